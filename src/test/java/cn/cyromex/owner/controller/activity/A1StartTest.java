/*
 * Robolectric tests that drive SplashActivity through first start against one StubServer per
 * class. The server's address goes into the api.host property before any activity opens. Before
 * each test, StartFlow.freshInstall resets app state and any "ads" setting is removed, so the
 * agreement shows unless a test calls AppUtil.setFirstLunch, and ads show only where a test adds
 * them. The tests cover accepting and declining the agreement, later runs, how often a failing
 * resource call is retried, and ads shown before login.
 */
package cn.cyromex.owner.controller.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import cn.cyromex.owner.R;
import cn.cyromex.owner.util.AppUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.basic.lattercore.app.RsaType;
import com.basic.lattercore.app.Suns;
import com.blankj.utilcode.util.SPUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import stub.server.StubServer;

/** A1: splash, the agreement on first run, server resources, ads, then login. */
@RunWith(RobolectricTestRunner.class)
public class A1StartTest {
    /**
     * Shared by every test in the class and stopped only after the last one, so anything a test
     * puts in server.store stays there unless setUp removes it.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(null);
        // start() returns the address that becomes api.host; it is set before any test opens an
        // activity.
        System.setProperty("api.host", server.start());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        // adsComeBeforeLogin puts this setting on the shared server; left in place, it would send
        // later tests to AdvActivity instead of LoginActivity.
        server.store.settings.remove("ads");
        // freshInstall runs before each test, so every test starts as a first run with the
        // agreement shown.
        StartFlow.freshInstall();
    }

    @Test
    public void firstRunShowsTheAgreementThenLogin() throws Exception {
        // open(...).get() hands back the created activity, so its views can be looked up directly.
        SplashActivity splash = StartFlow.open(SplashActivity.class, null).get();
        View accept = splash.findViewById(R.id.tv_confirm);
        assertNotNull("the agreement is shown on first run", accept);
        assertTrue(accept.isShown());
        // nothing is loaded before the user accepts
        assertNull(shadowOf(splash).peekNextStartedActivity());

        accept.performClick();
        // Accepting sets the flag that setFirstLunch sets in the other tests to skip the
        // agreement.
        assertTrue(AppUtil.isFirstLunch());
        // After acceptance the agreement view is no longer in the hierarchy, so the lookup returns
        // null.
        assertNull(splash.findViewById(R.id.tv_confirm));

        Intent next = StartFlow.nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // the session the server handed out is kept for the encrypted calls
        assertTrue(server.store.sessions.containsKey(SPUtils.getInstance().getString(RsaType.RSA_SESSIONID.name())));
    }

    @Test
    public void laterRunsGoStraightOn() throws Exception {
        // Marks the agreement as already accepted before the splash opens, so it goes straight to
        // the server calls and then to login.
        AppUtil.setFirstLunch();
        SplashActivity splash = StartFlow.open(SplashActivity.class, null).get();
        assertNull(splash.findViewById(R.id.tv_confirm));
        assertEquals(LoginActivity.class.getName(), StartFlow.nextStarted().getComponent().getClassName());
    }

    @Test
    public void decliningTheAgreementLeaves() {
        SplashActivity splash = StartFlow.open(SplashActivity.class, null).get();
        splash.findViewById(R.id.tv_cancel).performClick();
        StartFlow.idle();
        assertTrue(splash.isFinishing());
        // Declining leaves the first-run flag unset, so the agreement shows again on the next
        // start.
        assertFalse(AppUtil.isFirstLunch());
        // Checks the application's queue of started activities rather than the splash's, so a
        // start from any context would be caught.
        assertNull(shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity());
    }

    @Test
    public void aFailingResourceCallIsTriedThreeTimesMoreThenLeft() throws Exception {
        // Counts requests that reach the failing handler; it is atomic because the server's
        // threads increment it while the test thread reads it.
        AtomicInteger calls = new AtomicInteger();
        // A second server whose res/get_para always fails, so the shared server stays unchanged
        // for the other tests.
        StubServer down = new StubServer(null);
        down.plain("res", "get_para", c -> {
            calls.incrementAndGet();
            return StubServer.Reply.fail("维护中");
        });
        // Points the host in the Suns configuration at the failing server, so the splash's calls
        // reach it.
        Suns.getConfigurations().put(Suns.API_HOST, down.start());
        try {
            AppUtil.setFirstLunch();
            StartFlow.open(SplashActivity.class, null);
            // Four calls means the first try plus three retries.
            StartFlow.waitUntil("four tries", () -> calls.get() >= 4);
            // After four calls, ten rounds of 50 ms sleep plus idling, about half a second, give a
            // fifth call time to arrive; the equality that follows then shows retries stop at
            // three.
            for (int i = 0; i < 10; i++) {
                Thread.sleep(50);
                StartFlow.idle();
            }
            assertEquals(4, calls.get());
            // After the last try, the server's failure message reaches the user as a toast.
            assertEquals("维护中", ShadowToast.getTextOfLatestToast());
        } finally {
            down.stop();
        }
    }

    @Test
    public void adsComeBeforeLogin() throws Exception {
        JSONObject ads = new JSONObject();
        ads.put("domain", "ads.example");
        ads.put("list", new JSONArray().fluentAdd("a.png").fluentAdd("b.png"));
        server.store.settings.put("ads", ads);
        AppUtil.setFirstLunch();
        StartFlow.open(SplashActivity.class, null);

        Intent adv = StartFlow.nextStarted();
        assertEquals(AdvActivity.class.getName(), adv.getComponent().getClassName());
        ArrayList<String> images = adv.getStringArrayListExtra("img");
        assertEquals("http://ads.example/a.png", images.get(0));
        assertEquals(2, images.size());
        // The "name" extra carries where AdvActivity goes next; skipping the ad then opens
        // LoginActivity.
        assertEquals("login", adv.getStringExtra("name"));

        // skipping the ad opens login
        AdvActivity advActivity = StartFlow.open(AdvActivity.class, adv).get();
        // R.id.pass is the skip button.
        advActivity.findViewById(R.id.pass).performClick();
        assertEquals(LoginActivity.class.getName(), StartFlow.nextStarted().getComponent().getClassName());
        assertTrue(advActivity.isFinishing());
    }
}
