/*
 * Tests HomeActivity's bottom bar and back key, against one StubServer per class. openHome goes
 * through the splash: with a stored code it opens the home intent the splash starts; without one
 * it checks that the splash offers login and then builds a plain home intent. tapTab finds a tab
 * by its label text, clicks the label's parent and idles, so fragment changes are done before
 * isHidden is read. The tests check tab switching, the login prompt from guarded tabs when logged
 * out, and the two-press back exit.
 */
package cn.cyromex.owner.controller.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import cn.cyromex.owner.R;
import cn.cyromex.owner.app.SunsType;
import cn.cyromex.owner.controller.fragment.PersonalCenterFragment;
import cn.cyromex.owner.controller.fragment.lttlOrder.LttlOrderListFragment;
import cn.cyromex.owner.controller.fragment.newdelivery.DeliveryFragment;
import cn.cyromex.owner.controller.fragment.orderList.OrderListFragment;
import cn.cyromex.owner.util.AppUtil;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stub.server.StubServer;

/** A4: home's bottom bar switches the four tabs; tabs 1-3 ask for login first; back twice leaves. */
@RunWith(RobolectricTestRunner.class)
public class A4HomeTest {
    /**
     * Users added by openHome stay in its store across tests.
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
        // Marks the agreement accepted, so the splash goes straight to its routing.
        AppUtil.setFirstLunch();
    }

    /** Home as the start opens it: with the stored auth code of a known user, or without one. */
    private HomeActivity openHome(boolean loggedIn) throws Exception {
        if (loggedIn) {
            // The tel comes from the current user count, e.g. 0 users gives 13800001000, so each
            // call uses a new tel as the store grows.
            JSONObject user = server.store.addUser("1380000" + (1000 + server.store.users.size()), null);
            SPUtils.getInstance().put(SunsType.AUTH_CODE.name(), user.getString("auth_code"));
        }
        // The splash chooses home or login from the stored code.
        StartFlow.open(SplashActivity.class, null);
        Intent next = StartFlow.nextStarted();
        if (!loggedIn) {
            // no code: the start offers login; home is opened from there as a visitor would reach it
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            // The splash sent a logged-out user to login, so home is opened from a plain intent.
            next = new Intent(ApplicationProvider.getApplicationContext(), HomeActivity.class);
        }
        // On the logged-in path this checks that the splash chose home.
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        return StartFlow.open(HomeActivity.class, next).get();
    }

    private static void tapTab(HomeActivity home, String title) {
        // Searches the whole window for the label; the clickable tab item is the label's parent.
        View label = StartFlow.withText(home.getWindow().getDecorView(), title);
        assertNotNull("tab " + title, label);
        ((View) label.getParent()).performClick();
        // Idling lets the fragment show and hide finish before a test checks isHidden.
        StartFlow.idle();
    }

    @Test
    public void tabsSwitchWhenLoggedIn() throws Exception {
        HomeActivity home = openHome(true);
        // Home opens on DeliveryFragment with the other tabs hidden.
        assertFalse(home.findFragment(DeliveryFragment.class).isHidden());
        assertTrue(home.findFragment(PersonalCenterFragment.class).isHidden());

        tapTab(home, "我的");
        assertFalse(home.findFragment(PersonalCenterFragment.class).isHidden());
        assertTrue(home.findFragment(DeliveryFragment.class).isHidden());

        // Each tap shows that tab's fragment and hides the one shown before it.
        tapTab(home, "整车运单");
        assertFalse(home.findFragment(OrderListFragment.class).isHidden());
        assertTrue(home.findFragment(PersonalCenterFragment.class).isHidden());

        tapTab(home, "零担运单");
        assertFalse(home.findFragment(LttlOrderListFragment.class).isHidden());
        assertTrue(home.findFragment(OrderListFragment.class).isHidden());

        tapTab(home, "发货");
        assertFalse(home.findFragment(DeliveryFragment.class).isHidden());
        assertTrue(home.findFragment(LttlOrderListFragment.class).isHidden());
    }

    @Test
    public void tabsOneToThreeAskForLogin() throws Exception {
        HomeActivity home = openHome(false);
        tapTab(home, "我的");
        // the bar went back to the delivery tab, and the login prompt is up
        assertTrue(home.findFragment(PersonalCenterFragment.class).isHidden());
        assertFalse(home.findFragment(DeliveryFragment.class).isHidden());
        // tv_confirm here is the confirm button of the login prompt, found through the home
        // window.
        View login = home.findViewById(R.id.tv_confirm);
        assertNotNull("login prompt", login);
        login.performClick();
        assertEquals(LoginActivity.class.getName(), StartFlow.nextStarted().getComponent().getClassName());
    }

    @Test
    public void backTwiceLeaves() throws Exception {
        HomeActivity home = openHome(true);
        // A full back press, down then up; the first press only arms the exit, so nothing finishes
        // or starts.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        StartFlow.idle();
        assertFalse(home.isFinishing());
        // getNextStartedActivity takes the intent off the queue, so the later checks see only new
        // starts.
        assertNull(shadowOf(home).getNextStartedActivity());

        // a second back within 3 s goes to the launcher; after 3 s it arms again
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The second press acts on ACTION_DOWN alone and starts a MAIN/HOME intent, the launcher,
        // instead of finishing the activity.
        Intent launcher = shadowOf(home).getNextStartedActivity();
        assertNotNull(launcher);
        assertEquals(Intent.ACTION_MAIN, launcher.getAction());
        assertTrue(launcher.hasCategory(Intent.CATEGORY_HOME));

        // Moves the main looper clock on 4 s, past the 3 s window, so the next press only arms
        // again and starts nothing.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
