/*
 * Tests the vehicle track screens. drawTheTrack seeds five positions for one plate within the last
 * hour and expects the map to draw them as one polyline of five points.
 * queryIsPaidAndOpensTheTrack sets a query fee, fills the query form through its date pickers and
 * pay password, and expects the track screen to be started and the fee taken from the balance.
 * pickDay and click locate picker items by their text by walking the dialog's view tree.
 */
package cn.cyromex.owner.controller.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import stub.server.StubServer;

/**
 * C8: a track query is paid from the balance and opens the track; the track of the order's truck is drawn from the
 * positions the server holds for its plate and time range.
 */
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
        // Seconds since the epoch; the query window below runs from now − 3600 to now.
        long now = System.currentTimeMillis() / 1000;
        for (int i = 0; i < 5; i++) {
            JSONObject p = new JSONObject();
            p.put("plate_num", "浙A12345");
            // Times run from now − 3000 to now − 600 in 600 s steps, so all five fall inside the
            // window; lat rises and lng falls by 0.1 per step, the last point being about 30.67,
            // 119.75.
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
        // One polyline means the positions were fetched and drawn; its point count must equal the
        // five seeded rows.
        MoneyFlow.waitUntil("the track", () -> map.getMap().getPolylines().size() == 1);
        assertEquals(5, map.getMap().getPolylines().get(0).getPoints().size());
    }

    @Test
    public void queryIsPaidAndOpensTheTrack() throws Exception {
        // A fee of 10 against a balance of 50.00 should leave 40.00.
        server.store.settings.put("track_query_fee", "10");
        Map<String, Object> fields = new HashMap<>();
        fields.put("cargo_balance", "50.00");
        MoneyFlow.login(server, "13900000801", fields);
        Activity query = MoneyFlow.open(QueryTrackActivity.class, null).get();
        // The start picker moves to the item labelled with the previous year, so the start lies
        // before the end, which the end picker leaves at today.
        pickDay(query, R.id.tv_start_time, (Calendar.getInstance().get(Calendar.YEAR) - 1) + "年");
        pickDay(query, R.id.tv_end_time, null);
        ((TextView) query.findViewById(R.id.et_plate_num)).setText("浙A12345");
        ((TextView) query.findViewById(R.id.et_pay_pwd)).setText(MoneyFlow.PAY_PWD);
        query.findViewById(R.id.btn_query).performClick();

        // The query starts the track screen rather than opening it; nextStarted returns that
        // intent.
        Intent track = MoneyFlow.nextStarted();
        assertEquals(MapTrajectoryActivity.class.getName(), track.getComponent().getClassName());
        assertEquals("浙A12345", track.getStringExtra("plate_num"));
        assertEquals("40.00", server.store.user("13900000801").getString("cargo_balance"));
    }

    /** Opens the time picker of the view, picks the item with the given text (none: today) and confirms. */
    private static void pickDay(Activity a, int id, String item) {
        a.findViewById(id).performClick();
        MoneyFlow.idle();
        // Idle ran first, so the latest dialog is the picker this click just showed.
        Dialog picker = ShadowDialog.getLatestDialog();
        if (item != null) click(picker.getWindow().getDecorView(), item);
        // The confirm item is matched by its text like any other item.
        click(picker.getWindow().getDecorView(), "确定");
        MoneyFlow.idle();
    }

    /**
     * Depth-first search for a TextView whose text equals text: it returns that view's
     * performClick result, and on false goes on to the next candidate; otherwise it tries each
     * child of a ViewGroup in order, and returns false when nothing matched.
     */
    private static boolean click(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v.performClick();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (click(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
