// Stand-in backend calls of whole-truck shipping (see StubServer): the order form's data (truck types
// and cargo types), the recommended freight of a route, the invoice service charge, publishing an order,
// and the user's coupons with the freight after a coupon.
// Truck types come from the seed collection "truck_types" [{id, name, img, weight, volume, length, width,
// height, is_mp "1" priced by the platform / "2" priced by the shipper, is_incra_city "1" same city / "2",
// type2_choise_max, meal [{meal_name, meal_img, price_change}], other_para [{para_name, price_change}],
// starting_price, starting_km, km_price, city_name (optional: offered only there)}], cargo types from
// "cargo_types" [{id, name}], coupons from "coupons" [{id, tel, name, fact_value "10元" | "9折", explain,
// creat_time, end_time (s), used "1"}], pricing from seed "freight" {percent [low, high] (per cent of the
// recommended freight), return_rate, deposit, deposit_back_days}; the invoice rate is the money area's
// ("invoice_rate", a user's "tax_rate"). Published orders go to "orders" (see WaybillCalls) in state "1".
package stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import stub.server.StubServer.Call;
import stub.server.StubServer.Reply;

public final class DeliveryCalls {
    static final String TRUCK_TYPES = "truck_types";
    static final String ORDERS = "orders";

    private DeliveryCalls() {
    }

    static void register(StubServer s) {
        s.on("order", "transport_ord_add_view_api", DeliveryCalls::prereadData);
        s.on("order", "get_freight_guide_of_find_truck", DeliveryCalls::recommendFreight);
        s.on("invoice", "get_service_charge", DeliveryCalls::serviceCharge);
        s.on("order", "transport_ord_do_add_api", DeliveryCalls::submitOrder);
        s.on("coupon", "get_my_coupon", DeliveryCalls::myCoupons);
        s.on("coupon", "get_coupon_freight", DeliveryCalls::couponFreight);
    }

    static BigDecimal num(Object v) {
        if (v == null || String.valueOf(v).trim().isEmpty()) return BigDecimal.ZERO;
        try {
            return new BigDecimal(String.valueOf(v).trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static JSONObject freightSettings(Call c) {
        JSONObject f = c.store.settings.getJSONObject("freight");
        return f != null ? f : new JSONObject();
    }

    /** A JSON array field as the app reads it: a JSON string ("[]" when absent). */
    static String jsonText(Object v) {
        if (v == null) return "[]";
        return v instanceof String ? (String) v : JSON.toJSONString(v);
    }

    static JSONArray array(Object v) {
        if (v == null) return new JSONArray();
        if (v instanceof JSONArray) return (JSONArray) v;
        String s = String.valueOf(v).trim();
        return s.startsWith("[") ? JSON.parseArray(s) : new JSONArray();
    }

    /** Truck types (offered in this city) and cargo types; a truck type carries its id as id and truck_type_id. */
    static Reply prereadData(Call c) {
        String city = c.str("city_name");
        JSONArray trucks = new JSONArray();
        for (JSONObject t : c.store.list(TRUCK_TYPES)) {
            String only = t.getString("city_name");
            if (only != null && !only.isEmpty() && city != null && !city.isEmpty() && !only.equals(city)) continue;
            JSONObject o = new JSONObject(new LinkedHashMap<>(t));
            o.put("id", t.getString("id"));
            o.put("truck_type_id", t.getString("id"));
            o.put("meal", jsonText(t.get("meal")));
            o.put("other_para", jsonText(t.get("other_para")));
            if (o.get("is_show") == null) o.put("is_show", "1");
            if (o.get("type2_choise_max") == null) o.put("type2_choise_max", "3");
            for (String k : new String[]{"starting_price", "weight", "volume", "length", "width", "height"}) {
                o.put(k, t.get(k) == null ? "0" : t.getString(k));
            }
            trucks.add(o);
        }
        JSONArray cargo = new JSONArray();
        for (JSONObject t : c.store.list("cargo_types")) cargo.add(t);
        JSONObject msg = new JSONObject(new LinkedHashMap<>());
        msg.put("truck_type", trucks);
        msg.put("cargo_type", cargo);
        return Reply.ok(msg);
    }

    /**
     * Recommended freight of a truck type over distance km: starting price (covering starting_km) plus
     * km_price a km beyond it, plus the chosen sub-types' and extras' price changes; a return trip adds
     * return_rate of it, an invoice adds the service charge.
     */
    static Reply recommendFreight(Call c) {
        JSONObject t = c.store.find(TRUCK_TYPES, "id", c.str("truck_type_id"));
        if (t == null) return Reply.fail("车型不存在");
        JSONObject f = freightSettings(c);
        BigDecimal distance = num(c.str("distance"));
        BigDecimal start = num(t.get("starting_price"));
        BigDecimal over = distance.subtract(num(t.get("starting_km"))).max(BigDecimal.ZERO);
        BigDecimal mileage = over.multiply(num(t.get("km_price")));
        BigDecimal extras = BigDecimal.ZERO;
        JSONArray meals = array(t.get("meal"));
        for (Object i : array(c.params.get("truck_type2_ids"))) {
            int k = num(i).intValue();
            if (k >= 0 && k < meals.size()) extras = extras.add(num(meals.getJSONObject(k).get("price_change")));
        }
        JSONArray paras = array(t.get("other_para"));
        for (Object i : array(c.params.get("other_para_ids"))) {
            int k = num(i).intValue();
            if (k >= 0 && k < paras.size()) extras = extras.add(num(paras.getJSONObject(k).get("price_change")));
        }
        BigDecimal total = start.add(mileage).add(extras).setScale(2, RoundingMode.HALF_UP);
        BigDecimal back = "1".equals(c.str("is_need_return"))
                ? total.multiply(num(f.get("return_rate"))).setScale(2, RoundingMode.HALF_UP) : BigDecimal.ZERO;
        BigDecimal service = "1".equals(c.str("is_need_invoice"))
                ? MoneyCalls.invoiceCharge(c, total.add(back)) : BigDecimal.ZERO;
        JSONArray percent = f.getJSONArray("percent");
        if (percent == null || percent.size() < 2) percent = new JSONArray().fluentAdd(100).fluentAdd(100);
        JSONObject msg = new JSONObject(new LinkedHashMap<>());
        msg.put("starting_price", start.doubleValue());
        msg.put("mileage_total", mileage.doubleValue());
        msg.put("total", total.doubleValue());
        msg.put("return_price", back.doubleValue());
        msg.put("service_charge", service.doubleValue());
        msg.put("is_mp", t.getString("is_mp"));
        msg.put("is_need_return", c.str("is_need_return"));
        msg.put("is_need_invoice", c.str("is_need_invoice"));
        msg.put("deposit", num(f.get("deposit")).doubleValue());
        msg.put("deposit_back_time", depositBackTime(f));
        msg.put("percent", percent);
        return Reply.ok(msg);
    }

    static long depositBackTime(JSONObject f) {
        return System.currentTimeMillis() / 1000 + num(f.get("deposit_back_days")).longValue() * 86400;
    }

    /** The invoice service charge of an amount, the amount with it, and the deposit. */
    static Reply serviceCharge(Call c) {
        BigDecimal money = num(c.str("money"));
        BigDecimal charge = MoneyCalls.invoiceCharge(c, money);
        JSONObject f = freightSettings(c);
        JSONObject msg = new JSONObject(new LinkedHashMap<>());
        msg.put("all_freight", money.add(charge).doubleValue());
        msg.put("invoice_charge", charge.doubleValue());
        msg.put("deposit", num(f.get("deposit")).doubleValue());
        msg.put("deposit_back_time", depositBackTime(f));
        return Reply.ok(msg);
    }

    /** Publishes a whole-truck order: kept in "orders" in state 1 (in delivery), not yet paid. */
    static Reply submitOrder(Call c) {
        JSONObject user = c.user();
        JSONObject p = c.params;
        // The other app version's form sends its unload list under a key of its own (as a list, or as
        // base64 of one) and the load day as load_date: those stand in for aim_list and load_date_end.
        String listKey = null;
        if (p.get("aim_list") == null) {
            for (String k : p.keySet()) {
                if (!PROTOCOL.contains(k) && !listValue(p.get(k)).isEmpty()) {
                    listKey = k;
                    break;
                }
            }
        }
        JSONArray aims = listKey != null ? listValue(p.get(listKey)) : array(p.get("aim_list"));
        String loadDateEnd = p.get("load_date_end") != null ? p.getString("load_date_end") : p.getString("load_date");
        for (String k : new String[]{"case_city_name", "freight", "cargo_type"}) {
            if (p.get(k) == null || p.getString(k).isEmpty()) return Reply.fail("缺少参数 " + k);
        }
        if (aims.isEmpty()) return Reply.fail("缺少参数 aim_list");
        if (loadDateEnd == null || loadDateEnd.isEmpty()) return Reply.fail("缺少参数 load_date_end");
        JSONObject o = new JSONObject(new LinkedHashMap<>());
        for (String k : p.keySet()) {
            if (!PROTOCOL.contains(k) && !k.equals(listKey)) {
                Object v = p.get(k);
                o.put(k, v instanceof JSONArray && !k.equals("aim_list") ? join((JSONArray) v) : v);
            }
        }
        if (listKey != null) o.put("aim_list", aims);
        o.put("load_date_end", loadDateEnd);
        JSONObject aim = aims.getJSONObject(0);
        for (String k : aim.keySet()) {
            if (!k.isEmpty()) o.put(k, aim.getString(k) == null ? "" : aim.getString(k));
        }
        // that form names the unload place prov / city / county; the waybill lists read aim_*_name
        for (String k : new String[]{"prov", "city", "county"}) {
            if (o.get("aim_" + k + "_name") == null && aim.get(k) != null) o.put("aim_" + k + "_name", aim.getString(k));
        }
        o.put("id", c.store.nextId());
        o.put("ord_num", "ZC" + System.currentTimeMillis() + o.getString("id"));
        o.put("state", "1");
        o.put("start_state", "1");
        o.put("creat_time", String.valueOf(System.currentTimeMillis() / 1000));
        o.put("uid", user.getString("id"));
        o.put("shipper_id", user.getString("id"));
        o.put("shipper_tel", user.getString("tel"));
        o.put("shipper_headimg", user.getString("headimg"));
        o.put("shipper_company_name", user.getString("company_name") == null ? "" : user.getString("company_name"));
        o.put("freight", num(p.get("freight")).setScale(2, RoundingMode.HALF_UP).toPlainString());
        for (String k : new String[]{"is_payed_freight", "is_driver_confirm", "has_carrier", "is_invoiced",
                "is_shipper_stop_deal", "is_driver_stop_deal", "is_carrier_confirm"}) {
            o.put(k, "2");
        }
        for (String k : new String[]{"browsed_num", "teled_num", "offer_freight_num"}) o.put(k, "0");
        for (String k : new String[]{"driver_id", "driver_name", "driver_tel", "driver_headimg", "carrier_name", "arrived_time"}) {
            o.put(k, "");
        }
        if (o.get("is_need_invoice") == null) o.put("is_need_invoice", "2");
        if (o.get("is_incra_city") == null) o.put("is_incra_city", "2");
        c.store.list(ORDERS).add(0, o);
        WaybillCalls.record(c, o, "货主发布运单");
        JSONObject msg = new JSONObject(new LinkedHashMap<>());
        msg.put("ord_num", o.getString("ord_num"));
        return Reply.ok(msg);
    }

    static final java.util.Set<String> PROTOCOL = new java.util.HashSet<>(java.util.Arrays.asList(
            "session_id", "mod", "ctr", "device", "version"));

    /** A list of objects a field carries: a JSON array, its text, or base64 of its text; else empty. */
    static JSONArray listValue(Object v) {
        if (v instanceof JSONArray) return onlyObjects((JSONArray) v);
        if (!(v instanceof String)) return new JSONArray();
        String s = ((String) v).trim();
        if (!s.startsWith("[")) {
            try {
                s = new String(java.util.Base64.getMimeDecoder().decode(s.replace(' ', '+')),
                        java.nio.charset.StandardCharsets.UTF_8).trim();
            } catch (IllegalArgumentException e) {
                return new JSONArray();
            }
        }
        if (!s.startsWith("[")) return new JSONArray();
        try {
            return onlyObjects(JSON.parseArray(s));
        } catch (RuntimeException e) {
            return new JSONArray();
        }
    }

    static JSONArray onlyObjects(JSONArray a) {
        for (Object x : a) {
            if (!(x instanceof JSONObject)) return new JSONArray();
        }
        return a;
    }

    static String join(JSONArray a) {
        List<String> parts = new ArrayList<>();
        for (Object v : a) parts.add(String.valueOf(v));
        return String.join(",", parts);
    }

    /** The user's coupons that are not used and not expired. */
    static List<JSONObject> usable(Call c) {
        long now = System.currentTimeMillis() / 1000;
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject k : c.store.findAll("coupons", "tel", c.user().getString("tel"))) {
            if ("1".equals(k.getString("used"))) continue;
            if (k.get("end_time") != null && num(k.get("end_time")).longValue() < now) continue;
            out.add(k);
        }
        return out;
    }

    static Reply myCoupons(Call c) {
        List<JSONObject> list = usable(c);
        JSONObject msg = WaybillCalls.listOf(list);
        return list.isEmpty() ? Reply.empty(msg) : Reply.ok(msg);
    }

    /** The usable coupon named by coupon_id, or null. */
    static JSONObject coupon(Call c) {
        JSONObject coupon = null;
        for (JSONObject k : usable(c)) {
            if (k.getString("id").equals(c.str("coupon_id"))) coupon = k;
        }
        return coupon;
    }

    /** What a coupon takes off a freight: an amount off ("元") or a discount ("折"). */
    static BigDecimal couponOff(JSONObject coupon, BigDecimal freight) {
        String value = coupon.getString("fact_value");
        if (value.endsWith("折")) {
            BigDecimal rate = num(value.substring(0, value.length() - 1)).divide(BigDecimal.TEN, 4, RoundingMode.HALF_UP);
            return freight.subtract(freight.multiply(rate)).setScale(2, RoundingMode.HALF_UP);
        }
        return num(value.replaceAll("[^0-9.]", "")).min(freight);
    }

    /** The freight of an order (ord_num; LTL when is_lttl is "1") after a coupon. */
    static Reply couponFreight(Call c) {
        JSONObject coupon = coupon(c);
        if (coupon == null) return Reply.fail("优惠券不可用");
        String collection = "1".equals(c.str("is_lttl")) ? "lttl_orders" : ORDERS;
        JSONObject o = c.store.find(collection, "ord_num", c.str("ord_num"));
        if (o == null) return Reply.fail("运单不存在");
        BigDecimal freight = num(o.get("freight"));
        BigDecimal off = couponOff(coupon, freight);
        JSONObject msg = new JSONObject(new LinkedHashMap<>());
        msg.put("coupon", off.setScale(2, RoundingMode.HALF_UP).toPlainString());
        msg.put("new_much", freight.subtract(off).setScale(2, RoundingMode.HALF_UP).toPlainString());
        return Reply.ok(msg);
    }
}
