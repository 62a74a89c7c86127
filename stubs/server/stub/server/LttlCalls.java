// Stand-in backend calls of less-than-truckload (LTL) shipping (see StubServer): the freight guide,
// publishing an order, the shipper's LTL waybill lists, cancel, the order's action records, the
// freight of one order and its payment. Orders live in the Store collection "lttl_orders", their
// records in "lttl_ord_records". Prices come from the seed's "lttl_tariff" (defaults below).
// Balance payment checks the pay password and lowers the shipper's balance; Alipay and WeChat hand
// out a payment request that nothing ever confirms, so such an order stays unpaid.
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

public final class LttlCalls {
    public static final String ORDERS = "lttl_orders";
    public static final String RECORDS = "lttl_ord_records";

    private LttlCalls() {
    }

    static void register(StubServer s) {
        s.on("order", "get_freight_guide_of_logistics", LttlCalls::freightGuide);
        s.on("lttl", "lttl_ord_list_do_add_api", LttlCalls::add);
        s.on("lttl", "get_lttl_ord_list_api", LttlCalls::list);
        s.on("lttl", "lttl_ord_cancel_by_shipper", LttlCalls::cancel);
        s.on("lttl", "get_lttl_ord_act_record_list_api", LttlCalls::records);
        s.on("lttl", "get_lttl_ord_freight_info", LttlCalls::freightInfo);
        s.on("lttl", "lttl_ord_pay_by_balance", LttlCalls::payByBalance);
        s.on("lttl", "lttl_ord_pay_by_alipay", LttlCalls::payByAlipay);
        s.on("lttl", "lttl_ord_pay_by_wxpay", LttlCalls::payByWxpay);
    }

    /** The tariff: the seed's "lttl_tariff" over these defaults. */
    static JSONObject tariff(Store store) {
        JSONObject t = new JSONObject(new LinkedHashMap<>());
        t.put("is_mp", 1);                  // 1 fixed price, 2 the shipper names the price
        t.put("lttl_start", 30.0);          // LTL: start price (yuan)
        t.put("lttl_ton_km", 0.5);          // LTL: yuan per tonne and km
        t.put("kg_per_cube", 250.0);        // volume weight of light cargo
        t.put("pack_up_fee", 20.0);         // fetching the cargo at the door
        t.put("deliver_fee", 20.0);         // delivering it to the door
        t.put("truck_start", 200.0);        // whole truck: start price
        t.put("truck_km", 4.0);             // whole truck: yuan per km
        t.put("truck_type_id", "1");
        t.put("percent", new JSONArray().fluentAdd(80).fluentAdd(120));
        t.put("km_per_hour", 60.0);
        t.put("handling_hours", 24);
        t.put("invoice_rate", 0.09);
        JSONObject seeded = store.settings.getJSONObject("lttl_tariff");
        if (seeded != null) t.putAll(seeded);
        return t;
    }

    static double num(String v) {
        try {
            return v == null || v.trim().isEmpty() ? 0 : Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double round2(double v) {
        return new BigDecimal(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    static String money(double v) {
        return new BigDecimal(v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Freight guide. cargo_weight in kg, distance in km. Two callers: the LTL form (with the door
     * services) and the resend screens (distance, weight, volume, invoice and cities only).
     */
    static Reply freightGuide(Call c) {
        JSONObject t = tariff(c.store);
        double km = num(c.str("distance"));
        double kg = Math.max(num(c.str("cargo_weight")), num(c.str("cargo_volume")) * t.getDoubleValue("kg_per_cube"));
        if (km <= 0 || kg <= 0) return Reply.fail("请填写距离和货物重量");
        double lttl = t.getDoubleValue("lttl_start") + t.getDoubleValue("lttl_ton_km") * kg / 1000 * km;
        if ("1".equals(c.str("is_need_pack_up_cargo"))) lttl += t.getDoubleValue("pack_up_fee");
        if ("1".equals(c.str("is_need_deliver_cargo"))) lttl += t.getDoubleValue("deliver_fee");
        double truck = t.getDoubleValue("truck_start") + t.getDoubleValue("truck_km") * km;
        double service = "1".equals(c.str("is_need_invoice")) ? lttl * t.getDoubleValue("invoice_rate") : 0;

        JSONObject lttlGuide = new JSONObject();
        lttlGuide.put("total", round2(lttl));
        JSONObject truckGuide = new JSONObject(new LinkedHashMap<>());
        truckGuide.put("total", round2(truck));
        truckGuide.put("starting_price", money(t.getDoubleValue("truck_start")));
        truckGuide.put("mileage_price", (int) Math.round(t.getDoubleValue("truck_km")));
        truckGuide.put("mileage_total", (int) Math.ceil(km));

        JSONObject msg = new JSONObject(new LinkedHashMap<>());
        msg.put("total", round2(lttl));
        msg.put("service_charge", round2(service));
        msg.put("is_mp", t.getIntValue("is_mp"));
        msg.put("estimated_hours", (int) Math.ceil(km / t.getDoubleValue("km_per_hour")) + t.getIntValue("handling_hours"));
        msg.put("is_need_invoice", c.str("is_need_invoice"));
        msg.put("percent", t.getJSONArray("percent"));
        msg.put("lttl_freight_guide", lttlGuide);
        msg.put("incra_freight_guide", truckGuide);
        msg.put("incra_truck_type_id", t.getString("truck_type_id"));
        return Reply.ok(msg);
    }

    static final String[] ADD_FIELDS = {"case_prov_name", "case_city_name", "case_county_name", "case_info", "case_lat",
            "case_lng", "case_link_man", "case_link_tel", "aim_prov_name", "aim_city_name", "aim_county_name", "aim_info",
            "aim_lat", "aim_lng", "aim_link_man", "aim_link_tel", "distance", "cargo_type", "cargo_weight", "cargo_volume",
            "is_need_pack_up_cargo", "is_need_deliver_cargo", "is_need_invoice", "mark", "freight", "load_data_start",
            "load_data_end", "unload_date", "trans_id", "trans_type", "deal_money", "is_return_deal_money"};

    /** Publishes an order of the logged-in shipper; cargo_weight in tonnes. Answers DeliverySuccessMsg. */
    static Reply add(Call c) {
        for (String key : new String[]{"case_lat", "case_lng", "aim_lat", "aim_lng"}) {
            if (c.str(key) == null || c.str(key).isEmpty()) return Reply.fail("请确认您填写的地址是否正确");
        }
        if (c.str("cargo_type") == null || c.str("cargo_type").isEmpty()) return Reply.fail("请选择货物类型");
        if (num(c.str("cargo_weight")) <= 0) return Reply.fail("请填写货物重量");
        String freight = c.str("freight");
        if (freight != null && !freight.isEmpty() && num(freight) <= 0) return Reply.fail("请输入运费");

        JSONObject user = c.user();
        JSONObject o = new JSONObject(new LinkedHashMap<>());
        String id = c.store.nextId();
        o.put("id", id);
        o.put("ord_num", "LT" + System.currentTimeMillis() / 1000 + id);
        o.put("creat_time", String.valueOf(System.currentTimeMillis() / 1000));
        o.put("state", "1");
        o.put("lttl_state", "1");
        o.put("shipper_id", user.getString("id"));
        o.put("shipper_name", user.getString("name"));
        o.put("shipper_tel", user.getString("tel"));
        for (String key : ADD_FIELDS) {
            String v = c.str(key);
            o.put(key, v == null ? "" : v);
        }
        if (!"1".equals(o.getString("is_need_invoice"))) o.put("is_need_invoice", "2");
        for (String key : new String[]{"is_need_pack_up_cargo", "is_need_deliver_cargo"}) {
            if (!"1".equals(o.getString(key))) o.put(key, "2");
        }
        double service = 0;
        if (!o.getString("freight").isEmpty()) {
            o.put("freight", money(num(freight)));
            if ("1".equals(o.getString("is_need_invoice"))) {
                service = num(freight) * tariff(c.store).getDoubleValue("invoice_rate");
            }
        }
        o.put("service_charge", money(service));
        o.put("is_payed_freight", "2");
        o.put("has_payed_money", "0.00");
        c.store.add(ORDERS, o);
        record(c.store, o, "下单", o.getString("case_info") + " - " + o.getString("aim_info"));
        JSONObject msg = new JSONObject();
        msg.put("ord_num", o.getString("ord_num"));
        return Reply.ok(msg);
    }

    static void record(Store store, JSONObject order, String type, String desc) {
        JSONObject r = new JSONObject(new LinkedHashMap<>());
        r.put("lttl_ord_num", order.getString("ord_num"));
        r.put("act_type", type);
        r.put("act_desc", desc);
        r.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        store.add(RECORDS, r);
    }

    /** The shipper's own order by a field, or null. */
    static JSONObject own(Call c, String field, String value) {
        JSONObject o = c.store.find(ORDERS, field, value);
        return o != null && c.user().getString("id").equals(o.getString("shipper_id")) ? o : null;
    }

    /** LttlOrderMsg: page p of num of the shipper's orders in lttl_state (1 delivering, 2 arrived), newest first. */
    static Reply list(Call c) {
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject o : c.store.list(ORDERS)) {
            if (c.user().getString("id").equals(o.getString("shipper_id"))
                    && String.valueOf(c.str("lttl_state")).equals(o.getString("lttl_state"))) {
                mine.add(o);
            }
        }
        Collections.reverse(mine);
        JSONObject msg = new JSONObject(new LinkedHashMap<>());
        msg.put("max", String.valueOf(mine.size()));
        msg.put("list", Store.page(mine, c.num("p", 1), c.num("num", 10)));
        return mine.isEmpty() ? Reply.empty(msg) : Reply.ok(msg);
    }

    /** Cancel (real delete) while no carrier took it up (state 1) and nothing is paid. */
    static Reply cancel(Call c) {
        JSONObject o = own(c, "id", c.str("id"));
        if (o == null) return Reply.fail("运单不存在");
        if (!"1".equals(o.getString("state")) || "1".equals(o.getString("is_payed_freight"))) {
            return Reply.fail("该运单当前不可撤销");
        }
        c.store.list(ORDERS).remove(o);
        c.store.list(RECORDS).removeIf(r -> o.getString("ord_num").equals(r.getString("lttl_ord_num")));
        return Reply.ok(null);
    }

    /** LogisticsMsg: the order's records, newest first. */
    static Reply records(Call c) {
        JSONObject o = own(c, "ord_num", c.str("lttl_ord_num"));
        List<JSONObject> list = o == null ? new ArrayList<>() : c.store.findAll(RECORDS, "lttl_ord_num", o.getString("ord_num"));
        Collections.reverse(list);
        JSONObject msg = new JSONObject();
        msg.put("list", list);
        return list.isEmpty() ? Reply.empty(msg) : Reply.ok(msg);
    }

    static double needPay(JSONObject o) {
        return round2(num(o.getString("freight")) + num(o.getString("service_charge")) - num(o.getString("has_payed_money")));
    }

    /** LttlFreightInfogMsg of one order. */
    static Reply freightInfo(Call c) {
        JSONObject o = own(c, "id", c.str("id"));
        if (o == null) return Reply.fail("运单不存在");
        double freight = num(o.getString("freight")), service = num(o.getString("service_charge"));
        JSONObject msg = new JSONObject(new LinkedHashMap<>());
        msg.put("freight", o.getString("freight"));
        msg.put("service", round2(service));
        msg.put("deposit", 0.0);
        msg.put("deposit_back_time", 0);
        msg.put("coupon", 0.0);
        msg.put("all_freight", round2(freight + service));
        msg.put("has_payed", round2(num(o.getString("has_payed_money"))));
        msg.put("need_pay", needPay(o));
        return Reply.ok(msg);
    }

    /** The order to pay, or a failure reply text. */
    static Object payable(Call c) {
        JSONObject o = own(c, "ord_num", c.str("ord_num"));
        if (o == null) return "运单不存在";
        if ("1".equals(o.getString("is_payed_freight"))) return "该运单已支付";
        if (num(o.getString("freight")) <= 0) return "运费待确认";
        return o;
    }

    /**
     * Balance: the pay password must match; invoiced orders are paid from cargo_balance, the others
     * from cargo_balance2. The order becomes paid and a record is written.
     */
    static Reply payByBalance(Call c) {
        Object p = payable(c);
        if (p instanceof String) return Reply.fail((String) p);
        JSONObject o = (JSONObject) p;
        JSONObject user = c.user();
        String pwd = user.getString("_pay_pwd");
        if (pwd == null || pwd.isEmpty()) return Reply.fail("请先设置支付密码");
        if (!pwd.equals(c.str("pay_pwd"))) return Reply.fail("支付密码错误");
        String field = WaybillCalls.wallet(o);
        double amount = needPay(o);
        double balance = num(user.getString(field));
        if (balance < amount) return Reply.fail("余额不足");
        user.put(field, money(balance - amount));
        o.put("has_payed_money", money(num(o.getString("has_payed_money")) + amount));
        o.put("is_payed_freight", "1");
        o.put("payed_time", String.valueOf(System.currentTimeMillis() / 1000));
        record(c.store, o, "支付运费", money(amount));
        c.server.log("lttl " + o.getString("ord_num") + " paid " + money(amount) + " from " + field);
        return Reply.ok(null);
    }

    /** Alipay: an order string for the Alipay SDK; no payment is ever confirmed here. */
    static Reply payByAlipay(Call c) {
        Object p = payable(c);
        if (p instanceof String) return Reply.fail((String) p);
        JSONObject o = (JSONObject) p;
        JSONObject msg = new JSONObject();
        msg.put("token", "out_trade_no=" + o.getString("ord_num") + "&total_amount=" + money(needPay(o)));
        return Reply.ok(msg);
    }

    /** WeChat: a prepay request (WechatPayMsg); no payment is ever confirmed here. */
    static Reply payByWxpay(Call c) {
        Object p = payable(c);
        if (p instanceof String) return Reply.fail((String) p);
        JSONObject msg = new JSONObject(new LinkedHashMap<>());
        msg.put("appid", "");
        msg.put("partnerid", "");
        msg.put("prepayid", "wx" + Store.randomToken());
        msg.put("noncestr", Store.randomToken());
        msg.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        msg.put("sign", "");
        return Reply.ok(msg);
    }
}
