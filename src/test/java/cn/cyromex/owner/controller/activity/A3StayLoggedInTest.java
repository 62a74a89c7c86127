/*
 * Tests the start with an auth code already stored, against one StubServer per class. Each test
 * resets state and marks the agreement accepted. A code belonging to a user the server knows opens
 * HomeActivity with that user's info. A code the server refuses clears the stored user and code
 * and opens LoginActivity with FLAG_ACTIVITY_CLEAR_TASK set.
 */
package cn.cyromex.owner.controller.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.cyromex.owner.app.SunsType;
import cn.cyromex.owner.util.AppUtil;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

/** A3: the next start logs in with the stored auth code; a code the server refuses logs out to login. */
@RunWith(RobolectricTestRunner.class)
public class A3StayLoggedInTest {
    /**
     * Shared by both tests; each test adds its own user or none.
     */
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

    @Before
    public void setUp() {
        StartFlow.freshInstall();
        AppUtil.setFirstLunch();
    }

    @Test
    public void storedAuthCodeOpensHome() throws Exception {
        JSONObject user = server.store.addUser("13800000005", null);
        // addUser creates the user on the server together with an auth_code; copying it into
        // SPUtils stands for an earlier login.
        SPUtils.getInstance().put(SunsType.AUTH_CODE.name(), user.getString("auth_code"));

        StartFlow.open(SplashActivity.class, null);
        Intent next = StartFlow.nextStarted();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The user info is filled from the server's record for this code.
        assertEquals("13800000005", AppUtil.getUserInfo().getTel());
        assertEquals(user.getString("auth_code"), SPUtils.getInstance().getString(SunsType.AUTH_CODE.name()));
    }

    @Test
    public void refusedAuthCodeLogsOutToLogin() throws Exception {
        // A code the server has no user for.
        SPUtils.getInstance().put(SunsType.AUTH_CODE.name(), "no-longer-valid");
        // Stores a user in the JSON shape the app keeps, so the test can see it being cleared.
        AppUtil.setUserInfo("{\"code\":0,\"msg\":{\"tel\":\"13800000006\"}}");

        StartFlow.open(SplashActivity.class, null);
        Intent next = StartFlow.nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The clear-task bit is set, so login replaces the whole task rather than stacking on it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Both the stored user and the auth code are removed.
        assertNull(AppUtil.getUserInfo());
        assertTrue(SPUtils.getInstance().getString(SunsType.AUTH_CODE.name()).isEmpty());
    }
}
