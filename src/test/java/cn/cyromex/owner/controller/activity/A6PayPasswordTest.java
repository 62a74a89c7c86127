/*
 * Walks one shipper's pay password through set, change and reset against a StubServer.
 * MoneyFlow.login stores a user with no password and has_pay_pwd 2. The settings entry passes that
 * flag to PayPasswordActivity, which picks the set or the change form from it. Each step depends
 * on the password the step before left on the server, so the steps must run in this order inside a
 * single test. The server's record (_pay_pwd) is checked after each step, along with the local
 * user info after the first.
 */
package cn.cyromex.owner.controller.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import cn.cyromex.owner.MoneyFlow;
import cn.cyromex.owner.R;
import cn.cyromex.owner.util.AppUtil;

import com.alibaba.fastjson.JSONObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import stub.server.StubServer;

/** A6: a shipper without a pay password sets one from the settings, changes it, and resets it by SMS code. */
@RunWith(RobolectricTestRunner.class)
public class A6PayPasswordTest {
    /**
     * Used both to log in and to check the number the forget screen fills in.
     */
    private static final String TEL = "13900000061";
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(null);
        System.setProperty("api.host", server.start());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Sets a field's text directly, as typing would.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void setChangeAndResetPayPassword() throws Exception {
        Map<String, Object> noPassword = new HashMap<>();
        // The user record starts with no password and flag 2; the settings entry passes this flag
        // on as the extra.
        noPassword.put("_pay_pwd", null);
        noPassword.put("has_pay_pwd", 2);
        JSONObject user = MoneyFlow.login(server, TEL, noPassword);

        // settings -> pay password opens the "set" form
        Activity settings = MoneyFlow.open(SettingActivity.class, null).get();
        settings.findViewById(R.id.tv_pay_password).performClick();
        Intent setIntent = MoneyFlow.nextStarted();
        // The extra defaults to 0 when missing, so reading 2 shows that it was passed.
        assertEquals(2, setIntent.getIntExtra("has_pay_pwd", 0));

        Activity set = MoneyFlow.open(PayPasswordActivity.class, setIntent).get();
        type(set, R.id.et_first_input_password, "112233");
        type(set, R.id.et_second_input_password, "112233");
        set.findViewById(R.id.btn_pay_password).performClick();
        // Polls until the form finishes, which happens after the server accepts the new password.
        MoneyFlow.waitUntil("the set form to close", set::isFinishing);
        assertEquals("112233", user.getString("_pay_pwd"));
        // The local user's flag moves to 1, so the next tap on the entry opens the change form.
        assertEquals(1, AppUtil.getUserInfo().getHas_pay_pwd());

        // now the entry changes it; a wrong old password is refused by the server
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // With the flag now 1, the same entry leads to the change form.
        settings.findViewById(R.id.tv_pay_password).performClick();
        Intent changeIntent = MoneyFlow.nextStarted();
        assertEquals(1, changeIntent.getIntExtra("has_pay_pwd", 0));
        Activity change = MoneyFlow.open(PayPasswordActivity.class, changeIntent).get();
        // In the change form the first field holds the old password and the third and fourth hold
        // the new one twice.
        type(change, R.id.et_first_input_password, "000000");
        type(change, R.id.et_third_input_password, "445566");
        type(change, R.id.et_fourth_input_password, "445566");
        change.findViewById(R.id.btn_pay_password).performClick();
        MoneyFlow.waitUntil("the refusal", () -> "原支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused change leaves the server's password as it was.
        assertEquals("112233", user.getString("_pay_pwd"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Only the old password is retyped; the new one is still in the third and fourth fields.
        type(change, R.id.et_first_input_password, "112233");
        change.findViewById(R.id.btn_pay_password).performClick();
        MoneyFlow.waitUntil("the change form to close", change::isFinishing);
        assertEquals("445566", user.getString("_pay_pwd"));

        // forgotten: a code goes to the user's tel, and the code resets the password
        Activity forget = MoneyFlow.open(ForgetPasswordActivity.class, null).get();
        // The forget screen fills in the logged-in user's tel.
        assertEquals(TEL, MoneyFlow.text(forget, R.id.et_pwd1));
        forget.findViewById(R.id.btn_sendsms).performClick();
        MoneyFlow.waitUntil("the code to be sent", () -> server.store.smsCodes.containsKey(TEL));
        String code = server.store.smsCodes.get(TEL).getString("code");
        // Waits for the countdown, which disables the send button, before typing the new password
        // and the code.
        MoneyFlow.waitUntil("the countdown", () -> !forget.findViewById(R.id.btn_sendsms).isEnabled());
        type(forget, R.id.et_pwd2, "778899");
        type(forget, R.id.et_code, code);
        forget.findViewById(R.id.btn_confirm).performClick();
        MoneyFlow.waitUntil("the reset", () -> "重置密码成功".equals(ShadowToast.getTextOfLatestToast()));
        // The SMS code alone resets the password, with no old password needed.
        assertEquals("778899", user.getString("_pay_pwd"));
        assertTrue(forget.isFinishing());
    }
}
