/*
 * Reissues a cancelled order end to end. The cancelled tab of the other-orders list shows the
 * seeded order, its row button starts the truck form, and the form, opened by hand from the
 * captured intent, must come filled with the order's start and destination. The test waits for the
 * truck types and a distance in km before setting a price and publishing, which must start the
 * detail form with the destination city. The stub gets DeliveryFlow data before it starts, and the
 * location is set with locateInHangzhou before the list opens.
 */
package cn.cyromex.owner.controller.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import cn.cyromex.owner.DeliveryFlow;
import cn.cyromex.owner.MoneyFlow;
import cn.cyromex.owner.R;
import cn.cyromex.owner.WaybillFlow;
import cn.cyromex.owner.controller.fragment.otherOrder.child.CancelOrderFragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

/** C4: a cancelled whole-truck order is posted again: the form comes filled from it and goes on to the detail form. */
@RunWith(RobolectricTestRunner.class)
public class C4ReissueOrderTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(null);
        // Seeding happens before start(), so the delivery data is there for the first request.
        DeliveryFlow.seed(server);
        System.setProperty("api.host", server.start());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void reissueACancelledOrder() throws Exception {
        // Order 1401 in state 5, the state under which it is expected in the cancelled tab.
        WaybillFlow.order(server, "1401", "state", "5");
        MoneyFlow.login(server, WaybillFlow.SHIPPER, null);
        DeliveryFlow.locateInHangzhou();

        OtherOrderListActivity list = MoneyFlow.open(OtherOrderListActivity.class, null).get();
        // The last CancelOrderFragment found is used; if none is attached, cancelled stays null
        // and getView() throws.
        Fragment cancelled = null;
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof CancelOrderFragment) {
                cancelled = f;
            }
        }
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> rows = WaybillFlow.adapter(cancelled.getView(), R.id.rv);
        // getViewByPosition has a row to return only once the list has loaded.
        MoneyFlow.waitUntil("the cancelled order", () -> rows.getData().size() == 1);
        rows.getViewByPosition(0, R.id.btn1).performClick();
        Intent next = MoneyFlow.nextStarted();
        assertEquals(LookTruckAgainActivity.class.getName(), next.getComponent().getClassName());

        Activity a = MoneyFlow.open(LookTruckAgainActivity.class, next).get();
        // A single tab means the truck-type request has answered.
        MoneyFlow.waitUntil("the truck types", () -> ((TabLayout) a.findViewById(R.id.tabLayout)).getTabCount() == 1);
        assertEquals("浙江省 杭州市 西湖区", MoneyFlow.text(a, R.id.tv_start_address));
        assertEquals("江苏省 南京市 玄武区", MoneyFlow.text(a, R.id.tv_arrive_address));
        // The distance text gains its km unit once the route and price have come in.
        MoneyFlow.waitUntil("the route and price", () -> MoneyFlow.text(a, R.id.tv_total_distance).contains("km"));

        ((EditText) a.findViewById(R.id.et_money)).setText("950");
        a.findViewById(R.id.tv_publish).performClick();
        Intent detail = MoneyFlow.nextStarted();
        assertEquals(DeliveryDetailInfoActivity.class.getName(), detail.getComponent().getClassName());
        // The destination city is handed on to the detail form as aim_city_name.
        assertEquals("南京市", detail.getStringExtra("aim_city_name"));
    }
}
