// Stand-in backend calls of tenders, the network and sharing (see StubServer): tenders the shipper
// publishes, edits, cancels, their bidders and choosing one; nearby trucks and the nearest service
// point, with distances computed from coordinates; special lines and company cards; the shipper's
// branches and carrier groups; memberships; company verification; recommendation statistics and the
// shipper profile. What others do comes from the seed: "bids" [{id, tid, type "2" carrier / "3"
// driver, carrier_name, carrier_tel, carrier_headimg, company_name, truck_plate_num, offer, time}],
// "trucks" [{vid, vno, img, vehicleLength, vehicleTypeDesc, loadTon, adr, lat, lng, name, tel}],
// "city_trucks" [{headimg, name, tel, plate_num, type_name, type2_name, lat, lng}], "service_points"
// [{name, addr, principal, tel, lat, lng}], "special_lines" (json.LineDetailMsg fields),
// "companies" (json.CompanyDetailMsg fields), "members" [{id, name, lv, price, days}],
// "recommend_orders" [{recommender_id, kind "deal"/"deliver", money, time}], "shipper_evaluations"
// [{shipper_id, grade 1 good / 2 normal / 3 bad, strs [..]}]; users may carry recommender_id, reg_time.
package stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.server.StubServer.Call;
import stub.server.StubServer.Reply;

public final class NetworkCalls {
    static final String TENDERS = "tenders", BIDS = "bids", TRUCKS = "trucks", CITY_TRUCKS = "city_trucks",
            SERVICE_POINTS = "service_points", LINES = "special_lines", COMPANIES = "companies", BRANCHES = "branches",
            GROUPS = "groups", MEMBERS = "members", COMPANY_APPLIES = "company_applies";
    /** Trucks farther than this from the asked point are not "nearby". */
    static final double NEARBY_KM = 50;

    private NetworkCalls() {
    }

    static void register(StubServer s) {
        s.on("tender", "creat_tender_by_shipper_api", NetworkCalls::createTender);
        s.on("tender", "edit_tender_by_shipper_api", NetworkCalls::editTender);
        s.on("tender", "get_tender_list_by_shipper_api", NetworkCalls::tenderList);
        s.on("tender", "del_tender_by_shipper_api", NetworkCalls::deleteTender);
        s.on("tender", "get_tender_sub_list_api", NetworkCalls::bidders);
        s.on("tender", "shipper_set_carrier", NetworkCalls::chooseBidder);
        s.on("res", "get_truck_nearby_logink", c -> nearby(c, TRUCKS));
        s.on("res", "get_truck_nearby_suns", c -> nearby(c, CITY_TRUCKS));
        s.on("res", "get_truck_owner_info", NetworkCalls::truckOwner);
        s.on("lttl", "get_near_service_point", NetworkCalls::nearestServicePoint);
        s.on("sl", "find_sl_info_api", NetworkCalls::lineInfo);
        s.on("sl", "find_sl_list_api", NetworkCalls::lineList);
        s.on("sl", "get_sl_company_info", NetworkCalls::companyInfo);
        s.on("sl", "tpon_do_add_api", NetworkCalls::addBranch);
        s.on("sl", "get_tpon_list_api", NetworkCalls::branchList);
        s.on("sl", "tpon_do_del_api", NetworkCalls::deleteBranch);
        s.on("user", "transport_group_creat_api", NetworkCalls::createGroup);
        s.on("user", "get_transport_group_list_api", NetworkCalls::groupList);
        s.on("user", "get_company_info", NetworkCalls::companyApply);
        s.on("user", "shipper_set_company_info", NetworkCalls::setCompanyInfo);
        s.on("member", "get_member_list", c -> listOf(c.store.list(MEMBERS)));
        s.on("member", "buy_member", NetworkCalls::buyMember);
        s.on("develop", "get_user_type_relation_info", NetworkCalls::relation);
        s.on("develop", "get_recommend_user_statistic", NetworkCalls::recommendStatistic);
        s.on("develop", "get_recommend_user_order_statistic", NetworkCalls::recommendOrderStatistic);
        s.on("order", "transport_ord_get_shipper_info", NetworkCalls::shipperInfo);
    }

    static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    static Reply listOf(List<JSONObject> list) {
        JSONObject msg = new JSONObject(new LinkedHashMap<>());
        msg.put("max", String.valueOf(list.size()));
        msg.put("list", list);
        return list.isEmpty() ? Reply.empty(msg) : Reply.ok(msg);
    }

    static Reply pageOf(Call c, List<JSONObject> all) {
        JSONObject msg = new JSONObject(new LinkedHashMap<>());
        msg.put("max", String.valueOf(all.size()));
        msg.put("list", Store.page(all, c.num("p", 1), c.num("num", 10)));
        return Reply.ok(msg);
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000, p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * r * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static Double coord(String v) {
        try {
            return v == null || v.trim().isEmpty() ? null : Double.valueOf(v.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---- tenders ----

    static final String[] TENDER_FIELDS = {"case_prov_name", "case_city_name", "case_county_name", "case_info", "case_lat",
            "case_lng", "aim_prov_name", "aim_city_name", "aim_county_name", "aim_info", "aim_lat", "aim_lng", "cargo_weight",
            "cargo_volume", "mark", "deal_money", "freight", "cargo_type", "group_id", "rental_mode", "load_date_start",
            "load_date_end", "unload_date", "tender_end_time"};

    static String checkTender(Call c) {
        if (str(c.str("case_prov_name")).isEmpty()) return "请选择装货地";
        if (str(c.str("aim_prov_name")).isEmpty()) return "请选择卸货地";
        if (str(c.str("cargo_type")).isEmpty()) return "请选择货物类型";
        Double w = coord(c.str("cargo_weight"));
        if (w == null || w <= 0) return "请填写货物重量";
        Double end = coord(c.str("tender_end_time"));
        if (end == null) return "请选择招标结束时间";
        if (end * 1000 <= System.currentTimeMillis()) return "招标结束时间已过";
        return null;
    }

    static void copyTender(Call c, JSONObject t) {
        for (String k : TENDER_FIELDS) {
            if (c.params.containsKey(k)) t.put(k, str(c.str(k)));
        }
    }

    static Reply createTender(Call c) {
        String error = checkTender(c);
        if (error != null) return Reply.fail(error);
        JSONObject u = c.user();
        JSONObject t = new JSONObject(new LinkedHashMap<>());
        copyTender(c, t);
        t.put("id", c.store.nextId());
        t.put("ord_num", "T" + now() + t.getString("id"));
        t.put("state", "1");
        t.put("creat_time", now());
        t.put("shipper_id", u.getString("id"));
        t.put("shipper_name", str(u.get("name")));
        t.put("shipper_tel", u.getString("tel"));
        t.put("shipper_user_num", str(u.get("user_num")));
        t.put("shipper_headimg", str(u.get("headimg")));
        c.store.list(TENDERS).add(0, t);
        return Reply.ok(null);
    }

    /** A tender of the logged-in shipper by id (field tid or id), or null. */
    static JSONObject ownTender(Call c, String id) {
        JSONObject t = c.store.find(TENDERS, "id", id);
        return t != null && c.user().getString("id").equals(t.getString("shipper_id")) ? t : null;
    }

    static Reply editTender(Call c) {
        JSONObject t = ownTender(c, c.str("tid"));
        if (t == null) return Reply.fail("项目不存在");
        String error = checkTender(c);
        if (error != null) return Reply.fail(error);
        copyTender(c, t);
        t.put("state", "1");
        t.put("renew_time", now());
        c.store.list(TENDERS).remove(t);
        c.store.list(TENDERS).add(0, t);
        return Reply.ok(null);
    }

    static Reply tenderList(Call c) {
        String state = c.str("state");
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject t : c.store.findAll(TENDERS, "shipper_id", c.user().getString("id"))) {
            if (state == null || state.isEmpty() || state.equals(t.getString("state"))) {
                BigDecimal min = null;
                for (JSONObject b : c.store.findAll(BIDS, "tid", t.getString("id"))) {
                    BigDecimal offer = new BigDecimal(str(b.get("offer")).isEmpty() ? "0" : b.getString("offer"));
                    if (min == null || offer.compareTo(min) < 0) min = offer;
                }
                t.put("min_offer", min == null ? "0" : min.toPlainString());
                mine.add(t);
            }
        }
        return pageOf(c, mine);
    }

    static Reply deleteTender(Call c) {
        JSONObject t = ownTender(c, c.str("tid"));
        if (t == null) return Reply.fail("项目不存在");
        c.store.list(TENDERS).remove(t);
        c.store.list(BIDS).removeIf(b -> t.getString("id").equals(b.getString("tid")));
        return Reply.ok(null);
    }

    static Reply bidders(Call c) {
        JSONObject t = ownTender(c, c.str("tid"));
        if (t == null) return Reply.fail("项目不存在");
        JSONObject msg = new JSONObject();
        msg.put("list", c.store.findAll(BIDS, "tid", t.getString("id")));
        return Reply.ok(msg);
    }

    /** The chosen bidder becomes the tender's carrier and the tender leaves the auction (state "2"). */
    static Reply chooseBidder(Call c) {
        JSONObject t = ownTender(c, c.str("tid"));
        if (t == null) return Reply.fail("项目不存在");
        if (!"1".equals(t.getString("state"))) return Reply.fail("该项目已选定承运方");
        JSONObject b = c.store.find(BIDS, "id", c.str("sid"));
        if (b == null || !t.getString("id").equals(b.getString("tid"))) return Reply.fail("投标人不存在");
        t.put("state", "2");
        t.put("deal_time", now());
        t.put("carrier_type", str(b.get("type")));
        t.put("carrier_id", b.getString("id"));
        t.put("carrier_name", str(b.get("carrier_name")));
        t.put("carrier_tel", str(b.get("carrier_tel")));
        t.put("carrier_headimg", str(b.get("carrier_headimg")));
        t.put("carrier_company_name", str(b.get("company_name")));
        t.put("truck_plate_num", str(b.get("truck_plate_num")));
        t.put("final_freight", str(b.get("offer")));
        return Reply.ok(null);
    }

    // ---- nearby trucks and service points ----

    static Reply nearby(Call c, String collection) {
        Double lat = coord(c.str("lat")), lng = coord(c.str("lng"));
        if (lat == null || lng == null) return Reply.fail("定位信息有误");
        List<JSONObject> near = new ArrayList<>();
        for (JSONObject t : c.store.list(collection)) {
            Double tl = coord(t.getString("lat")), tg = coord(t.getString("lng"));
            if (tl == null || tg == null) continue;
            double d = distance(lat, lng, tl, tg);
            if (d <= NEARBY_KM * 1000) {
                JSONObject o = new JSONObject(new LinkedHashMap<>(t));
                o.put("distance", String.valueOf(Math.round(d)));
                near.add(o);
            }
        }
        near.sort(Comparator.comparingLong(o -> Long.parseLong(o.getString("distance"))));
        JSONObject msg = new JSONObject();
        msg.put("list", near);
        return Reply.ok(msg);
    }

    static Reply truckOwner(Call c) {
        JSONObject t = c.store.find(TRUCKS, "vid", c.str("vid"));
        if (t == null) return Reply.fail("车辆不存在");
        JSONObject msg = new JSONObject(new LinkedHashMap<>());
        msg.put("name", str(t.get("name")));
        msg.put("tel", str(t.get("tel")));
        msg.put("plate_number", str(t.get("vno")));
        return Reply.ok(msg);
    }

    /** The service point nearest to the given point, with its distance in km. */
    static Reply nearestServicePoint(Call c) {
        Double lat = coord(c.str("point_lat")), lng = coord(c.str("point_lng"));
        if (lat == null || lng == null) return Reply.fail("定位信息有误");
        JSONObject best = null;
        double bestD = Double.MAX_VALUE;
        for (JSONObject p : c.store.list(SERVICE_POINTS)) {
            Double pl = coord(p.getString("lat")), pg = coord(p.getString("lng"));
            if (pl == null || pg == null) continue;
            double d = distance(lat, lng, pl, pg);
            if (d < bestD) {
                bestD = d;
                best = p;
            }
        }
        if (best == null) return Reply.fail(StubServer.EMPTY);
        JSONObject msg = new JSONObject(new LinkedHashMap<>(best));
        msg.put("lat", Double.valueOf(best.getString("lat")));
        msg.put("lng", Double.valueOf(best.getString("lng")));
        msg.put("distance", Math.round(bestD / 10) / 100.0);
        return Reply.ok(msg);
    }

    // ---- special lines and company cards ----

    static Reply lineInfo(Call c) {
        JSONObject l = c.store.find(LINES, "id", c.str("id"));
        return l == null ? Reply.fail("专线不存在") : Reply.ok(l);
    }

    static Reply lineList(Call c) {
        String company = str(c.str("company_num")), user = str(c.str("user_num"));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject l : c.store.list(LINES)) {
            if ((!company.isEmpty() && company.equals(l.getString("company_num")))
                    || (!user.isEmpty() && user.equals(l.getString("user_num")))) {
                list.add(l);
            }
        }
        return pageOf(c, list);
    }

    static Reply companyInfo(Call c) {
        JSONObject co = c.store.find(COMPANIES, "company_num", c.str("company_num"));
        return co == null ? Reply.fail("企业不存在") : Reply.ok(co);
    }

    // ---- branches (tpon) and carrier groups ----

    static Reply addBranch(Call c) {
        JSONObject u = c.user();
        if (str(c.str("tpon_name")).isEmpty()) return Reply.fail("请填写网点名称");
        JSONArray men = c.params.getJSONArray("link_man_list");
        if (men == null || men.isEmpty()) return Reply.fail("请添加联系人");
        JSONObject b = new JSONObject(new LinkedHashMap<>());
        String id = c.store.nextId();
        b.put("id", id);
        b.put("tpon_num", "TP" + id);
        b.put("tpon_name", c.str("tpon_name"));
        b.put("user_num", str(u.get("user_num")));
        b.put("company_num", str(u.get("company_num")));
        b.put("time", now());
        for (String k : new String[]{"addr_info", "addr_lat", "addr_lng", "addr_prov_name", "addr_city_name", "addr_county_name"}) {
            b.put(k, str(c.params.get(k)));
        }
        JSONArray list = new JSONArray();
        for (Object o : men) {
            JSONObject m = (JSONObject) JSON.toJSON(o);
            JSONObject man = new JSONObject(new LinkedHashMap<>());
            man.put("id", c.store.nextId());
            man.put("tpon_num", b.getString("tpon_num"));
            man.put("user_num", b.getString("user_num"));
            man.put("company_num", b.getString("company_num"));
            man.put("link_man_name", str(m.get("link_man_name")));
            man.put("link_man_tel", str(m.get("link_man_tel")));
            man.put("time", now());
            list.add(man);
        }
        b.put("link_man_list", list);
        c.store.list(BRANCHES).add(0, b);
        return Reply.ok(null);
    }

    static Reply branchList(Call c) {
        return pageOf(c, c.store.findAll(BRANCHES, "user_num", c.user().get("user_num")));
    }

    static Reply deleteBranch(Call c) {
        JSONObject b = c.store.find(BRANCHES, "tpon_num", c.str("tpon_num"));
        if (b == null || !str(c.user().get("user_num")).equals(b.getString("user_num"))) return Reply.fail("网点不存在");
        c.store.list(BRANCHES).remove(b);
        return Reply.ok(null);
    }

    /** A group of carriers and drivers: ms holds the member ids, comma-separated. */
    static Reply createGroup(Call c) {
        if (str(c.str("name")).isEmpty()) return Reply.fail("请输入群组名称");
        JSONArray tids = c.params.getJSONArray("tids");
        if (tids == null || tids.isEmpty()) return Reply.fail("请添加群成员");
        List<String> ids = new ArrayList<>();
        for (Object o : tids) ids.add(str(((JSONObject) JSON.toJSON(o)).get("id")));
        JSONObject g = new JSONObject(new LinkedHashMap<>());
        g.put("id", c.store.nextId());
        g.put("uid", c.user().getString("id"));
        g.put("name", c.str("name"));
        g.put("ms", String.join(",", ids));
        g.put("members", tids);
        c.store.list(GROUPS).add(0, g);
        return Reply.ok(null);
    }

    static Reply groupList(Call c) {
        return pageOf(c, c.store.findAll(GROUPS, "uid", c.user().getString("id")));
    }

    // ---- company verification ----

    static Reply companyApply(Call c) {
        JSONObject a = c.store.find(COMPANY_APPLIES, "user_num", c.user().get("user_num"));
        return a == null ? Reply.empty(null) : Reply.ok(a);
    }

    static final String[] COMPANY_FIELDS = {"company_name", "legal_person", "license_code", "license_img", "addr_prov_name",
            "addr_city_name", "addr_county_name", "addr_info", "addr_lat", "addr_lng", "door_header_img", "visiting_card_img"};

    /** Sends (or sends again) the company for review: check_state "1" waiting. */
    static Reply setCompanyInfo(Call c) {
        if (str(c.str("company_name")).isEmpty()) return Reply.fail("请填写企业名称");
        if (str(c.str("license_code")).isEmpty()) return Reply.fail("请填写统一社会信用代码");
        JSONObject u = c.user();
        JSONObject a = c.store.find(COMPANY_APPLIES, "user_num", u.get("user_num"));
        if (a == null) {
            a = new JSONObject(new LinkedHashMap<>());
            a.put("id", c.store.nextId());
            a.put("user_num", str(u.get("user_num")));
            a.put("company_num", "C" + a.getString("id"));
            c.store.list(COMPANY_APPLIES).add(a);
        } else if ("3".equals(a.getString("check_state"))) {
            return Reply.fail("企业信息已认证");
        }
        for (String k : COMPANY_FIELDS) a.put(k, str(c.params.get(k)));
        a.put("apply_time", now());
        a.put("check_state", "1");
        a.put("fail_reason", "");
        return Reply.ok(null);
    }

    // ---- membership ----

    /** Buys a membership level from the cargo balance with the pay password; the user gets its lv. */
    static Reply buyMember(Call c) {
        JSONObject m = c.store.find(MEMBERS, "id", c.str("mid"));
        if (m == null) return Reply.fail("会员不存在");
        JSONObject u = c.user();
        String pwdError = MoneyCalls.payPwdError(u, c.str("pay_pwd"));
        if (pwdError != null) return Reply.fail(pwdError);
        BigDecimal price = new BigDecimal(str(m.get("price")).isEmpty() ? "0" : m.getString("price"));
        if (price.signum() > 0 && MoneyCalls.move(c.store, u, "3", "2", price, "购买会员", "", str(m.get("name"))) == null) {
            return Reply.fail("余额不足");
        }
        u.put("lv", str(m.get("lv")));
        u.put("member_name", str(m.get("name")));
        return Reply.ok(null);
    }

    // ---- recommendation ----

    /** The user's own place in the recommendation scheme: its id when the user recommends others. */
    static Reply relation(Call c) {
        JSONObject u = c.user();
        JSONObject msg = new JSONObject();
        boolean recommends = false;
        for (JSONObject other : c.store.users.values()) {
            if (u.getString("id").equals(other.getString("recommender_id"))) recommends = true;
        }
        msg.put("id", recommends ? u.getString("id") : "");
        return Reply.ok(msg);
    }

    static boolean inRange(Call c, String time) {
        Double t = coord(time), start = coord(c.str("start_time")), end = coord(c.str("end_time"));
        if (t == null) return start == null && end == null;
        return (start == null || t >= start) && (end == null || t < end + 86400);
    }

    /** Users this user recommended in the range, by type: 1 shipper, 2 carrier, 3 driver. */
    static Reply recommendStatistic(Call c) {
        String id = c.user().getString("id");
        int shippers = 0, carriers = 0, drivers = 0;
        for (JSONObject other : c.store.users.values()) {
            if (!id.equals(other.getString("recommender_id")) || !inRange(c, other.getString("reg_time"))) continue;
            String type = str(other.get("type"));
            if ("2".equals(type)) carriers++;
            else if ("3".equals(type)) drivers++;
            else shippers++;
        }
        JSONObject msg = new JSONObject(new LinkedHashMap<>());
        msg.put("invite_shipper_num", shippers);
        msg.put("invite_carrier_num", carriers);
        msg.put("invite_driver_num", drivers);
        return Reply.ok(msg);
    }

    static Reply recommendOrderStatistic(Call c) {
        String id = c.user().getString("id");
        int deals = 0, delivers = 0;
        BigDecimal dealMoney = BigDecimal.ZERO, deliverMoney = BigDecimal.ZERO;
        for (JSONObject o : c.store.findAll("recommend_orders", "recommender_id", id)) {
            if (!inRange(c, o.getString("time"))) continue;
            BigDecimal money = new BigDecimal(str(o.get("money")).isEmpty() ? "0" : o.getString("money"));
            if ("deal".equals(o.getString("kind"))) {
                deals++;
                dealMoney = dealMoney.add(money);
            } else {
                delivers++;
                deliverMoney = deliverMoney.add(money);
            }
        }
        JSONObject msg = new JSONObject(new LinkedHashMap<>());
        msg.put("invite_deal_num", String.valueOf(deals));
        msg.put("invite_deliver_num", String.valueOf(delivers));
        msg.put("invite_deal_money", dealMoney.toPlainString());
        msg.put("invite_deliver_money", deliverMoney.toPlainString());
        return Reply.ok(msg);
    }

    // ---- shipper profile ----

    static Reply shipperInfo(Call c) {
        JSONObject shipper = null;
        for (JSONObject u : c.store.users.values()) {
            if (u.getString("id").equals(c.str("shipper_id"))) shipper = u;
        }
        if (shipper == null) return Reply.fail("货主不存在");
        int added = 0, ended = 0;
        for (JSONObject o : c.store.list(WaybillCalls.ORDERS)) {
            if (shipper.getString("id").equals(o.getString("shipper_id")) || shipper.getString("tel").equals(o.getString("shipper_tel"))) {
                added++;
                if ("3".equals(o.getString("state"))) ended++;
            }
        }
        int[] grades = new int[4];
        Map<String, Integer> strs = new LinkedHashMap<>();
        for (JSONObject e : c.store.findAll("shipper_evaluations", "shipper_id", shipper.getString("id"))) {
            int g = e.getIntValue("grade");
            if (g >= 1 && g <= 3) grades[g]++;
            JSONArray list = e.getJSONArray("strs");
            if (list != null) for (Object s : list) strs.merge(String.valueOf(s), 1, Integer::sum);
        }
        JSONObject eval = new JSONObject(new LinkedHashMap<>());
        eval.put("grade1", grades[1]);
        eval.put("grade2", grades[2]);
        eval.put("grade3", grades[3]);
        JSONArray strList = new JSONArray();
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(strs.entrySet());
        entries.sort(Collections.reverseOrder(Map.Entry.comparingByValue()));
        for (Map.Entry<String, Integer> e : entries) {
            JSONObject s = new JSONObject(new LinkedHashMap<>());
            s.put("str", e.getKey());
            s.put("num", String.valueOf(e.getValue()));
            strList.add(s);
        }
        eval.put("strs", strList);
        JSONObject msg = new JSONObject(new LinkedHashMap<>());
        msg.put("name", str(shipper.get("name")));
        msg.put("headimg", str(shipper.get("headimg")));
        msg.put("tel", str(shipper.get("tel")));
        msg.put("reg_time", str(shipper.get("reg_time")).isEmpty() ? now() : shipper.getString("reg_time"));
        msg.put("company_name", str(shipper.get("company_name")));
        msg.put("company_addr", str(shipper.get("company_addr")));
        msg.put("added_ord_num", String.valueOf(added));
        msg.put("ended_ord_num", String.valueOf(ended));
        msg.put("evaluate_info", eval);
        return Reply.ok(msg);
    }
}
