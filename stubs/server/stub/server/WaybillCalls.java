// Stand-in backend calls of the whole-truck waybills (see StubServer): the order lists by state with
// paging, detail, cancel/revoke/delete, records, drivers and bids, appointing a driver, raising the
// freight, paying it from the balance, start/arrive, receipts, evaluation and the vehicle track.
// Orders live in the Store collection "orders" (fields as json.OrderMsg / json.OrderDetailMsg read them;
// the first destination also stands at the top level as aim_*). What a driver does comes from the seed:
// "drivers" [{id, name, tel, headimg, truck_plate_num, accepts:"1" when he takes an appointed order at
// once}], "carriers" [{id, name, tel, company_name, headimg, check_state}], "offers" (bids and freight
// asks) [{id, ord_num, uid, type "2" carrier / "3" driver, tel, name}], "receipts" [{ord_num, img_key, ...}],
// "locations" [{plate_num, time (s), lat, lng}], "evaluate_strs" [{id, aim_type, grade, str}], and orders
// already in any state.
package stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import stub.server.StubServer.Call;
import stub.server.StubServer.Reply;

public final class WaybillCalls {
    static final String ORDERS = "orders";

    private WaybillCalls() {
    }

    static void register(StubServer s) {
        s.on("order", "shipper_transport_ord_list_api", WaybillCalls::shipperList);
        s.on("order", "transport_ord_for_me_api", c -> page(c, forMe(c)));
        s.on("order", "transport_ord_info_api", WaybillCalls::detail);
        s.on("order", "get_transport_ord_record", c -> {
            JSONObject o = order(c);
            if (o == null) return Reply.fail("运单不存在");
            return Reply.ok(listOf(c.store.findAll("order_records", "ord_num", o.getString("ord_num"))));
        });
        s.on("order", "transport_ord_revoke_api", WaybillCalls::revoke);
        s.on("order", "incra_ord_cancel_by_shipper", WaybillCalls::revoke);
        s.on("order", "transport_ord_real_del_api", c -> {
            JSONObject o = order(c);
            if (o == null) return Reply.fail("运单不存在");
            if (!"5".equals(o.getString("state"))) return Reply.fail("只能删除已取消的运单");
            c.store.list(ORDERS).remove(o);
            return Reply.ok(null);
        });
        s.on("order", "transport_ord_stop_deal_apply_by_shipper", c -> {
            JSONObject o = order(c);
            if (o == null) return Reply.fail("运单不存在");
            if (!"2".equals(o.getString("state"))) return Reply.fail("运单状态已改变");
            o.put("state", "4");
            o.put("is_shipper_stop_deal", "1");
            o.put("reason_of_stop", c.str("reason_of_stop"));
            record(c, o, "货主申请取消运单：" + c.str("reason_of_stop"));
            return Reply.ok(null);
        });
        s.on("order", "shipper_agree_stop_transport_deal", c -> {
            JSONObject o = order(c);
            if (o == null || !"4".equals(o.getString("state"))) return Reply.fail("运单状态已改变");
            o.put("state", "5");
            record(c, o, "货主同意取消运单");
            return Reply.ok(null);
        });
        s.on("order", "shipper_revoke_apply_of_ord_stop", c -> {
            JSONObject o = order(c);
            if (o == null || !"4".equals(o.getString("state"))) return Reply.fail("运单状态已改变");
            o.put("state", "2");
            o.put("is_shipper_stop_deal", "2");
            o.put("is_driver_stop_deal", "2");
            record(c, o, "货主撤销取消申请");
            return Reply.ok(null);
        });
        s.on("order", "transport_ord_do_renew", c -> {
            JSONObject o = order(c);
            if (o == null) return Reply.fail("运单不存在");
            c.store.list(ORDERS).remove(o);
            c.store.list(ORDERS).add(0, o);
            o.put("creat_time", String.valueOf(now()));
            return Reply.ok(null);
        });
        // drivers, carriers, bids
        s.on("order", "get_driver_info", c -> person(c.store.find("drivers", "tel", c.str("tel"))));
        s.on("order", "get_carrier_info", c -> person(c.store.find("carriers", "tel", c.str("tel"))));
        s.on("order", "transport_ord_get_driver_info", c -> person(c.store.find("drivers", "id", c.str("driver_id"))));
        s.on("offer_freight", "get_offer_freight_list_api", c -> Reply.ok(listOf(c.store.findAll("offers", "ord_num", c.str("ord_num")))));
        s.on("order", "transport_ord_set_carrier", WaybillCalls::appoint);
        s.on("order", "transport_ord_unset_carrier", c -> {
            JSONObject o = order(c);
            if (o == null || !"2".equals(o.getString("state")) || "1".equals(o.getString("is_driver_confirm"))) {
                return Reply.fail("运单状态已改变");
            }
            o.put("state", "1");
            for (String k : new String[]{"driver_id", "driver_name", "driver_tel", "driver_headimg", "truck_plate_num",
                    "carrier_name", "carrier_tel", "carrier_headimg", "carrier_cpmpany_name", "carrier_cpmpany_num"}) {
                o.put(k, "");
            }
            o.put("driver_id", "0");
            o.put("has_carrier", "2");
            o.put("is_driver_confirm", "2");
            o.put("is_carrier_confirm", "2");
            record(c, o, "货主撤销指定");
            return Reply.ok(null);
        });
        // raising the freight
        s.on("order", "transport_ord_add_freight_for_aim_pay", c -> addFreight(c, false));
        s.on("order", "transport_ord_add_freight_by_balance", c -> addFreight(c, true));
        s.on("order", "transport_ord_add_freight_by_alipay", c -> Reply.ok(payToken()));
        s.on("order", "transport_ord_add_freight_by_wxpay", c -> Reply.ok(wxPay()));
        // paying the freight
        s.on("member", "transport_ord_get_freight_info", WaybillCalls::freightInfo);
        s.on("order", "transport_ord_pay_freight_by_balance", WaybillCalls::payByBalance);
        s.on("order", "incra_city_ord_pay_by_balance", WaybillCalls::payByBalance);
        s.on("order", "transport_ord_pay_freight_by_alipay", c -> Reply.ok(payToken()));
        s.on("order", "incra_city_ord_pay_by_alipay", c -> Reply.ok(payToken()));
        s.on("order", "transport_ord_pay_freight_by_wxpay", c -> Reply.ok(wxPay()));
        s.on("order", "incra_city_ord_pay_by_wxpay", c -> Reply.ok(wxPay()));
        // on the way
        s.on("order", "transport_ord_do_start", c -> {
            JSONObject o = order(c);
            if (o == null || !"2".equals(o.getString("state")) || !"1".equals(o.getString("is_driver_confirm"))) {
                return Reply.fail("运单状态已改变");
            }
            o.put("start_state", "3");
            o.put("start_time", String.valueOf(now()));
            record(c, o, "确认发车");
            return Reply.ok(null);
        });
        s.on("order", "transport_ord_do_arrived", c -> {
            JSONObject o = order(c);
            if (o == null || !"2".equals(o.getString("state")) || !"1".equals(o.getString("is_driver_confirm"))) {
                return Reply.fail("运单状态已改变");
            }
            o.put("state", "3");
            o.put("arrived_state", "3");
            o.put("arrived_time", String.valueOf(now()));
            record(c, o, "确认到货");
            return Reply.ok(null);
        });
        s.on("order", "get_transport_ord_receipt_info", c -> {
            JSONObject r = c.store.find("receipts", "ord_num", c.str("ord_num"));
            return r == null ? Reply.fail("暂无回单") : Reply.ok(r);
        });
        s.on("order", "transport_ord_upl_ontheway_img", c -> {
            JSONObject o = order(c);
            if (o == null) return Reply.fail("运单不存在");
            JSONObject img = new JSONObject(new LinkedHashMap<>());
            img.put("oid", o.getString("id"));
            img.put("img_key", c.str("img_key"));
            img.put("mark", c.str("mark") == null ? "" : c.str("mark"));
            img.put("time", String.valueOf(now()));
            c.store.add("ontheway_imgs", img);
            return Reply.ok(null);
        });
        s.on("order", "get_transport_ord_ontheway_img", c -> Reply.ok(listOf(c.store.findAll("ontheway_imgs", "oid", c.str("oid")))));
        // evaluation
        s.on("evaluate", "get_evaluate_str_list", c -> {
            // CommentContentMsg: the tags by grade, grade_1 (good) .. grade_3 (bad)
            JSONObject m = new JSONObject(new LinkedHashMap<>());
            for (int g = 1; g <= 3; g++) m.put("grade_" + g, new JSONArray(new ArrayList<>(c.store.findAll("evaluate_strs", "grade", String.valueOf(g)))));
            return Reply.ok(m);
        });
        s.on("order", "transport_ord_publish_eva", c -> {
            JSONObject o = order(c);
            if (o == null || !"3".equals(o.getString("state")) || !"1".equals(o.getString("is_payed_freight"))) {
                return Reply.fail("运单状态已改变");
            }
            if ("1".equals(o.getString("is_shipper_eva"))) return Reply.fail("已评价");
            o.put("is_shipper_eva", "1");
            o.put("shipper_eva_grade", c.str("grade"));
            o.put("shipper_eva_strs", c.str("strs") == null ? "[]" : c.str("strs"));
            record(c, o, "货主已评价");
            return Reply.ok(null);
        });
        // track
        s.on("order", "get_ord_location_of_suns_list", c -> Reply.ok(listOf(track(c, false))));
        s.on("order", "get_ord_location_of_logink_list", c -> Reply.ok(listOf(track(c, true))));
        s.on("server", "truck_locus_check_do_pay", c -> {
            // a paid track query: the price comes from the seed setting "track_query_fee" (none: free)
            String plate = c.str("plate_num");
            if (plate == null || plate.trim().isEmpty()) return Reply.fail("请输入车牌号");
            if (parse(c.str("end_time")) <= parse(c.str("start_time"))) return Reply.fail("请选择正确的时间段");
            String fee = c.store.settings.getString("track_query_fee");
            BigDecimal much = amount(fee == null ? "0" : fee);
            Reply refused = payFromBalance(c, "cargo_balance", much == null ? BigDecimal.ZERO : much);
            if (refused != null) return refused;
            JSONObject q = new JSONObject(new LinkedHashMap<>());
            q.put("ord_num", "GJ" + c.store.nextId());
            q.put("plate_num", plate);
            q.put("much", money(much == null ? BigDecimal.ZERO : much));
            c.store.add("track_queries", q);
            return Reply.ok(q);
        });
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** True when the order belongs to the logged-in shipper (by shipper_tel or shipper_id). */
    static boolean mine(Call c, JSONObject o) {
        JSONObject u = c.user();
        return u != null && (u.getString("tel").equals(o.getString("shipper_tel")) || u.getString("id").equals(o.getString("shipper_id")));
    }

    /** The order named by oid, id or ord_num that the user may see (his own, or one he receives). */
    static JSONObject order(Call c) {
        JSONObject o = null;
        for (String k : new String[]{"oid", "id"}) {
            if (o == null && c.str(k) != null && !c.str(k).isEmpty()) o = c.store.find(ORDERS, "id", c.str(k));
        }
        if (o == null && c.str("ord_num") != null) o = c.store.find(ORDERS, "ord_num", c.str("ord_num"));
        if (o == null) return null;
        JSONObject u = c.user();
        boolean receiver = u != null && u.getString("tel").equals(o.getString("aim_link_tel"));
        return mine(c, o) || receiver ? o : null;
    }

    static JSONObject listOf(List<?> items) {
        JSONObject m = new JSONObject(new LinkedHashMap<>());
        m.put("list", new JSONArray(new ArrayList<>(items)));
        return m;
    }

    static Reply page(Call c, List<JSONObject> all) {
        return Reply.ok(listOf(Store.page(all, c.num("p", 1), c.num("num", 10))));
    }

    static List<JSONObject> forMe(Call c) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : c.store.list(ORDERS)) {
            if (c.user().getString("tel").equals(o.getString("aim_link_tel")) && !"5".equals(o.getString("state"))) out.add(o);
        }
        return out;
    }

    /** One list call with the filters the app's list builders send: state, confirm_state, arrived_state, is_payed_freight, is_shipper_eva. */
    static Reply shipperList(Call c) {
        String state = c.str("state"), confirm = c.str("confirm_state"), arrived = c.str("arrived_state");
        String payed = c.str("is_payed_freight"), eva = c.str("is_shipper_eva"), invoiced = c.str("is_invoiced");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : c.store.list(ORDERS)) {
            if (!mine(c, o)) continue;
            if (arrived != null && !arrived.isEmpty()) {
                if (!"3".equals(o.getString("state"))) continue;
            } else if (state != null && !state.isEmpty() && !state.equals(o.getString("state"))
                    && !("1".equals(state) && "2".equals(o.getString("state")))) {
                // 1 (发货中) stands for the orders not yet arrived: published (1) and with a carrier (2), whose rows
                // DuringDeliveryAdapter draws with their own buttons; 2 with confirm_state is one part of the latter
                continue;
            }
            if ("2".equals(state) && confirm != null && !confirm.isEmpty()) {
                // 2: waiting for the driver to accept; 3: accepted (on the way)
                boolean accepted = "1".equals(o.getString("is_driver_confirm"));
                if (accepted != "3".equals(confirm)) continue;
            }
            if (payed != null && !payed.equals(o.getString("is_payed_freight"))) continue;
            if (eva != null && !eva.equals(o.getString("is_shipper_eva"))) continue;
            if (invoiced != null && !invoiced.equals(o.getString("is_invoiced") == null ? "2" : o.getString("is_invoiced"))) continue;
            out.add(o);
        }
        return page(c, out);
    }

    static Reply detail(Call c) {
        JSONObject o = order(c);
        if (o == null) return Reply.fail("运单不存在");
        JSONObject d = new JSONObject(new LinkedHashMap<>(o));
        if (d.get("aim_list") == null) {
            JSONObject aim = new JSONObject(new LinkedHashMap<>());
            for (String k : new String[]{"aim_prov_name", "aim_city_name", "aim_county_name", "aim_info", "aim_lat", "aim_lng", "aim_link_man", "aim_link_tel"}) {
                aim.put(k, o.getString(k) == null ? "" : o.getString(k));
            }
            d.put("aim_list", new JSONArray().fluentAdd(aim));
        }
        d.put("offer_freight_num", String.valueOf(c.store.findAll("offers", "ord_num", o.getString("ord_num")).size()));
        return Reply.ok(d);
    }

    static void record(Call c, JSONObject o, String text) {
        JSONObject r = new JSONObject(new LinkedHashMap<>());
        r.put("ord_num", o.getString("ord_num"));
        r.put("time", String.valueOf(now()));
        r.put("act_explain", text);
        c.store.add("order_records", r);
    }

    /** Revoke (not yet taken) or cancel (intra-city): the order moves to the cancelled tab. */
    static Reply revoke(Call c) {
        JSONObject o = order(c);
        if (o == null) return Reply.fail("运单不存在");
        String state = o.getString("state");
        boolean taken = "2".equals(state) && "1".equals(o.getString("is_driver_confirm"));
        if (taken || "3".equals(state) || "4".equals(state) || "5".equals(state)) return Reply.fail("运单状态已改变，无法取消");
        if ("1".equals(o.getString("is_payed_freight"))) {
            // what the balance payment charged goes back into the wallet it came from
            JSONObject u = c.user();
            String paid = o.getString("has_payed_money") == null ? o.getString("freight") : o.getString("has_payed_money");
            u.put(wallet(o), money(new BigDecimal(u.getString(wallet(o))).add(new BigDecimal(paid))));
            o.put("is_payed_freight", "2");
        }
        o.put("state", "5");
        record(c, o, "货主取消运单");
        return Reply.ok(null);
    }

    static Reply person(JSONObject p) {
        return p == null ? Reply.fail(StubServer.EMPTY) : Reply.ok(p);
    }

    /** Appoints a driver (trans_type "1") or carrier company ("2") to an order still looking for one. */
    static Reply appoint(Call c) {
        JSONObject o = order(c);
        if (o == null) return Reply.fail("运单不存在");
        String state = o.getString("state");
        if (!"1".equals(state) && !("2".equals(state) && !"1".equals(o.getString("is_driver_confirm")))) {
            return Reply.fail("运单状态已改变");
        }
        String type = c.str("trans_type"), id = c.str("trans_id");
        JSONObject p = c.store.find("2".equals(type) ? "carriers" : "drivers", "id", id);
        if (p == null) return Reply.fail("承运人不存在");
        o.put("state", "2");
        if ("2".equals(type)) {
            o.put("has_carrier", "1");
            o.put("carrier_name", p.getString("name"));
            o.put("carrier_tel", p.getString("tel"));
            o.put("carrier_headimg", p.getString("headimg"));
            o.put("carrier_cpmpany_name", p.getString("company_name"));
            o.put("carrier_cpmpany_num", p.getString("company_num"));
            o.put("is_carrier_confirm", "1".equals(p.getString("accepts")) ? "1" : "2");
            o.put("driver_id", "0");
            o.put("is_driver_confirm", "2");
        } else {
            o.put("has_carrier", "2");
            o.put("driver_id", p.getString("id"));
            o.put("driver_name", p.getString("name"));
            o.put("driver_tel", p.getString("tel"));
            o.put("driver_headimg", p.getString("headimg"));
            o.put("truck_plate_num", p.getString("truck_plate_num"));
            o.put("is_carrier_confirm", "2");
            o.put("is_driver_confirm", "1".equals(p.getString("accepts")) ? "1" : "2");
        }
        JSONObject offer = c.store.find("offers", "id", c.str("offer_freight_id"));
        if (offer != null && offer.getString("freight") != null) o.put("freight", offer.getString("freight"));
        record(c, o, "货主指定承运人：" + p.getString("name"));
        return Reply.ok(null);
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static BigDecimal amount(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The balance that the app's pay dialogs name for an order: cargo_balance with an invoice, else cargo_balance2. */
    static String wallet(JSONObject o) {
        return "1".equals(o.getString("is_need_invoice")) ? "cargo_balance" : "cargo_balance2";
    }

    /** The pay password check and the payment from that balance: null when done, else the refusal. */
    static Reply payFromBalance(Call c, String field, BigDecimal much) {
        JSONObject u = c.user();
        String pwd = u.getString("_pay_pwd");
        if (pwd == null || pwd.isEmpty()) return Reply.fail("请先设置支付密码");
        if (!pwd.equals(c.str("pay_pwd"))) return Reply.fail("支付密码错误");
        BigDecimal balance = amount(u.getString(field));
        if (balance == null || balance.compareTo(much) < 0) return Reply.fail("余额不足");
        u.put(field, money(balance.subtract(much)));
        return null;
    }

    static Reply addFreight(Call c, boolean byBalance) {
        JSONObject o = order(c);
        if (o == null) return Reply.fail("运单不存在");
        if (!"1".equals(o.getString("state"))) return Reply.fail("运单状态已改变");
        BigDecimal much = amount(c.str("much"));
        if (much == null || much.signum() <= 0) return Reply.fail("请输入正确的金额");
        if (byBalance) {
            Reply refused = payFromBalance(c, wallet(o), much);
            if (refused != null) return refused;
        }
        o.put("freight", money(new BigDecimal(o.getString("freight")).add(much)));
        record(c, o, "货主加价" + money(much) + "元");
        return Reply.ok(null);
    }

    static JSONObject payToken() {
        // an order string for the payment SDK, which (a stand-in here) answers unpaid
        JSONObject m = new JSONObject();
        m.put("token", "unpaid-" + Store.randomToken());
        return m;
    }

    static JSONObject wxPay() {
        JSONObject m = new JSONObject(new LinkedHashMap<>());
        // appid, partnerid and sign stay empty and no package field is sent. WeChat Pay needs all
        // of these, properly signed, to start a payment, so only prepayid, noncestr and timestamp
        // carry values here.
        m.put("appid", "");
        m.put("partnerid", "");
        m.put("prepayid", Store.randomToken());
        m.put("noncestr", Store.randomToken());
        m.put("timestamp", String.valueOf(now()));
        m.put("sign", "");
        return m;
    }

    static Reply freightInfo(Call c) {
        JSONObject o = order(c);
        if (o == null) return Reply.fail("运单不存在");
        BigDecimal freight = amount(o.getString("freight"));
        BigDecimal payed = "1".equals(o.getString("is_payed_freight")) ? freight : BigDecimal.ZERO;
        JSONObject m = new JSONObject(new LinkedHashMap<>());
        m.put("id", o.getString("id"));
        m.put("freight", money(freight));
        m.put("deal_money", o.getString("deal_money") == null ? "0.00" : o.getString("deal_money"));
        m.put("coupon", "0.00");
        m.put("service_charge", "0.00");
        m.put("has_payed_money", money(payed));
        m.put("need_pay", money(freight.subtract(payed)));
        JSONObject payee = new JSONObject(new LinkedHashMap<>());
        boolean carrier = "1".equals(o.getString("has_carrier"));
        payee.put("id", carrier ? o.getString("carrier_cpmpany_num") : o.getString("driver_id"));
        payee.put("name", carrier ? o.getString("carrier_name") : o.getString("driver_name"));
        payee.put("tel", carrier ? o.getString("carrier_tel") : o.getString("driver_tel"));
        payee.put("headimg", carrier ? o.getString("carrier_headimg") : o.getString("driver_headimg"));
        payee.put("payee_relation", carrier ? "承运公司" : "司机本人");
        payee.put("payee_relation_proof", "");
        m.put("payee_info", payee);
        return Reply.ok(m);
    }

    static Reply payByBalance(Call c) {
        JSONObject o = order(c);
        if (o == null) return Reply.fail("运单不存在");
        if ("1".equals(o.getString("is_payed_freight"))) return Reply.fail("运费已支付");
        BigDecimal freight = amount(o.getString("freight"));
        // the coupon chosen in the pay dialog (none when coupon_id is empty) lowers what is charged
        JSONObject coupon = DeliveryCalls.coupon(c);
        if (coupon == null && c.str("coupon_id") != null && !c.str("coupon_id").isEmpty()) return Reply.fail("优惠券不可用");
        if (coupon != null) freight = freight.subtract(DeliveryCalls.couponOff(coupon, freight));
        Reply refused = payFromBalance(c, wallet(o), freight);
        if (refused != null) return refused;
        if (coupon != null) coupon.put("used", "1");
        o.put("is_payed_freight", "1");
        o.put("has_payed_money", money(freight));
        if (o.getString("is_shipper_eva") == null) o.put("is_shipper_eva", "2");
        record(c, o, "货主余额支付运费" + money(freight) + "元");
        return Reply.ok(null);
    }

    static List<JSONObject> track(Call c, boolean logink) {
        long from = parse(c.str("start_time")), to = parse(c.str("end_time"));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : c.store.findAll("locations", "plate_num", c.str("plate_num"))) {
            long t = parse(p.getString("time"));
            if (t < from || t > to) continue;
            JSONObject q = new JSONObject(new LinkedHashMap<>());
            q.put("lat", p.getString("lat"));
            q.put(logink ? "lon" : "lng", p.getString("lng"));
            out.add(q);
        }
        return out;
    }

    static long parse(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
