/*
 * Tests the other-waybill tabs, the list of orders the logged-in user receives, and the grab-order
 * detail, against one StubServer for the class. rows finds a tab's list adapter by the fragment's
 * class, so tests can wait on and click rows in each tab of one activity. otherWaybillTabs seeds
 * one order per tab, agrees to a stop in the negotiating tab and deletes from the cancelled tab.
 * ordersIReceive expects only the order carrying the user's number as aim_link_tel, and
 * grabOrderDetail checks the detail fields and the link to the shipper's page.
 */
package cn.cyromex.owner.controller.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.cyromex.owner.MoneyFlow;
import cn.cyromex.owner.R;
import cn.cyromex.owner.WaybillFlow;
import cn.cyromex.owner.controller.fragment.otherOrder.child.CancelOrderFragment;
import cn.cyromex.owner.controller.fragment.otherOrder.child.HasEvaluationFragment;
import cn.cyromex.owner.controller.fragment.otherOrder.child.NegotiationOrderFragment;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

/** C9: evaluated, negotiating and cancelled waybills in their tabs (a cancelled one deleted, a stop agreed); orders I receive. */
@RunWith(RobolectricTestRunner.class)
public class C9OtherWaybillsTest {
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
     * Returns the adapter of the first attached fragment of the class, or throws an AssertionError
     * naming the class when none is attached; it looks the fragment up again on every call.
     */
    private static BaseQuickAdapter<?, ?> rows(FragmentActivity a, Class<?> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return WaybillFlow.adapter(f.getView(), R.id.rv);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    @Test
    public void otherWaybillTabs() throws Exception {
        // One order per tab: 1201 arrived, paid and rated; 1202 in state 4 with
        // is_driver_stop_deal 1 and is_shipper_stop_deal 2; 1203 in state 5.
        WaybillFlow.order(server, "1201", "state", "3", "arrived_state", "3", "is_payed_freight", "1", "is_shipper_eva", "1");
        JSONObject stopping = WaybillFlow.onTheWay(server, "1202", true);
        stopping.put("state", "4");
        stopping.put("is_shipper_stop_deal", "2");
        stopping.put("is_driver_stop_deal", "1");
        WaybillFlow.order(server, "1203", "state", "5");
        MoneyFlow.login(server, WaybillFlow.SHIPPER, null);

        OtherOrderListActivity a = MoneyFlow.open(OtherOrderListActivity.class, null).get();
        // Each tab must list exactly one row, so each order landed in its own tab.
        MoneyFlow.waitUntil("the three tabs", () -> rows(a, HasEvaluationFragment.class).getData().size() == 1
                && rows(a, NegotiationOrderFragment.class).getData().size() == 1 && rows(a, CancelOrderFragment.class).getData().size() == 1);

        // the driver asked to stop: the shipper agrees, and the order is cancelled
        BaseQuickAdapter<?, ?> negotiating = rows(a, NegotiationOrderFragment.class);
        // Visibility is checked first because performClick would still run the listener of a
        // hidden button.
        View agree = negotiating.getViewByPosition(0, R.id.btn2);
        assertEquals(View.VISIBLE, agree.getVisibility());
        agree.performClick();
        WaybillFlow.confirm(a);
        MoneyFlow.waitUntil("the stop agreed", () -> "5".equals(stopping.getString("state")));

        BaseQuickAdapter<?, ?> cancelled = rows(a, CancelOrderFragment.class);
        // btn3 on the cancelled row deletes; once the stub removes the order, find returns null.
        cancelled.getViewByPosition(0, R.id.btn3).performClick();
        WaybillFlow.confirm(a);
        MoneyFlow.waitUntil("the delete", () -> server.store.find("orders", "id", "1203") == null);
    }

    @Test
    public void ordersIReceive() throws Exception {
        // 1301 carries the user's number as aim_link_tel and is arrived; 1302 does not, so only
        // 1301 should be listed.
        WaybillFlow.order(server, "1301", "shipper_tel", "13900000055", "aim_link_tel", "13900000031", "state", "3", "arrived_state", "3");
        WaybillFlow.order(server, "1302", "shipper_tel", "13900000055");
        MoneyFlow.login(server, "13900000031", null);
        Activity a = MoneyFlow.open(AimPayOrderListActivity.class, null).get();
        BaseQuickAdapter<?, ?> list = WaybillFlow.adapter(a.getWindow().getDecorView(), R.id.rv);
        MoneyFlow.waitUntil("the order I receive", () -> list.getData().size() == 1);
        // Rows are OrderMsg.ListBean; getId gives the order id.
        assertEquals("1301", ((cn.cyromex.owner.json.OrderMsg.ListBean) list.getData().get(0)).getId());
    }

    @Test
    public void grabOrderDetail() throws Exception {
        // Extra key–value pairs set fields on the seeded order; shipper_id 77 is what the shipper
        // page must receive.
        WaybillFlow.order(server, "1401", "shipper_id", "77", "shipper_name", "王先生", "load_mode", "一装一卸", "mark", "需要雨布");
        MoneyFlow.login(server, WaybillFlow.SHIPPER, null);
        Activity a = MoneyFlow.open(GrabOrderDetailActivity.class, new Intent().putExtra("id", "1401")).get();
        // Waiting for the money text means the detail has loaded; the other fields are then read
        // without waiting.
        MoneyFlow.waitUntil("the order's detail", () -> "900.00元".equals(MoneyFlow.text(a, R.id.tv_money_info)));
        // Here province, city and district are joined with a hyphen, unlike the spaces on the
        // reissue form.
        assertEquals("浙江省-杭州市-西湖区", MoneyFlow.text(a, R.id.tv_case_pro));
        assertEquals("文三路1号", MoneyFlow.text(a, R.id.tv_case_info));
        assertEquals("江苏省-南京市-玄武区", MoneyFlow.text(a, R.id.tv_aim_pro));
        assertEquals("中山路1号", MoneyFlow.text(a, R.id.tv_aim_info));
        assertEquals("重量: 1.5吨", MoneyFlow.text(a, R.id.tv_car_info));
        assertEquals("日用品", MoneyFlow.text(a, R.id.tv_goods_info));
        assertEquals("一装一卸", MoneyFlow.text(a, R.id.tv_load_info));
        assertEquals("王先生", MoneyFlow.text(a, R.id.tv_name));
        assertEquals("需要雨布", MoneyFlow.text(a, R.id.tv_mark));

        // the shipper's page opens for the order's shipper
        a.findViewById(R.id.tv_order_detail_driver_info).performClick();
        // The click starts the shipper page; its id extra must be the order's shipper_id.
        Intent started = MoneyFlow.nextStarted();
        assertEquals(OwnerDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("77", started.getStringExtra("id"));
    }
}
