// Stand-in backend calls of the app's start path (see StubServer): session and key (res/get_para),
// SMS code and login, auto-login by auth code, user info, ads, agreements.
package stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;

import stub.server.StubServer.Call;
import stub.server.StubServer.Reply;

public final class StartCalls {
    /** How long an SMS code stays good. */
    static final long SMS_VALID_MS = 5 * 60 * 1000;

    private StartCalls() {
    }

    static void register(StubServer s) {
        s.plain("res", "get_para", StartCalls::getPara);
        s.plain("res", "imgs", StartCalls::agreement);
        s.open("user", "app_send_ide", c -> {
            String tel = c.str("tel");
            if (tel == null || !tel.matches("1\\d{10}")) return Reply.fail("手机号格式不正确");
            sendSms(c, tel);
            return Reply.ok(null);
        });
        s.open("user", "app_regisiter_login", StartCalls::login);
        s.open("user", "app_auto_login", StartCalls::autoLogin);
        s.open("res", "get_ads", StartCalls::ads);
        s.on("user", "get_user_info", c -> Reply.ok(Store.view(c.user())));
    }

    /** Resource: a fresh session, the public key, file prefixes and the fields both modules read; seed "resource" overrides them. */
    static Reply getPara(Call c) {
        JSONObject activity = new JSONObject(new LinkedHashMap<>());
        activity.put("id", 1);
        activity.put("is_show", 0);
        activity.put("name", "");
        activity.put("img_url", "");
        activity.put("script_url", "");
        JSONObject r = new JSONObject(new LinkedHashMap<>());
        r.put("img", c.server.baseUrl() + "files/");
        r.put("video", c.server.baseUrl() + "files");
        r.put("activity", new JSONArray().fluentAdd(activity));
        r.put("own_face_launch", "0");
        r.put("could_call_shipper_of_not_real", 1);
        r.put("could_get_ord_info_of_not_real", 1);
        r.put("is_open_aim_pay", 0);
        r.put("is_receiver_pay_limit", "0");
        r.put("isShowInvoiceBonus", "0");
        r.put("location_time", "30"); // the basic module's resource fields (ResMsg)
        r.put("video_ord_length", "3600");
        r.put("video_ord_size", "1024");
        r.put("truck_size_sel_num_max", "1");
        r.put("truck_type_sel_num_max", "1");
        r.put("cargo_type_sel_num_max", "1");
        JSONObject seeded = c.store.settings.getJSONObject("resource");
        if (seeded != null) r.putAll(seeded);
        r.put("session_id", c.store.newSession().id);
        r.put("ser_pub_key", c.server.publicKey());
        return Reply.ok(r);
    }

    /** Sends (prints) a fresh 6-digit code for tel; other areas reuse it (e.g. pay password reset). */
    public static String sendSms(Call c, String tel) {
        String code = Store.randomDigits(6);
        JSONObject sms = new JSONObject();
        sms.put("tel", tel);
        sms.put("code", code);
        sms.put("time", System.currentTimeMillis());
        c.store.smsCodes.put(tel, sms);
        System.out.println("[stub-server] SMS code for " + tel + ": " + code);
        return code;
    }

    /** True (and the code used up) when code is the last one sent to tel and still fresh. */
    public static boolean checkSms(Store store, String tel, String code) {
        JSONObject sms = tel == null ? null : store.smsCodes.get(tel);
        if (sms == null || code == null || !code.equals(sms.getString("code"))
                || System.currentTimeMillis() - sms.getLongValue("time") > SMS_VALID_MS) {
            return false;
        }
        store.smsCodes.remove(tel);
        return true;
    }

    /** Login or register by tel + SMS code; the user gets a new auth code (the old one stops working). */
    static Reply login(Call c) {
        String tel = c.str("tel");
        if (!checkSms(c.store, tel, c.str("ide"))) return Reply.fail("验证码错误或已过期");
        JSONObject user = c.store.user(tel);
        if (user == null) {
            JSONObject fields = new JSONObject();
            fields.put("type", c.num("type", 1));
            user = c.store.addUser(tel, fields);
            c.server.log("registered " + tel);
        }
        if (user.getBooleanValue("_disabled")) return Reply.fail("账号已被禁用");
        user.put("auth_code", Store.randomToken());
        c.session.tel = tel;
        return Reply.ok(Store.view(user));
    }

    /** Auto-login: a known auth code of a user who is not disabled logs this session in. */
    static Reply autoLogin(Call c) {
        JSONObject user = c.store.userByAuthCode(c.str("auth_code"));
        if (user == null || user.getBooleanValue("_disabled")) return Reply.fail(StubServer.AUTH_CODE_INVALID);
        c.session.tel = user.getString("tel");
        return Reply.ok(Store.view(user));
    }

    /** Adv: image paths from seed "ads" {domain?, list}; the app loads "http://" + domain + "/" + path. */
    static Reply ads(Call c) {
        JSONObject seeded = c.store.settings.getJSONObject("ads");
        JSONObject adv = new JSONObject(new LinkedHashMap<>());
        adv.put("domain", c.server.baseUrl().substring("http://".length()) + "files");
        adv.put("list", new JSONArray());
        if (seeded != null) adv.putAll(seeded);
        return Reply.ok(adv);
    }

    /** LegalMsg: the pages of the agreement named by "file" (its title), from seed "agreements". */
    static Reply agreement(Call c) {
        String title = c.str("file");
        JSONObject all = c.store.settings.getJSONObject("agreements");
        Object pages = null;
        if (all != null && title != null) {
            pages = all.get(title);
            if (pages == null) pages = all.get(title.replace("(公用)", "").replace("(司机)", "").replace("(货主)", ""));
        }
        JSONObject legal = new JSONObject();
        legal.put("list", pages != null ? pages : new JSONArray());
        return pages != null ? Reply.ok(legal) : Reply.empty(legal);
    }
}
