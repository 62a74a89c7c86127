/*
 * Runs two Robolectric scenarios against a stub backend that is started once for the class, with
 * the value its start() returns set as the api.host system property. One test checks that the
 * nearby-cars screen hides its dialog when the device has no location fix. The other drives the
 * take-video screen through the local-file picker and waits for the success toast. It then checks
 * the stored video order and that the "my video orders" list shows it. Both tests share the server
 * and log in with different numbers, and the order check filters by the logged-in user's id.
 */
package cn.cyromex.basic.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import cn.cyromex.basic.BasicFlow;
import cn.cyromex.basic.R;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocationClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import stub.server.StubServer;

/** G6: a video chosen on the video-order screen is uploaded and ordered; "my video orders" shows it. */
@RunWith(RobolectricTestRunner.class)
public class G6VideoFormTest {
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

    @Test
    public void nearbyCarsWithoutALocationFixStopLoading() throws Exception {
        BasicFlow.login(server, "13900000602", null);
        // Passing null leaves the device with no location fix, the case this test is about.
        AMapLocationClient.setDeviceLocation(null);
        BasicFlow.open(NearbyCarActivity.class, null);
        BasicFlow.idle();
        // Some dialog must already have been shown, or getLatestDialog has nothing to return; the
        // test needs it hidden once the screen gives up waiting for a fix.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void chooseVideoThenSeeTheOrder() throws Exception {
        JSONObject user = BasicFlow.login(server, "13900000601", null);
        // Granted up front so the screen's checks for camera, audio and storage pass with no
        // runtime prompt.
        shadowOf(ApplicationProvider.<Application>getApplicationContext()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TakeVideoActivity take = BasicFlow.open(TakeVideoActivity.class, null);

        BasicFlow.click(take, R.id.tv_local);
        ShadowActivity shadow = shadowOf(take);
        // Robolectric records the picker intent instead of launching it, so the test plays the
        // picker itself below.
        ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        assertNotNull("the picker was opened", asked);
        // A real 2048-byte file is written, so the Uri handed back points at a file that exists.
        File video = new File(take.getCacheDir(), "cargo.mp4");
        Files.write(video.toPath(), new byte[2048]);
        // Delivers RESULT_OK with the file's Uri to the screen as the picker's answer to the
        // recorded request.
        shadow.receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));

        BasicFlow.waitUntil("the order", () -> "提交下单成功！".equals(BasicFlow.toast()));
        assertTrue(take.isFinishing());
        List<JSONObject> orders = server.store.findAll("video_orders", "uid", user.getString("id"));
        assertEquals(1, orders.size());
        // The upload must have produced a key for the order, and a new order is stored with state
        // "0".
        assertFalse(orders.get(0).getString("video_key").isEmpty());
        assertEquals("0", orders.get(0).getString("state"));

        MyVideoFormActivity mine = BasicFlow.open(MyVideoFormActivity.class, null);
        RecyclerView grid = mine.findViewById(R.id.video_form_recycler_view);
        // The list fills from a server reply, so its count is polled instead of being read at
        // once.
        BasicFlow.waitUntil("my video orders", () -> grid.getAdapter().getItemCount() == 1);
    }
}
