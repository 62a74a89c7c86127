/*
 * Checks the shipping history screen against a stub server. Two whole-truck orders are published
 * straight through Api.submitOrder, the call the order form uses, and then the screen must list
 * them newest first with each row's text built from the order. The test also taps the "send again"
 * action, which only shows a toast. The event bus is reset before each test.
 */
package cn.cyromex.owner.controller.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.owner.DeliveryFlow;
import cn.cyromex.owner.MoneyFlow;
import cn.cyromex.owner.R;
import cn.cyromex.owner.net.Api;

import io.reactivex.observers.TestObserver;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import stub.server.StubServer;

/** B5: the shipping history lists the orders the shipper published on the server, newest first. */
@RunWith(RobolectricTestRunner.class)
public class B5DeliveryHistoryTest {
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

    /** Publishes a whole-truck order the way the order form sends it. */
    private static void publish(String aimCounty, String aimCity, String type2, String freight, String weight) throws Exception {
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("case_prov_name", "浙江省");
        map.put("case_city_name", "杭州市");
        map.put("case_county_name", "西湖区");
        // The loading deadline is one hour ahead, in seconds since the epoch.
        map.put("load_date_end", String.valueOf(System.currentTimeMillis() / 1000 + 3600));
        map.put("rental_mode", "整车");
        map.put("rental_truck_type", "4.2米");
        // An empty type2 is shown on the history row as 不限车型.
        map.put("rental_truck_type2", type2);
        map.put("freight", freight);
        map.put("cargo_type", "日用品");
        map.put("cargo_weight", weight);
        WeakHashMap<String, String> aim = new WeakHashMap<>();
        aim.put("aim_prov_name", "江苏省");
        aim.put("aim_city_name", aimCity);
        aim.put("aim_county_name", aimCounty);
        map.put("aim_list", Collections.singletonList(aim));
        TestObserver<String> reply = Api.submitOrder(map).test();
        // Polls for up to 500 rounds of 20 ms, about ten seconds, and idles the main looper
        // between polls so work posted there can run. It stops early on a value or an error.
        for (int i = 0; i < 500 && reply.valueCount() == 0 && reply.errorCount() == 0; i++) {
            reply.await(20, TimeUnit.MILLISECONDS);
            MoneyFlow.idle();
        }
        // Exactly one reply is required, so an error or a timeout fails the test here.
        reply.assertValueCount(1);
    }

    /**
     * Reads the text of one view inside the row at the given position.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) DeliveryFlow.row(list, position).findViewById(id)).getText().toString();
    }

    @Before
    public void freshBus() throws Exception {
        DeliveryFlow.freshEventBus();
    }

    @Test
    public void historyListsPublishedOrders() throws Exception {
        MoneyFlow.login(server, "13900000051", null);
        // Published first, so it is expected in row 1.
        publish("玄武区", "南京市", "", "900", "1.5");
        publish("姑苏区", "苏州市", "高栏", "650", "2");

        Activity history = MoneyFlow.open(DeliveryHistoryActivity.class, null).get();
        RecyclerView list = history.findViewById(R.id.rv_delivery_history);
        // The row view is checked too, since the adapter may report its items before row 0 has
        // been laid out.
        MoneyFlow.waitUntil("the history", () -> DeliveryFlow.count(list) >= 2 && DeliveryFlow.row(list, 0) != null);

        // Row 0 is the order published second (姑苏区, 苏州市), showing that the newest comes first.
        assertEquals("姑苏区", text(list, 0, R.id.tv_arrival_place));
        assertEquals("苏州市", text(list, 0, R.id.tv_arrival_place_range));
        assertEquals("西湖区", text(list, 0, R.id.tv_place_of_departure));
        // The rental mode 整车 is shown as 发整车.
        assertEquals("发整车", text(list, 0, R.id.tv_time_minutes_ago));
        // Freight 650 is shown with two decimals as ¥650.00 and the weight "2" as 2吨; a non-empty
        // type2 (高栏) appears as given.
        assertEquals("4.2米  高栏 / 总运费:¥650.00  日用品  重量:2吨", text(list, 0, R.id.tv_delivery_info));
        assertEquals("4.2米  不限车型 / 总运费:¥900.00  日用品  重量:1.5吨", text(list, 1, R.id.tv_delivery_info));

        // sending one again is not offered yet: the screen says so
        DeliveryFlow.row(list, 1).findViewById(R.id.tv_delivery_again).performClick();
        MoneyFlow.idle();
        // The action only shows this toast; no new screen is started.
        assertEquals("努力开发中，尽情期待", ShadowToast.getTextOfLatestToast());
    }
}
