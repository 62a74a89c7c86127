// Stand-in backend calls of the account screens (see StubServer): pay password set, change and reset by
// SMS code, feedback, messages (list, unread count, mark read, delete), upload keys for Qiniu, the
// real-name check and the head image sent after a failed check.
// Messages come from others (the platform, drivers): seed "messages", objects with aim_tel (whose),
// aim_type ("2": shipper), body, name, tel, headimg, staff_id (non-empty: a system message), is_read
// ("2": read) and time (Unix seconds).
package stub.server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

import stub.server.StubServer.Call;
import stub.server.StubServer.Reply;

public final class AccountCalls {
    static final String MESSAGES = "messages";
    static final String FEEDBACK = "feedback";
    static final String UPLOAD_KEYS = "upload_keys";
    /** is_read of a message that was read. */
    static final String READ = "2";

    private AccountCalls() {
    }

    static void register(StubServer s) {
        s.on("user", "app_user_set_pay_pwd", AccountCalls::setPayPassword);
        s.on("user", "send_ide_for_reset_paypwd", c -> {
            StartCalls.sendSms(c, c.user().getString("tel"));
            return Reply.ok(null);
        });
        s.on("user", "reset_paypwd_by_end_ide", AccountCalls::resetPayPassword);
        s.on("sl", "sl_feedback_do_add", AccountCalls::feedback);
        s.on("message", "get_message_list", AccountCalls::messageList);
        s.on("message", "get_message_count", AccountCalls::messageCount);
        s.on("message", "message_state_edit", c -> {
            for (JSONObject m : messagesOf(c, null)) m.put("is_read", READ);
            return Reply.ok(null);
        });
        s.on("message", "get_message_del", AccountCalls::deleteMessage);
        s.on("res", "get_qiniu_upl_token_api", AccountCalls::uploadKey);
        s.on("user", "is_real_do_check", AccountCalls::realNameCheck);
        s.on("user", "do_face_censor_check", AccountCalls::headImage);
    }

    /** Set (no password yet: the old one is not asked) or change (the old one must match). */
    static Reply setPayPassword(Call c) {
        JSONObject u = c.user();
        String pwd = c.str("pay_pwd1");
        if (pwd == null || pwd.isEmpty()) return Reply.fail("请输入新密码");
        if (!pwd.equals(c.str("pay_pwd2"))) return Reply.fail("两次密码不一致");
        String old = u.getString("_pay_pwd");
        if (old != null && !old.isEmpty() && !old.equals(c.str("old_pay_pwd"))) return Reply.fail("原支付密码错误");
        storePayPassword(u, pwd);
        return Reply.ok(null);
    }

    /** Reset with the SMS code last sent to the user's tel. */
    static Reply resetPayPassword(Call c) {
        JSONObject u = c.user();
        if (!StartCalls.checkSms(c.store, u.getString("tel"), c.str("ide"))) return Reply.fail("验证码错误或已过期");
        String pwd = c.str("pay_pwd");
        if (pwd == null || pwd.isEmpty()) return Reply.fail("请输入新密码");
        storePayPassword(u, pwd);
        return Reply.ok(null);
    }

    private static void storePayPassword(JSONObject u, String pwd) {
        u.put("_pay_pwd", pwd);
        u.put("has_pay_pwd", 1);
    }

    static Reply feedback(Call c) {
        String text = c.str("text");
        if (text == null || text.trim().isEmpty()) return Reply.fail("请填写您的意见");
        JSONObject f = new JSONObject(new LinkedHashMap<>());
        f.put("user_id", c.user().getString("id"));
        f.put("tel", c.user().getString("tel"));
        f.put("text", text);
        f.put("time", System.currentTimeMillis() / 1000);
        c.store.add(FEEDBACK, f);
        return Reply.ok(null);
    }

    /** The user's messages of aim_type (null: any), newest first. */
    static List<JSONObject> messagesOf(Call c, String aimType) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : c.store.findAll(MESSAGES, "aim_tel", c.user().getString("tel"))) {
            if (aimType == null || aimType.equals(m.getString("aim_type"))) out.add(m);
        }
        out.sort(Comparator.comparingLong((JSONObject m) -> m.getLongValue("time")).reversed());
        return out;
    }

    static Reply messageList(Call c) {
        List<JSONObject> page = Store.page(messagesOf(c, c.str("aim_type")), c.num("p", 1), c.num("num", 10));
        JSONObject msg = new JSONObject();
        msg.put("list", page);
        return page.isEmpty() ? Reply.empty(msg) : Reply.ok(msg);
    }

    /** MessageCountMsg: max, the number of unread messages. */
    static Reply messageCount(Call c) {
        int unread = 0;
        for (JSONObject m : messagesOf(c, c.str("aim_type"))) {
            if (!READ.equals(m.getString("is_read"))) unread++;
        }
        JSONObject msg = new JSONObject();
        msg.put("max", String.valueOf(unread));
        return Reply.ok(msg);
    }

    static Reply deleteMessage(Call c) {
        String id = c.str("id");
        for (JSONObject m : messagesOf(c, null)) {
            if (m.getString("id").equals(id)) {
                c.store.list(MESSAGES).remove(m);
                return Reply.ok(null);
            }
        }
        return Reply.fail("消息不存在");
    }

    /** QiNiuTokenMsg: a fresh key and an upload token for it; the app uploads the file under them (UploadCalls). */
    static Reply uploadKey(Call c) {
        JSONObject k = new JSONObject(new LinkedHashMap<>());
        k.put("key", "img/" + Store.randomToken() + ".jpg");
        k.put("token", UploadCalls.token(c.store, k.getString("key")));
        JSONObject issued = new JSONObject(k);
        issued.put("user_id", c.user().getString("id"));
        issued.put("type", c.str("type"));
        c.store.add(UPLOAD_KEYS, issued);
        return Reply.ok(k);
    }

    /** The real-name check is done by people: the data is kept and the user is under review (state 2). */
    static Reply realNameCheck(Call c) {
        String name = c.str("name"), num = c.str("id_card_num");
        String img1 = c.str("id_card_img1"), img2 = c.str("id_card_img2");
        if (empty(name) || empty(num) || empty(img1) || empty(img2)) return Reply.fail("请填写必要信息");
        JSONObject u = c.user();
        u.put("name", name);
        u.put("id_card_num", num);
        u.put("id_card_img1", img1);
        u.put("id_card_img2", img2);
        u.put("face_check_state", 2);
        return Reply.ok(null);
    }

    /** A new head image after a failed check: kept, and the user is under review again. */
    static Reply headImage(Call c) {
        String headimg = c.str("headimg");
        if (empty(headimg)) return Reply.fail("请选择头像");
        c.user().put("headimg", headimg);
        c.user().put("face_check_state", 2);
        return Reply.ok(null);
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
