/*
 * Exercises the map picker screen with three places fed to PoiSearch around a located device, and
 * watches the result it posts on the event bus under code 97. The nearby list, the name search and
 * the confirm button run in one pass. A second opening then checks that the confirmed pick was
 * kept in SharedPreferences under "poiItem" and offered as history. A fresh event bus is set up
 * before each test, and the places are cleared again when the class ends so they do not reach
 * other classes.
 */
package cn.cyromex.owner.controller.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.owner.DeliveryFlow;
import cn.cyromex.owner.MoneyFlow;
import cn.cyromex.owner.R;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.basic.lattercore.util.event.EventBusUtils;
import com.blankj.utilcode.util.SPUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Map;

import stub.server.StubServer;

/** B2: the map picker lists the places near the device, searches by name, remembers a pick and offers it again. */
@RunWith(RobolectricTestRunner.class)
public class B2MapPickTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(null);
        System.setProperty("api.host", server.start());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // The places are held by PoiSearch itself, so they are cleared here as well as before the
        // test.
        PoiSearch.clearPlaces();
    }

    /**
     * Builds a place with the same province, city and district for all three, so the posted city
     * and county can be checked whichever place is picked.
     */
    private static PoiItem place(String title, String snippet, double lat, double lng) {
        PoiItem item = new PoiItem(title, new LatLonPoint(lat, lng), title, snippet);
        item.setProvinceName("浙江省");
        item.setCityName("杭州市");
        item.setAdName("西湖区");
        return item;
    }

    @Before
    public void freshBus() throws Exception {
        DeliveryFlow.freshEventBus();
    }

    @Test
    public void pickNearbySearchAndHistory() throws Exception {
        MoneyFlow.login(server, "13900000021", null);
        DeliveryFlow.locateInHangzhou();
        // Cleared first so only the three places below are offered.
        PoiSearch.clearPlaces();
        PoiSearch.addPlaces(Arrays.asList(
                place("文三路站", "文三路100号", 30.2702, 120.1502),
                place("黄龙体育中心", "黄龙路1号", 30.2740, 120.1530),
                place("西湖文化广场", "环城北路", 30.2800, 120.1600)));
        // Removes any earlier pick, so the history list later holds exactly the one made in this
        // test.
        SPUtils.getInstance().remove("poiItem");
        DeliveryFlow.Events events = new DeliveryFlow.Events();
        EventBusUtils.register(events);
        try {
            // The screen is opened with event code 97, and the picked place is read back from the
            // event carrying that code.
            Intent intent = new Intent().putExtra("event_code", 97);
            // A copy is opened so the same base intent can be reused unchanged for the second
            // opening.
            Activity map = MoneyFlow.open(MapActivity.class, new Intent(intent).setClassName("cn.cyromex.owner", MapActivity.class.getName())).get();

            // the device's fix moves the map there; the places within 1 km come nearest first
            RecyclerView nearby = map.findViewById(R.id.rv_branch_address_choose);
            // Only two of the three places are listed, checked by count.
            MoneyFlow.waitUntil("nearby places", () -> DeliveryFlow.count(nearby) == 2);
            assertEquals("文三路站", ((TextView) DeliveryFlow.row(nearby, 0).findViewById(R.id.tv_poi_address_name)).getText().toString());

            // searching by name shows the hit; picking it puts it at the top of the list, checked
            ((EditText) map.findViewById(R.id.et_search_city_poi)).setText("文化广场");
            RecyclerView found = map.findViewById(R.id.rv_search_by_input_text);
            MoneyFlow.waitUntil("search result", () -> DeliveryFlow.count(found) == 1);
            assertEquals(View.VISIBLE, map.findViewById(R.id.ll_search_place).getVisibility());
            DeliveryFlow.row(found, 0).performClick();
            MoneyFlow.idle();
            assertEquals(View.GONE, map.findViewById(R.id.ll_search_place).getVisibility());
            // The searched place now heads the nearby list, ahead of 文三路站 which was first before.
            assertEquals("西湖文化广场", ((TextView) DeliveryFlow.row(nearby, 0).findViewById(R.id.tv_poi_address_name)).getText().toString());

            map.findViewById(R.id.tv_ensure_commit_btn).performClick();
            MoneyFlow.idle();
            assertTrue(map.isFinishing());
            Map<?, ?> picked = (Map<?, ?>) events.data(97);
            assertEquals("杭州市", picked.get("city"));
            assertEquals("西湖区", picked.get("county"));
            // The detail joins the place's title and snippet with two spaces: 西湖文化广场 and 环城北路.
            assertEquals("西湖文化广场  环城北路", picked.get("detail"));
            // The latitude given to 西湖文化广场 was 30.2800.
            assertEquals(30.28, (Double) picked.get("lat"), 1e-9);

            // the next time, the search box offers the pick from history
            events.got.clear();
            Activity again = MoneyFlow.open(MapActivity.class, new Intent(intent).setClassName("cn.cyromex.owner", MapActivity.class.getName())).get();
            again.findViewById(R.id.et_search_city_poi).performClick();
            MoneyFlow.idle();
            assertEquals(View.VISIBLE, again.findViewById(R.id.ll_history_place).getVisibility());
            RecyclerView history = again.findViewById(R.id.rv_search_history);
            // One entry: the "poiItem" key was removed before the test, and one place has been
            // confirmed since.
            assertEquals(1, DeliveryFlow.count(history));
            DeliveryFlow.row(history, 0).performClick();
            MoneyFlow.idle();
            // Tapping a history row confirms it at once and closes the screen, without the confirm
            // button.
            assertTrue(again.isFinishing());
            assertEquals("西湖文化广场  环城北路", ((Map<?, ?>) events.data(97)).get("detail"));
        } finally {
            // Unregistered even when an assertion fails, so the listener does not carry into later
            // tests.
            EventBusUtils.unregister(events);
        }
    }
}
