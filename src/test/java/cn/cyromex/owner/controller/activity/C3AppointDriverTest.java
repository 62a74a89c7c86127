/*
 * Tests carrier assignment against one StubServer for the class: picking a driver from the freight
 * asks listed for an order, naming a driver by phone, a phone search that finds nobody, and the
 * added-freight dialog's input check. Tests that need driver 501 reuse it when it already exists
 * in the store and otherwise create it with WaybillFlow.driver. The first two tests set the
 * driver's accepts field to 1 and 2 and expect is_driver_confirm on the order to end up with the
 * same value. Assertions read the seeded order JSONObject after the screen finishes.
 */
package cn.cyromex.owner.controller.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import cn.cyromex.owner.MoneyFlow;
import cn.cyromex.owner.R;
import cn.cyromex.owner.WaybillFlow;
import cn.cyromex.owner.view.dialog.AddFreightDialog;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/** C3: an order in delivery goes to a driver who asked for more freight, or to one found by phone. */
@RunWith(RobolectricTestRunner.class)
public class C3AppointDriverTest {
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
    public void pickABiddingDriver() throws Exception {
        JSONObject order = WaybillFlow.order(server, "1101");
        // find returns null when no driver 501 is stored yet; driver(server) then creates one,
        // which the later asserts expect to carry id 501.
        JSONObject driver = server.store.find("drivers", "id", "501");
        (driver != null ? driver : WaybillFlow.driver(server)).put("accepts", "1");
        // The offer ties driver 501 to order ZC1101 with 1000.00; the appointment is expected to
        // copy this freight onto the order.
        JSONObject offer = new JSONObject();
        offer.put("ord_num", "ZC1101");
        offer.put("uid", "501");
        offer.put("type", "3");
        offer.put("tel", "13800000501");
        offer.put("freight", "1000.00");
        server.store.add("offers", offer);
        MoneyFlow.login(server, WaybillFlow.SHIPPER, null);

        Activity a = MoneyFlow.open(AddMoneyDeliveryActivity.class,
                new Intent().putExtra("oid", "1101").putExtra("ord_num", "ZC1101").putExtra("position", 0)).get();
        BaseQuickAdapter<?, ?> rows = WaybillFlow.adapter(a.getWindow().getDecorView(), R.id.rv_add_money_detail);
        // Waits until the ask list holds exactly this one offer before its row is clicked.
        MoneyFlow.waitUntil("the asks", () -> rows.getData().size() == 1);
        // Clicks the appoint button of the first row; it asks for confirmation, which confirm
        // accepts.
        rows.getViewByPosition(0, R.id.tv_appoint).performClick();
        WaybillFlow.confirm(a);
        MoneyFlow.waitUntil("the appointment", a::isFinishing);
        assertEquals("2", order.getString("state"));
        assertEquals("501", order.getString("driver_id"));
        assertEquals("1000.00", order.getString("freight"));
        // the driver of the seed takes it at once: it is on the way
        assertEquals("1", order.getString("is_driver_confirm"));
    }

    @Test
    public void specifyADriverByPhone() throws Exception {
        JSONObject order = WaybillFlow.order(server, "1102");
        JSONObject driver = server.store.find("drivers", "id", "501");
        (driver != null ? driver : WaybillFlow.driver(server)).put("accepts", "2");
        MoneyFlow.login(server, WaybillFlow.SHIPPER, null);

        // The screen takes the order from orderId; position and isDeliver are the other extras it
        // is given.
        Activity a = MoneyFlow.open(SpecifiedOrderActivity.class,
                new Intent().putExtra("orderId", "1102").putExtra("position", 0).putExtra("isDeliver", 2)).get();
        ((EditText) a.findViewById(R.id.et_tel)).setText("13800000501");
        a.findViewById(R.id.tv_driver_search).performClick();
        // The card becomes visible only after the search answers, so the name check waits for it.
        MoneyFlow.waitUntil("the driver card", () -> a.findViewById(R.id.cl_search_info).getVisibility() == View.VISIBLE);
        assertEquals("张师傅", MoneyFlow.text(a, R.id.tv_name));
        a.findViewById(R.id.tv_add_btn).performClick();
        MoneyFlow.waitUntil("the appointment", a::isFinishing);
        assertEquals("2", order.getString("state"));
        assertEquals("501", order.getString("driver_id"));
        // waiting for the driver to accept
        assertEquals("2", order.getString("is_driver_confirm"));
    }

    @Test
    public void aSearchWithNoResultDropsTheEarlierCarrier() throws Exception {
        JSONObject order = WaybillFlow.order(server, "1103");
        // Only the driver's existence matters here; accepts is not set, so it keeps whatever value
        // is stored.
        if (server.store.find("drivers", "id", "501") == null) {
            WaybillFlow.driver(server);
        }
        MoneyFlow.login(server, WaybillFlow.SHIPPER, null);

        Activity a = MoneyFlow.open(SpecifiedOrderActivity.class,
                new Intent().putExtra("orderId", "1103").putExtra("position", 0).putExtra("isDeliver", 2)).get();
        ((EditText) a.findViewById(R.id.et_tel)).setText("13800000501");
        a.findViewById(R.id.tv_driver_search).performClick();
        MoneyFlow.waitUntil("the driver card", () -> a.findViewById(R.id.cl_search_info).getVisibility() == View.VISIBLE);
        ((EditText) a.findViewById(R.id.et_tel)).setText("13800009999");
        // Advances the main looper clock by 600 ms, so the second search click does not come at
        // the same moment as the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        a.findViewById(R.id.tv_driver_search).performClick();
        // The card hides once the search finds nobody.
        MoneyFlow.waitUntil("the card to go", () -> a.findViewById(R.id.cl_search_info).getVisibility() != View.VISIBLE);
        // Add is clicked with nobody found; the earlier driver must not be appointed, so after
        // idle the state is still 1.
        a.findViewById(R.id.tv_add_btn).performClick();
        MoneyFlow.idle();
        // still in delivery, with no carrier
        assertEquals("1", order.getString("state"));
    }

    @Test
    public void anAddedFreightOfOnlyAPointIsRefused() throws Exception {
        MoneyFlow.login(server, WaybillFlow.SHIPPER, null);
        Activity a = MoneyFlow.open(SpecifiedOrderActivity.class, new Intent().putExtra("orderId", "1101")).get();
        // One-slot array so the lambda can record what the listener receives; it stays null when
        // confirm is refused.
        String[] sent = {null};
        // The dialog is built and shown directly rather than through the screen's own flow.
        AddFreightDialog dialog = new AddFreightDialog(a, "原运费：1000元");
        dialog.setConfirmClickListener(text -> sent[0] = text);
        new XPopup.Builder(a).asCustom(dialog).show();
        MoneyFlow.idle();
        ((EditText) dialog.findViewById(R.id.et_money)).setText(".");
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入追加的运费", ShadowToast.getTextOfLatestToast());
        assertNull(sent[0]);
    }
}
