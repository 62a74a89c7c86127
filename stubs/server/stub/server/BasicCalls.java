// Stand-in backend calls of the maker's module cn.cyromex.basic (see StubServer), as its NetCreator sends
// them: company verification (kept with the company applies of NetworkCalls), an invoice applied for by
// form, video orders, confirming receipt of a waybill, the order form's choices and saving a form as a
// usual cargo source. Waybills are the "orders" of WaybillCalls. The form's choices come from the seed:
// "truck_sizes", "truck_types", "cargo_types", "load_modes" [{id, name, is_show "1" shown}].
package stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import stub.server.StubServer.Call;
import stub.server.StubServer.Reply;

public final class BasicCalls {
    static final String ORDERS = "orders";
    static final String VIDEO_ORDERS = "video_orders";
    static final String USUAL_SOURCES = "usual_sources";

    private BasicCalls() {
    }

    static void register(StubServer s) {
        s.on("user", "company_do_check", BasicCalls::companyCheck);
        s.on("invoice", "invoice_apply_by_form", BasicCalls::invoiceByForm);
        s.on("order", "video_ord_list", BasicCalls::videoOrders);
        s.on("order", "video_ord_do_add", BasicCalls::addVideoOrder);
        s.on("order", "transport_ord_confirm_receipt", BasicCalls::confirmReceipt);
        s.on("order", "get_transport_ord_args", BasicCalls::orderArgs);
        s.on("order", "transport_usually_do_add", BasicCalls::addUsualSource);
    }

    static String str(Object v) {
        return v == null ? "" : String.valueOf(v).trim();
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** The caller's fields without the protocol's own. */
    static JSONObject fields(Call c) {
        JSONObject o = new JSONObject(new LinkedHashMap<>());
        for (String k : c.params.keySet()) {
            if (!k.equals("session_id") && !k.equals("mod") && !k.equals("ctr") && !k.equals("device") && !k.equals("version")) {
                o.put(k, c.params.get(k));
            }
        }
        return o;
    }

    /** The licence image and a contact tel go to review (check_state "1"), as NetworkCalls keeps company applies. */
    static Reply companyCheck(Call c) {
        if (str(c.str("company_license_img")).isEmpty()) return Reply.fail("请上传营业执照");
        if (!str(c.str("tel")).matches("1\\d{10}")) return Reply.fail("手机号格式不正确");
        JSONObject u = c.user();
        JSONObject a = c.store.find(NetworkCalls.COMPANY_APPLIES, "user_num", u.get("user_num"));
        if (a == null) {
            a = new JSONObject(new LinkedHashMap<>());
            a.put("id", c.store.nextId());
            a.put("user_num", str(u.get("user_num")));
            a.put("company_num", "C" + a.getString("id"));
            c.store.list(NetworkCalls.COMPANY_APPLIES).add(a);
        } else if ("3".equals(a.getString("check_state"))) {
            return Reply.fail("企业信息已认证");
        }
        a.put("license_img", c.str("company_license_img"));
        a.put("tel", c.str("tel"));
        a.put("apply_time", now());
        a.put("check_state", "1");
        a.put("fail_reason", "");
        return Reply.ok(null);
    }

    /**
     * An invoice of the given waybills (oids, comma-separated: the shipper's own, finished, paid and not yet
     * invoiced) with the form's title, kind (support "1" electronic, "2" paper; type "1" general, "2" special)
     * and mailing fields; its money is the waybills' freight. It shows in invoice/invoice_applied_list.
     */
    static Reply invoiceByForm(Call c) {
        JSONObject user = c.user();
        if (str(c.str("title")).isEmpty()) return Reply.fail("请填写发票抬头");
        String oids = str(c.str("oids"));
        if (oids.isEmpty()) return Reply.fail("请选择运单");
        List<JSONObject> orders = new ArrayList<>();
        BigDecimal sum = BigDecimal.ZERO;
        for (String oid : oids.split(",")) {
            JSONObject o = c.store.find(ORDERS, "id", oid.trim());
            if (o == null || !MoneyCalls.ownsOrder(user, o) || !"3".equals(o.getString("state"))
                    || !"1".equals(o.getString("is_payed_freight")) || "1".equals(o.getString("is_invoiced"))
                    || orders.contains(o)) {
                return Reply.fail("运单不能开票");
            }
            orders.add(o);
            sum = sum.add(DeliveryCalls.num(o.get("freight")));
        }
        for (JSONObject o : orders) o.put("is_invoiced", "1");
        JSONObject inv = fields(c);
        inv.put("uid", user.getString("id"));
        inv.put("oids", oids);
        inv.put("money", sum.setScale(2, RoundingMode.HALF_UP).toPlainString());
        inv.put("support", "2".equals(c.str("support")) ? "2" : "1");
        inv.put("type", "2".equals(c.str("type")) ? "2" : "1");
        inv.put("state", "1");
        inv.put("time", now());
        c.store.add(MoneyCalls.INVOICES, inv);
        return Reply.ok(null);
    }

    /** The user's video orders in the given state, newest first. */
    static Reply videoOrders(Call c) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject v : c.store.findAll(VIDEO_ORDERS, "uid", c.user().getString("id"))) {
            if (c.str("state") == null || c.str("state").equals(v.getString("state"))) list.add(v);
        }
        Collections.reverse(list);
        JSONObject msg = new JSONObject(new LinkedHashMap<>());
        msg.put("list", list);
        return list.isEmpty() ? Reply.empty(msg) : Reply.ok(msg);
    }

    /** A cargo order given as a video (and its cover image, if any): state "0" until someone takes it. */
    static Reply addVideoOrder(Call c) {
        if (str(c.str("video_key")).isEmpty()) return Reply.fail("请上传视频");
        JSONObject v = new JSONObject(new LinkedHashMap<>());
        v.put("uid", c.user().getString("id"));
        v.put("video_key", c.str("video_key"));
        v.put("img_key", str(c.str("img_key")));
        v.put("state", "0");
        v.put("time", now());
        c.store.add(VIDEO_ORDERS, v);
        return Reply.ok(null);
    }

    /**
     * The shipper confirms receipt of his waybill in transit (state "2"): with the freight paid it is finished
     * (state "3", pay_state 0); unpaid, it stays in transit and pay_state is 1 (the freight is paid on its own
     * screen, with the pay password).
     */
    static Reply confirmReceipt(Call c) {
        JSONObject o = c.store.find(ORDERS, "id", c.str("oid"));
        if (o == null || !WaybillCalls.mine(c, o)) return Reply.fail("运单不存在");
        if (!"2".equals(o.getString("state"))) return Reply.fail("运单状态已改变");
        JSONObject msg = new JSONObject();
        if (!"1".equals(o.getString("is_payed_freight"))) {
            msg.put("pay_state", 1);
            return Reply.ok(msg);
        }
        o.put("state", "3");
        o.put("arrived_state", "3");
        if (str(o.get("arrived_time")).isEmpty()) o.put("arrived_time", String.valueOf(now()));
        if (o.getString("is_shipper_eva") == null) o.put("is_shipper_eva", "2");
        WaybillCalls.record(c, o, "货主确认收货");
        msg.put("pay_state", 0);
        return Reply.ok(msg);
    }

    static JSONArray choices(Call c, String collection) {
        JSONArray out = new JSONArray();
        for (JSONObject t : c.store.list(collection)) {
            JSONObject o = new JSONObject(new LinkedHashMap<>());
            o.put("id", t.getString("id"));
            o.put("name", t.getString("name"));
            o.put("is_show", t.get("is_show") == null ? "1" : t.getString("is_show"));
            out.add(o);
        }
        return out;
    }

    /** The order form's choices: truck sizes and types, cargo types, load modes. */
    static Reply orderArgs(Call c) {
        JSONObject msg = new JSONObject(new LinkedHashMap<>());
        msg.put("truck_size", choices(c, "truck_sizes"));
        msg.put("truck_type", choices(c, "truck_types"));
        msg.put("cargo_type", choices(c, "cargo_types"));
        msg.put("load_mode", choices(c, "load_modes"));
        return Reply.ok(msg);
    }

    /** Keeps the order form as filled as one of the user's usual cargo sources; it needs a load address. */
    static Reply addUsualSource(Call c) {
        if (str(c.str("case_city_name")).isEmpty()) return Reply.fail("请选择装货地址");
        JSONObject f = fields(c);
        f.put("uid", c.user().getString("id"));
        f.put("creat_time", String.valueOf(now()));
        c.store.add(USUAL_SOURCES, f);
        return Reply.ok(null);
    }
}
