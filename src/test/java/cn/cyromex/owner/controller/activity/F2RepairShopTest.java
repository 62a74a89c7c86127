/*
 * Runs the service-place map for one kind of place, using a device position and map search results
 * set up beforehand. Four places are added to the static PoiSearch list: two repair shops near
 * Nanjing, a petrol station even closer and a repair shop in Shanghai. The screen must pick the
 * nearest repair shop for its card and pin only the device and the nearby shops on the map.
 * Sharing then opens a card showing the same shop. Location permission is granted before the
 * screen opens, and the places are cleared before the test and again after the class.
 */
package cn.cyromex.owner.controller.activity;

import static cn.cyromex.owner.MoneyFlow.open;
import static cn.cyromex.owner.MoneyFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.cyromex.owner.MoneyFlow;
import cn.cyromex.owner.R;
import cn.cyromex.owner.view.dialog.ShareNearByDialog;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapView;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.HashMap;

import stub.server.StubServer;

/** F2 service places: the places of the chosen kind around the device, the nearest in the card, shared from there. */
@RunWith(RobolectricTestRunner.class)
public class F2RepairShopTest {
    /**
     * Shared by the whole class; started in startServer and stopped in stopServer.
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
        // PoiSearch keeps its places in static state, so they are cleared here, or they would
        // still be returned to other test classes.
        PoiSearch.clearPlaces();
    }

    /**
     * Builds a search result with the given id, point, title and address; the city is always 南京市,
     * and tel may hold several numbers split by semicolons.
     */
    static PoiItem place(String id, String title, String addr, double lat, double lng, String tel) {
        PoiItem p = new PoiItem(id, new LatLonPoint(lat, lng), title, addr);
        p.setCityName("南京市");
        p.setTel(tel);
        return p;
    }

    @Test
    public void nearestRepairShopIsShownAndShared() throws Exception {
        server.store.collections.clear();
        MoneyFlow.login(server, "13900000022", new HashMap<>());
        // Cleared again before adding, so the search returns only these four places.
        PoiSearch.clearPlaces();
        // The petrol station sits closest to the device at 32.051, but the expected card shows the
        // shop at 32.06, so places are matched to the kind in the title as well as to distance.
        PoiSearch.addPlaces(Arrays.asList(
                place("1", "鼓楼汽车修理厂", "中山北路8号", 32.08, 118.79, "02511111111"),
                place("2", "玄武汽车修理厂", "中山路1号", 32.06, 118.79, "02522222222;02533333333"),
                place("3", "玄武加油站", "中山路2号", 32.051, 118.79, ""),
                place("4", "上海汽车修理厂", "世纪大道1号", 31.22, 121.54, "")));
        // The device fix sits at 32.05/118.79, the same point the distances below are measured
        // from.
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(32.05);
        fix.setLongitude(118.79);
        fix.setProvince("江苏省");
        fix.setCity("南京市");
        fix.setDistrict("玄武区");
        // Set before the screen opens, so the screen's first location request gets this fix.
        AMapLocationClient.setDeviceLocation(fix);

        // the user allows the location
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // The title extra both names the toolbar and selects the kind of place searched for.
        ActivityController<RepairShopMarkerActivity> screen = open(RepairShopMarkerActivity.class, new Intent().putExtra("title", "修理厂"));
        RepairShopMarkerActivity activity = screen.get();
        assertEquals("修理厂", MoneyFlow.text(activity, R.id.toolbar_title));
        // The card stays hidden until a nearest place is found, so its visibility is the signal to
        // go on.
        waitUntil("the nearest place", () -> activity.findViewById(R.id.rl_repair_shop_layout).getVisibility() == View.VISIBLE);
        assertEquals("玄武汽车修理厂", MoneyFlow.text(activity, R.id.tv_repair_shop_name));
        // 玄武汽车修理厂 is 0.01° of latitude, about 1.11 km, from the device.
        assertEquals("距您1.11km  |  中山路1号", MoneyFlow.text(activity, R.id.tv_address_info));
        // The shop's tel holds two numbers split by a semicolon; only the first is shown.
        assertEquals("02522222222", MoneyFlow.text(activity, R.id.tv_tel));
        // the device and the two repair shops within reach
        assertEquals(3, ((MapView) activity.findViewById(R.id.mapView)).getMap().getMapScreenMarkers().size());

        // The share dialog appears asynchronously, so the click is followed by polling for it.
        activity.findViewById(R.id.tv_share).performClick();
        waitUntil("the share card", () -> MoneyFlow.find(activity, ShareNearByDialog.class) != null);
        ShareNearByDialog share = MoneyFlow.find(activity, ShareNearByDialog.class);
        assertNotNull(share);
        // The share card carries the same nearest shop the main card shows.
        assertEquals("玄武汽车修理厂", ((TextView) share.findViewById(R.id.tv_repair_shop_name)).getText().toString());
    }
}
