/*
 * Drives the order detail screen under Robolectric against one StubServer that lives for the whole
 * class, so each test uses its own order id. Each test seeds an order (and, for the cancel test,
 * one record) into the stub's store, logs the shipper in, opens the detail through the detail
 * helper and then acts on the screen. After acting, the tests read the seeded JSONObject itself,
 * relying on the stub to change it in place, so a changed field shows the request reached the
 * server.
 */
package cn.cyromex.owner.controller.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.owner.MoneyFlow;
import cn.cyromex.owner.R;
import cn.cyromex.owner.WaybillFlow;
import cn.cyromex.owner.view.dialog.RecordDialog;

import com.alibaba.fastjson.JSONObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

/** C2: the waybill detail shows the order's state, its records, and cancels (with a reason) or deletes it. */
@RunWith(RobolectricTestRunner.class)
public class C2WaybillDetailTest {
    /**
     * Shared by every test in the class; created and started once in startServer.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(null);
        // start() returns the address to call; it is set as api.host before any test opens a
        // screen, so it is in place when the first request is made.
        System.setProperty("api.host", server.start());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Opens the detail for an order id at list position 0 and waits until the order number text is
     * non-empty, so the detail request has answered; asserting earlier would read the empty
     * layout.
     */
    private static Activity detail(String id) throws Exception {
        Intent intent = new Intent().putExtra("id", id).putExtra("position", 0);
        intent.setClassName("cn.cyromex.owner", OrderDetailActivity.class.getName());
        Activity a = MoneyFlow.open(OrderDetailActivity.class, intent).get();
        MoneyFlow.waitUntil("the order", () -> MoneyFlow.text(a, R.id.tv_no).length() > 0);
        return a;
    }

    @Test
    public void cancelAnOrderOnTheWay() throws Exception {
        // Seeds order 701 and returns the stored JSONObject that the asserts at the end read.
        JSONObject order = WaybillFlow.onTheWay(server, "701", true);
        JSONObject record = new JSONObject();
        record.put("ord_num", "ZC701");
        // Record time is in seconds since the epoch, written as a string.
        record.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        record.put("act_explain", "司机已接单");
        // The record is tied to the order only by ord_num, which must equal the number the detail
        // shows (ZC701); the dialog is then expected to list exactly this one row.
        server.store.add("order_records", record);
        // Login comes after seeding and before opening, so the detail is requested as the shipper.
        MoneyFlow.login(server, WaybillFlow.SHIPPER, null);

        Activity a = detail("701");
        assertEquals("运输中", MoneyFlow.text(a, R.id.toolbar_title));
        assertEquals("ZC701", MoneyFlow.text(a, R.id.tv_no));

        // the view behind the raw id 2131297268 (pinned) shows the order's records
        a.findViewById(2131297268).performClick();
        MoneyFlow.waitUntil("the record dialog", () -> MoneyFlow.find(a, RecordDialog.class) != null);
        RecyclerView rows = MoneyFlow.find(a, RecordDialog.class).findViewById(R.id.rv);
        assertEquals(1, rows.getAdapter().getItemCount());

        // The left button starts the cancel screen; nextStarted returns that intent, and the test
        // opens it by hand because Robolectric does not launch started activities.
        a.findViewById(R.id.btn_left).performClick();
        Intent next = MoneyFlow.nextStarted();
        assertEquals(CancelOrderActivity.class.getName(), next.getComponent().getClassName());
        Activity cancel = MoneyFlow.open(CancelOrderActivity.class, next).get();
        ((EditText) cancel.findViewById(R.id.et_reason)).setText("货物未备齐");
        cancel.findViewById(R.id.btn_submit).performClick();
        // The cancel screen finishing marks the end of the stop request; only then are the state
        // (4) and the stored reason checked.
        MoneyFlow.waitUntil("the stop request", () -> cancel.isFinishing());
        assertEquals("4", order.getString("state"));
        assertEquals("货物未备齐", order.getString("reason_of_stop"));
        // the detail passed the list position on and closed
        MoneyFlow.waitUntil("the detail to close", a::isFinishing);
    }

    @Test
    public void deleteAnOrderInDelivery() throws Exception {
        JSONObject order = WaybillFlow.order(server, "702");
        MoneyFlow.login(server, WaybillFlow.SHIPPER, null);
        Activity a = detail("702");
        assertEquals("发货中", MoneyFlow.text(a, R.id.toolbar_title));
        a.findViewById(R.id.tv_delete_order).performClick();
        // The delete click asks for confirmation; confirm accepts it, and the stub's copy is
        // polled until its state turns to 5.
        WaybillFlow.confirm(a);
        MoneyFlow.waitUntil("the order to be revoked", () -> "5".equals(order.getString("state")));
        assertNotNull(a);
    }
}
