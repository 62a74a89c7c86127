/*
 * Tests the login screen reached through the real start path. Before each test, reachLogin resets
 * state, marks the agreement accepted, opens the splash and opens the LoginActivity intent it
 * starts. sendCode types a number, taps send, waits for the server to record an SMS code for that
 * number and for the countdown to disable the button, and then returns the code. The tests check a
 * correct login, which opens home and stores the tel and the auth code, a wrong code, and an
 * unticked agreement.
 */
package cn.cyromex.owner.controller.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import cn.cyromex.owner.R;
import cn.cyromex.owner.app.SunsType;
import cn.cyromex.owner.util.AppUtil;

import com.blankj.utilcode.util.SPUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/** A2: log in with the phone number and the SMS code the server sent; home opens. */
@RunWith(RobolectricTestRunner.class)
public class A2LoginTest {
    /**
     * One server per class, so SMS codes and users pile up in its store; each test therefore uses
     * its own tel number.
     */
    private static StubServer server;
    /**
     * A fresh LoginActivity is opened in reachLogin before every test.
     */
    private LoginActivity login;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(null);
        System.setProperty("api.host", server.start());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** From the start: splash (agreement accepted before) loads the session and opens login. */
    @Before
    public void reachLogin() throws Exception {
        StartFlow.freshInstall();
        // The agreement counts as accepted, so the splash goes on to the session call and then to
        // login.
        AppUtil.setFirstLunch();
        StartFlow.open(SplashActivity.class, null);
        Intent next = StartFlow.nextStarted();
        // If the splash routes elsewhere, every test fails here in setup.
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        login = StartFlow.open(LoginActivity.class, next).get();
    }

    private String sendCode(String tel) throws Exception {
        ((EditText) login.findViewById(R.id.et_input_phone_number)).setText(tel);
        TextView send = login.findViewById(R.id.tv_get_verification_code_btn);
        // With a number typed, the send button must be enabled.
        assertTrue(send.isEnabled());
        send.performClick();
        // First waits for the server to store a code under this tel, then for the countdown, which
        // disables the button.
        StartFlow.waitUntil("the SMS code", () -> server.store.smsCodes.containsKey(tel));
        StartFlow.waitUntil("the countdown", () -> !send.isEnabled());
        // The code comes from the stub's store, the same one the user would receive by SMS.
        return server.store.smsCodes.get(tel).getString("code");
    }

    @Test
    public void phoneAndSmsCodeLogIn() throws Exception {
        String tel = "13800000002";
        Button submit = login.findViewById(R.id.btn_submit);
        // Submit starts disabled with every field empty.
        assertFalse(submit.isEnabled());
        String code = sendCode(tel);
        assertFalse("a code is needed too", submit.isEnabled());

        ((EditText) login.findViewById(R.id.et_input_verification_code)).setText(code);
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        // Submit is enabled only with the number, the code and the agreement box all filled in.
        assertTrue(submit.isEnabled());
        submit.performClick();

        Intent home = StartFlow.nextStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(login.isFinishing());
        // what the next start logs in with
        assertEquals(tel, AppUtil.getUserInfo().getTel());
        // The stored auth code matches the server's record for this user; A3 shows the next start
        // logging in with it.
        assertEquals(server.store.user(tel).getString("auth_code"), SPUtils.getInstance().getString(SunsType.AUTH_CODE.name()));
    }

    @Test
    public void wrongCodeStaysOnLogin() throws Exception {
        String tel = "13800000003";
        String code = sendCode(tel);
        // A six-digit code that surely differs from the real one: "000000", or "111111" when the
        // real code is "000000".
        String wrong = code.equals("000000") ? "111111" : "000000";
        ((EditText) login.findViewById(R.id.et_input_verification_code)).setText(wrong);
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        login.findViewById(R.id.btn_submit).performClick();

        // Waits for the server's error toast, compared as an exact string.
        StartFlow.waitUntil("the server's answer", () -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // On failure nothing is stored: no user info, and the auth code is the empty string.
        assertNull(AppUtil.getUserInfo());
        assertTrue(SPUtils.getInstance().getString(SunsType.AUTH_CODE.name()).isEmpty());
    }

    @Test
    public void agreementMustBeTicked() throws Exception {
        String tel = "13800000004";
        String code = sendCode(tel);
        ((EditText) login.findViewById(R.id.et_input_verification_code)).setText(code);
        // The agreement box is left unticked.
        login.findViewById(R.id.btn_submit).performClick();
        // Idles the main looper so the toast is posted before it is read.
        StartFlow.idle();
        assertEquals("请先阅读并同意协议", ShadowToast.getTextOfLatestToast());
        // the code was not used
        assertTrue(server.store.smsCodes.containsKey(tel));
        assertFalse(login.isFinishing());
    }
}
