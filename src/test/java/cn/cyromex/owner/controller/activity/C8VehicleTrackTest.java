package cn.cyromex.owner.controller.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import cn.cyromex.owner.MoneyFlow;
import cn.cyromex.owner.R;
import cn.cyromex.owner.WaybillFlow;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.MapView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

/** C8: the track of the order's truck is drawn from the positions the server holds for its plate and time range. */
@RunWith(RobolectricTestRunner.class)
public class C8VehicleTrackTest {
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
    public void drawTheTrack() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        for (int i = 0; i < 5; i++) {
            JSONObject p = new JSONObject();
            p.put("plate_num", "浙A12345");
            p.put("time", String.valueOf(now - 3000 + i * 600));
            p.put("lat", String.valueOf(30.27 + i * 0.1));
            p.put("lng", String.valueOf(120.15 - i * 0.1));
            server.store.add("locations", p);
        }
        MoneyFlow.login(server, WaybillFlow.SHIPPER, null);
        Intent intent = new Intent().putExtra("plate_num", "浙A12345").putExtra("start_time", String.valueOf(now - 3600))
                .putExtra("end_time", String.valueOf(now)).putExtra("is_city_car", "2");
        Activity a = MoneyFlow.open(MapTrajectoryActivity.class, intent).get();
        MapView map = a.findViewById(R.id.map);
        MoneyFlow.waitUntil("the track", () -> map.getMap().getPolylines().size() == 1);
        assertEquals(5, map.getMap().getPolylines().get(0).getPoints().size());
    }
}
