/*
 * Drives the LTL delivering list against a stub server and checks the detail screen that a row
 * opens. A shipper logs in and one order is placed on the server. The list fragment is then
 * hosted, and the test waits for the order to load and clicks its row. The started intent is
 * captured and used to open the detail activity, whose fields are read back. The server starts
 * once for the class, and its address is put in a system property before any screen opens.
 */
package cn.cyromex.owner.controller.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.owner.LttlFlow;
import cn.cyromex.owner.MoneyFlow;
import cn.cyromex.owner.R;
import cn.cyromex.owner.WaybillFlow;
import cn.cyromex.owner.controller.fragment.lttlOrder.LttlOrderListFragment;
import cn.cyromex.owner.controller.fragment.lttlOrder.child.LttlDeliveryingFragment;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

/** D3: a row of the delivering list opens the LTL order detail with that order. */
@RunWith(RobolectricTestRunner.class)
public class D3LttlOrderDetailTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(null);
        // The address returned by start is stored where the app reads its host, so it must be set
        // before the first screen or request.
        System.setProperty("api.host", server.start());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void rowOpensDetail() throws Exception {
        JSONObject shipper = MoneyFlow.login(server, "13900000033", null);
        LttlFlow.order(server, shipper, "601", "is_need_invoice", "1", "service_charge", "27.00", "cargo_volume", "3", "mark", "轻放");
        // This is a static field on the host, so it has to be set before the host opens, and it
        // stays set for anything that runs later in this JVM.
        WaybillFlow.Host.fragmentClass = LttlOrderListFragment.class;
        FragmentActivity host = (FragmentActivity) MoneyFlow.open(WaybillFlow.Host.class, null).get();
        RecyclerView rv = LttlFlow.child(host, LttlDeliveryingFragment.class).getView().findViewById(R.id.rv);
        // Clicking row 0 before the adapter holds the one order would find no row to click.
        MoneyFlow.waitUntil("the order", () -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 1);

        LttlFlow.row(rv, 0).performClick();
        Intent next = MoneyFlow.nextStarted();
        assertEquals(LttlOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = MoneyFlow.open(LttlOrderDetailActivity.class, next).get();

        assertEquals("发货中", MoneyFlow.text(detail, R.id.toolbar_title));
        assertEquals("浙江省 - 杭州市 - 西湖区", MoneyFlow.text(detail, R.id.tv_case_pro));
        assertEquals("中山路1号", MoneyFlow.text(detail, R.id.tv_aim_info));
        assertEquals("日用品", MoneyFlow.text(detail, R.id.tv_cargo_name));
        // The volume of 3 passed to the order shows after the slash.
        assertEquals("1.5吨/3方", MoneyFlow.text(detail, R.id.tv_cargo_weight));
        // The 27.00 service charge given to the order appears inside the freight text.
        assertEquals("327.0元(含服务费27.00)", MoneyFlow.text(detail, R.id.tv_cargo_freight));
        // The order was placed with a mark, so the marks block is expected to be visible.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_marks).getVisibility());
        assertEquals("轻放", MoneyFlow.text(detail, R.id.tv_mark));
    }
}
