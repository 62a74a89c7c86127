/*
 * Checks two location screens against data seeded in a stub server that all tests in the class
 * share. One test seeds three trucks: two near Nanjing and one in Shanghai. It opens the
 * nearby-truck list at a point in Nanjing and expects only the two close trucks, nearest first.
 * The other seeds two service points and expects the Nanjing one on the branch card, with its
 * distance written out. Each test first clears the server's collections and logs a user in, so
 * rows from one test never reach the next.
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

/** F2: trucks near a point, nearest first and only within reach; the service point nearest to a point. */
@RunWith(RobolectricTestRunner.class)
public class F2NearbyTest {
    /**
     * Static because it is started once in startServer and stopped once in stopServer, so every
     * test here talks to the same server.
     */
    private static StubServer server;
    private JSONObject user;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(null);
        // The address start() returns is set under api.host before any screen is opened by a test.
        System.setProperty("api.host", server.start());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() throws Exception {
        // The store outlives each test, so it is emptied before seeding; otherwise trucks or
        // service points from the other test would be listed too.
        server.store.collections.clear();
        // Logs in with no extra user fields; the returned record is kept in the user field.
        user = MoneyFlow.login(server, "13900000021", new HashMap<>());
    }

    @Test
    public void nearbyTrucksAreListedNearestFirst() throws Exception {
        // Farther of the two Nanjing trucks, about 0.05° of latitude north of the search point;
        // its length, type and load make up the type line checked on the second row.
        server.store.list("trucks").add(obj("vid", "1", "vno", "苏A11111", "lat", "32.10", "lng", "118.80", "vehicleLength", "9.6", "vehicleTypeDesc", "厢式", "loadTon", "18", "adr", "栖霞区"));
        // At 32.06/118.79 it is 0.01° of latitude, about 1.11 km, from the search point, so it
        // must be the first row.
        server.store.list("trucks").add(obj("vid", "2", "vno", "苏A22222", "lat", "32.06", "lng", "118.79", "vehicleLength", "4.2", "vehicleTypeDesc", "平板", "loadTon", "5", "adr", "玄武区"));
        // The Shanghai truck is hundreds of kilometres away; the expected count of two shows it
        // must be left out.
        server.store.list("trucks").add(obj("vid", "3", "vno", "沪B33333", "lat", "31.22", "lng", "121.54", "adr", "浦东新区"));
        // The search point travels as string extras, and is_incra_city is passed as "2".
        ActivityController<NearByCarActivity> screen = open(NearByCarActivity.class,
                new Intent().putExtra("lat", "32.05").putExtra("lng", "118.79").putExtra("is_incra_city", "2"));
        RecyclerView list = screen.get().findViewById(R.id.rv_near_by_car);
        // Rows appear only after the stub replies, so the count is polled; exactly two also proves
        // the Shanghai truck was dropped.
        waitUntil("the trucks", () -> list.getChildCount() == 2);
        assertEquals("苏A22222", ((TextView) list.getChildAt(0).findViewById(R.id.tv_plate_num)).getText().toString());
        // The type line joins length with 米, type, and load with 吨: 9.6, 厢式 and 18 give
        // 9.6米/厢式/18吨.
        assertEquals("9.6米/厢式/18吨", ((TextView) list.getChildAt(1).findViewById(R.id.tv_car_type)).getText().toString());
    }

    @Test
    public void nearestServicePointIsShownWithItsDistance() throws Exception {
        // Same point as the nearest truck above, 0.01° north of where the screen is opened.
        server.store.list("service_points").add(obj("name", "南京站", "addr", "中山路1号", "principal", "王", "tel", "02500000000", "lat", "32.06", "lng", "118.79"));
        server.store.list("service_points").add(obj("name", "上海站", "addr", "世纪大道1号", "principal", "李", "tel", "02100000000", "lat", "31.22", "lng", "121.54"));
        // Only the point is passed, so the nearest service point must be chosen from the whole
        // seeded collection.
        ActivityController<NearByBranchActivity> screen = open(NearByBranchActivity.class,
                new Intent().putExtra("lat", "32.05").putExtra("lng", "118.79"));
        TextView name = screen.get().findViewById(R.id.tv_server_name);
        // The name stays empty until the reply arrives, so a non-empty name marks the card as
        // filled.
        waitUntil("the service point", () -> name.getText().length() > 0);
        assertEquals("南京站", name.getText().toString());
        // 0.01° of latitude is about 1.11 km, written with two decimals, then two spaces, a bar,
        // two spaces and the address.
        assertEquals("距您1.11km  |  中山路1号", ((TextView) screen.get().findViewById(R.id.tv_address_info)).getText().toString());
    }
}
