/*
 * Checks the shipper's waybill list screen: five tabs, each a child fragment whose list is filled
 * from the server by order state, with a first page of at most ten rows. Orders are seeded on the
 * server before login, and the list fragment is opened in the shared host activity. The test waits
 * until every tab's adapter holds its expected count. It then scrolls the first tab to pull its
 * next page, and posts an event that must switch the pager to the third tab.
 */
package cn.cyromex.owner.controller.fragment.orderList;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.cyromex.owner.MoneyFlow;
import cn.cyromex.owner.R;
import cn.cyromex.owner.WaybillFlow;
import cn.cyromex.owner.controller.fragment.orderList.child.EvaluationFragment;
import cn.cyromex.owner.controller.fragment.orderList.child.HasDoneListFragment;
import cn.cyromex.owner.controller.fragment.orderList.child.InDeliveryFragment;
import cn.cyromex.owner.controller.fragment.orderList.child.InTransitListFragment;
import cn.cyromex.owner.controller.fragment.orderList.child.ToConfirmListFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

/** C1: the five waybill tabs each list the shipper's orders in their state, ten a page. */
@RunWith(RobolectricTestRunner.class)
public class C1WaybillTabsTest {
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

    /**
     * Returns the first child fragment of the given class among the parent's children; a missing
     * one fails the test with the class name instead of returning null.
     */
    private static Fragment child(Fragment parent, Class<?> cls) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static int rows(Fragment parent, Class<?> cls, int rvId) {
        // Counts the adapter's data, not the row views, so rows that are not laid out still count.
        return WaybillFlow.adapter(child(parent, cls).getView(), rvId).getData().size();
    }

    @Test
    public void eachTabShowsItsOrders() throws Exception {
        // Twelve orders numbered "100" to "1011" with default fields, which is more than one page
        // of ten in the first tab.
        for (int i = 0; i < 12; i++) {
            WaybillFlow.order(server, "10" + i);
        }
        WaybillFlow.order(server, "201", "state", "2");
        WaybillFlow.onTheWay(server, "301", false);
        WaybillFlow.order(server, "401", "state", "3", "arrived_state", "3");
        WaybillFlow.order(server, "501", "state", "3", "arrived_state", "3", "is_payed_freight", "1", "is_shipper_eva", "2");
        // Another shipper's phone number: the expected counts below leave this order out of every
        // tab.
        WaybillFlow.order(server, "601", "shipper_tel", "13900000077");
        MoneyFlow.login(server, WaybillFlow.SHIPPER, null);

        WaybillFlow.Host.fragmentClass = OrderListFragment.class;
        WaybillFlow.Host host = MoneyFlow.open(WaybillFlow.Host.class, null).get();
        Fragment list = host.getSupportFragmentManager().getFragments().get(0);
        TabLayout tabs = host.findViewById(R.id.tablayout);
        assertEquals(5, tabs.getTabCount());
        assertEquals("发货中", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_header)).getText().toString());
        // the first page gets its own title (the slip at OrderListFragment:74 gave it the second one)
        assertEquals("发货中", child(list, InDeliveryFragment.class).getArguments().getString("text"));

        // Polled until all five counts hold at once, since each tab loads on its own.
        MoneyFlow.waitUntil("all tabs loaded", () -> rows(list, InDeliveryFragment.class, R.id.rv_during_delivery) == 10
                && rows(list, ToConfirmListFragment.class, R.id.rv) == 1 && rows(list, InTransitListFragment.class, R.id.rv) == 1
                && rows(list, HasDoneListFragment.class, R.id.rv) == 1 && rows(list, EvaluationFragment.class, R.id.rv) == 1);

        // the next page brings the last two published orders and the two of state 2 (待接单, 运输中)
        BaseQuickAdapter<?, ?> delivering = WaybillFlow.adapter(child(list, InDeliveryFragment.class).getView(), R.id.rv_during_delivery);
        androidx.recyclerview.widget.RecyclerView rv = child(list, InDeliveryFragment.class).getView().findViewById(R.id.rv_during_delivery);
        // Each poll scrolls to the last row and lays the list out in a 1080 by 20000 px box, so
        // rows are bound down to the end; binding the end is when the adapter's load-more asks for
        // the next page, giving 10 + 2 + 2 = 14 rows.
        MoneyFlow.waitUntil("second page", () -> {
            rv.scrollToPosition(delivering.getData().size() - 1);
            rv.measure(0, 0);
            rv.layout(0, 0, 1080, 20000);
            return delivering.getData().size() == 14;
        });

        // an event from elsewhere switches to the in-transit tab
        com.basic.lattercore.util.event.EventBusUtils.post(new com.basic.lattercore.util.event.EventMessage<>(100001));
        // Lets the main looper handle the event before the pager's position is read.
        MoneyFlow.idle();
        assertEquals(2, ((ViewPager) host.findViewById(R.id.viewPager)).getCurrentItem());
    }
}
