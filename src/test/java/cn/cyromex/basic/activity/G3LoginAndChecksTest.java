/*
 * Runs Robolectric tests of login and the identity and company checks against one StubServer per
 * class. The value server.start() returns is put into the api.host system property before any test
 * opens a screen. Each test drives the screens through BasicFlow: it types, clicks, and waits for
 * a toast or a server record. It then checks the server's store and what the app kept locally.
 * pickPicture stands in for the system picker. It answers the screen's pending request for a
 * result with a file URI to a small PNG written to the cache directory.
 */
package cn.cyromex.basic.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import cn.cyromex.basic.BasicFlow;
import cn.cyromex.basic.R;
import cn.cyromex.basic.data.UserInfoHolder;
import cn.cyromex.basic.tool.Dool;

import com.alibaba.fastjson.JSONObject;
import com.common.lib.util.PreferenceHelper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import stub.server.StubServer;

/** G3: log in with phone and SMS code, then the identity check; the company check goes to review. */
@RunWith(RobolectricTestRunner.class)
public class G3LoginAndChecksTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(null);
        // The property is set in @BeforeClass, so it holds for every test in the class.
        System.setProperty("api.host", server.start());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The user picks a picture in the system picker that the screen opened for a result. */
    private static void pickPicture(Activity screen, int viewId, String name) throws Exception {
        // The click must start an activity for a result, or the assertNotNull below fails.
        BasicFlow.click(screen, viewId);
        ShadowActivity shadow = shadowOf(screen);
        ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        assertNotNull("a picker was opened", asked);
        File file = new File(screen.getCacheDir(), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result is delivered against the same intent the screen started, with RESULT_OK and
        // the file's URI as data.
        shadow.receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void loginWithSmsCodeThenIdentityCheck() throws Exception {
        // This clears the last test's session and keys so the login below starts as a new user.
        BasicFlow.fresh();
        String tel = "13900000301";
        LoginActivity login = BasicFlow.open(LoginActivity.class, null);
        // Submitting with no input must show the please-fill-in toast.
        BasicFlow.click(login, R.id.login_submit);
        assertEquals("请填写需要的信息", BasicFlow.toast());

        BasicFlow.type(login, R.id.login_phone, tel);
        BasicFlow.click(login, R.id.login_send_sms);
        // The wait needs both the code in the server's store and the success toast, since the
        // request finishes asynchronously.
        BasicFlow.waitUntil("the SMS code", () -> server.store.smsCodes.get(tel) != null && "成功发送".equals(BasicFlow.toast()));
        // The code is read from what the server stored for this number, so no real SMS is
        // involved.
        BasicFlow.type(login, R.id.login_code, server.store.smsCodes.get(tel).getString("code"));
        BasicFlow.click(login, R.id.login_submit);

        Intent next = BasicFlow.nextStarted();
        assertEquals(VerifyIdentityActivity.class.getName(), next.getComponent().getClassName()); // a new user is not checked yet
        assertTrue(login.isFinishing());
        assertEquals(tel, UserInfoHolder.INSTANCE.getUserInfo().getTel());
        // its auth code is kept for the next start's auto-login
        assertEquals(server.store.user(tel).getString("auth_code"), PreferenceHelper.INSTANCE.getString(Dool.INSTANCE.getConstant().getAuthCodeKey()));

        VerifyIdentityActivity verify = BasicFlow.open(VerifyIdentityActivity.class, next);
        // An empty submit must show the toast for missing required information before any field is
        // filled.
        BasicFlow.click(verify, R.id.verify_submit);
        assertEquals("请填写必要信息", BasicFlow.toast());
        pickPicture(verify, R.id.verify_id_card_front, "front");
        pickPicture(verify, R.id.verify_id_card_back, "back");
        BasicFlow.type(verify, R.id.verify_id_card_name, "张三");
        BasicFlow.type(verify, R.id.verify_id_card_code, "110101199001011234");
        BasicFlow.click(verify, R.id.verify_submit);

        JSONObject user = server.store.user(tel);
        BasicFlow.waitUntil("the identity check", () -> "提交认证成功！".equals(BasicFlow.toast()));
        assertEquals("张三", user.getString("name"));
        assertEquals("110101199001011234", user.getString("id_card_num"));
        // Only the front image's field is checked for being non-empty.
        assertFalse(user.getString("id_card_img1").isEmpty());
        assertTrue(verify.isFinishing());
    }

    @Test
    public void companyCheckGoesToReview() throws Exception {
        // With null fields, the user gets only what MoneyFlow.login sets up. BasicFlow also marks
        // the user logged in locally.
        JSONObject user = BasicFlow.login(server, "13900000302", null);
        VerifyCompanyActivity verify = BasicFlow.open(VerifyCompanyActivity.class, null);
        pickPicture(verify, R.id.verify_company_image, "licence");
        BasicFlow.type(verify, R.id.verify_company_phone, "13900000399");
        BasicFlow.click(verify, R.id.verify_company_submit);

        BasicFlow.waitUntil("the company check", () -> "提交认证成功！".equals(BasicFlow.toast()));
        JSONObject apply = server.store.find("company_applies", "user_num", user.getString("user_num"));
        // The test expects the stored check_state to be "1" and the phone typed on the form to be
        // saved as tel.
        assertEquals("1", apply.getString("check_state"));
        assertEquals("13900000399", apply.getString("tel"));
        assertFalse(apply.getString("license_img").isEmpty());
        assertTrue(verify.isFinishing());
    }
}
