/*
 * Covers the shipper profile and opening a screen from a notification tap. One test adds a shipper
 * with two evaluations and expects the profile to show the name, the company and a bad-review
 * count of 1. The other hands a tap intent straight to NotifyClickReceiver. Its extraMap JSON
 * names OwnerDetailActivity and an id, and the next started intent must target that class and
 * carry the id.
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

/** F6: a shipper's profile with order counts and evaluations; a push tap opens the screen it names. */
@RunWith(RobolectricTestRunner.class)
public class F6OwnerProfileTest {
    /**
     * Started once for both tests and stopped after them.
     */
    private static StubServer server;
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
        // Emptied so evaluations from an earlier test do not change the counts.
        server.store.collections.clear();
        user = MoneyFlow.login(server, "13900000021", new HashMap<>());
    }

    @Test
    public void profileShowsTheShipper() throws Exception {
        // addUser returns the stored record, whose id links the evaluations and opens the profile.
        JSONObject shipper = server.store.addUser("13900000041", obj("name", "钱货主", "company_name", "钱氏贸易", "reg_time", "1700000000"));
        server.store.list("shipper_evaluations").add(obj("shipper_id", shipper.getString("id"), "grade", 1, "strs", new com.alibaba.fastjson.JSONArray().fluentAdd("付款及时")));
        // Of the two evaluations, grade 1 and grade 3, exactly one must be counted as bad.
        server.store.list("shipper_evaluations").add(obj("shipper_id", shipper.getString("id"), "grade", 3));
        ActivityController<OwnerDetailActivity> screen = open(OwnerDetailActivity.class, new Intent().putExtra("id", shipper.getString("id")));
        TextView name = screen.get().findViewById(R.id.tv_name);
        // A non-empty name shows the profile reply has arrived.
        waitUntil("the profile", () -> name.getText().length() > 0);
        assertEquals("钱货主", name.getText().toString());
        assertEquals("钱氏贸易", ((TextView) screen.get().findViewById(R.id.tv_company_name)).getText().toString());
        assertEquals("1", ((TextView) screen.get().findViewById(R.id.tv_commit_bad_num)).getText().toString());
    }

    @Test
    public void notificationTapOpensTheNamedScreen() throws Exception {
        // extraMap is a JSON string giving the full class name of the screen to open and the id to
        // pass to it.
        Intent tap = new Intent().putExtra("extraMap", "{\"activity\":\"cn.cyromex.owner.controller.activity.OwnerDetailActivity\",\"id\":\"7\"}");
        // The receiver is called directly with the application context, as the system would call
        // it on a tap.
        new cn.cyromex.owner.receiver.NotifyClickReceiver().onReceive(androidx.test.core.app.ApplicationProvider.getApplicationContext(), tap);
        // Waits for the intent the receiver starts.
        Intent started = MoneyFlow.nextStarted();
        assertEquals(OwnerDetailActivity.class.getName(), started.getComponent().getClassName());
        // The id from the JSON is passed on as a string extra.
        assertEquals("7", started.getStringExtra("id"));
    }
}
