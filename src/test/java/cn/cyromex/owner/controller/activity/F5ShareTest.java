/*
 * Checks the share screens for a logged-in user. Tapping create on the QR screen must draw a
 * 500-pixel-wide bitmap into the image view. Three users are recommended by the logged-in user,
 * two of type 3 and one of type 2. The performance screen must show counts of 2 and 1 among its
 * three number fields. Each test empties the store and logs in again first.
 */
package cn.cyromex.owner.controller.activity;

import static cn.cyromex.owner.MoneyFlow.idle;
import static cn.cyromex.owner.MoneyFlow.obj;
import static cn.cyromex.owner.MoneyFlow.open;
import static cn.cyromex.owner.MoneyFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.owner.MoneyFlow;
import cn.cyromex.owner.R;

import com.alibaba.fastjson.JSONObject;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.WeakHashMap;

import stub.server.StubServer;

/** F5: my QR code is made from the invite link, and my performance counts the users I recommended. */
@RunWith(RobolectricTestRunner.class)
public class F5ShareTest {
    /**
     * Shared by both tests; stopped after the class.
     */
    private static StubServer server;
    /**
     * The logged-in user's record; its id is used as the recommender below.
     */
    private JSONObject user;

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
    public void setUp() throws Exception {
        // Cleared so users recommended in one test are not counted in the other.
        server.store.collections.clear();
        user = MoneyFlow.login(server, "13900000021", new HashMap<>());
    }

    @Test
    public void qrCodeIsMade() throws Exception {
        ActivityController<MyQrCodeActivity> screen = open(MyQrCodeActivity.class, null);
        // The QR code is made only on this tap, not when the screen opens.
        screen.get().findViewById(R.id.tv_click_create).performClick();
        // Runs the looper so the bitmap is set before the image is read.
        idle();
        ImageView image = screen.get().findViewById(R.id.iv_image);
        assertNotNull(image);
        // The drawable must be a BitmapDrawable, or the cast fails; 500 is the expected bitmap
        // width in pixels.
        assertEquals(500, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void performanceCountsRecommendedUsers() throws Exception {
        // Each added user names the logged-in user as recommender; two of type 3 and one of type 2
        // give counts of 2 and 1.
        server.store.addUser("13900000031", obj("recommender_id", user.getString("id"), "type", 3));
        server.store.addUser("13900000032", obj("recommender_id", user.getString("id"), "type", 3));
        server.store.addUser("13900000033", obj("recommender_id", user.getString("id"), "type", 2));
        // The type extra 我的推荐 picks the recommendation view of the screen.
        ActivityController<MyPerformanceAndBillActivity> screen = open(MyPerformanceAndBillActivity.class, new Intent().putExtra("type", "我的推荐"));
        // Polls until any of the three counts contains a 2, which shows the reply has arrived.
        waitUntil("the counts", () -> {
            String all = "";
            // Joins the three counts with a bar after each, such as 0|2|1|, so they can be
            // searched as one string.
            for (int id : new int[]{R.id.tv_num1, R.id.tv_num2, R.id.tv_num3}) all += ((TextView) screen.get().findViewById(id)).getText() + "|";
            return all.contains("2");
        });
        String all = "";
        for (int id : new int[]{R.id.tv_num1, R.id.tv_num2, R.id.tv_num3}) all += ((TextView) screen.get().findViewById(id)).getText() + "|";
        // Which field holds which count is not fixed, so the test only requires 2 and 1 to each
        // end some field.
        assertTrue(all, all.contains("2|") && all.contains("1|"));
    }
}
