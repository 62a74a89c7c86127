/*
 * Walks an accepted order through the in-transit list. The start button and then the arrival
 * button are each confirmed in a dialog and checked on the server's stored order. Between the two
 * taps, the receipt button must start the receipt screen with the stored picture's key. The
 * activity is built by hand, not through open, so that a lifecycle callback can count list loads
 * before the first tap.
 */
package cn.cyromex.owner.controller.fragment.orderList.child;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.owner.MoneyFlow;
import cn.cyromex.owner.R;
import cn.cyromex.owner.WaybillFlow;
import cn.cyromex.owner.controller.activity.ReceiptImgActivity;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicInteger;

import stub.server.StubServer;

/** C6: an accepted order is started, then confirmed arrived; the driver's receipt picture opens. */
@RunWith(RobolectricTestRunner.class)
public class C6StartAndArriveTest {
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
    public void startThenArrive() throws Exception {
        // The server's own order object, read again in the waits below as the server changes it.
        JSONObject order = WaybillFlow.onTheWay(server, "901", false);
        JSONObject receipt = new JSONObject();
        receipt.put("ord_num", "ZC901");
        receipt.put("img_key", "receipt901.jpg");
        // A receipt stored under ord_num "ZC901"; the receipt screen's intent is expected to carry
        // its img_key.
        server.store.add("receipts", receipt);
        MoneyFlow.login(server, WaybillFlow.SHIPPER, null);
        WaybillFlow.Host.fragmentClass = InTransitListFragment.class;
        // The list loads twice (when its view is made and when it is shown). Both loads are let in before the
        // tap, or the later one could undo the tap's change of the row.
        ActivityController<WaybillFlow.Host> controller = Robolectric.buildActivity(WaybillFlow.Host.class);
        AtomicInteger loads = new AtomicInteger();
        // Registered before setup so the first view creation is seen too; false keeps it to the
        // host's own fragments, not their children.
        controller.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, Bundle state) {
                WaybillFlow.adapter(v, R.id.rv).registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        loads.incrementAndGet();
                    }
                });
            }
        }, false);
        // Material widgets in the layouts need a MaterialComponents theme, and it must be set
        // before setup inflates them.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        WaybillFlow.Host host = controller.setup().get();
        View root = host.getSupportFragmentManager().getFragments().get(0).getView();
        BaseQuickAdapter<?, ?> rows = WaybillFlow.adapter(root, R.id.rv);
        MoneyFlow.waitUntil("both loads of the list", () -> loads.get() >= 2);
        assertEquals(1, rows.getData().size());

        // btn3 of the only row is the start button; its tap opens a dialog that the next line
        // confirms.
        View start = rows.getViewByPosition(0, R.id.btn3);
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        WaybillFlow.confirm(host);
        MoneyFlow.waitUntil("the start", () -> "3".equals(order.getString("start_state")));
        MoneyFlow.waitUntil("the arrive button", () -> rows.getViewByPosition(0, R.id.btn2).getVisibility() == View.VISIBLE);

        rows.getViewByPosition(0, R.id.btn5).performClick();
        // Robolectric records the started intent without launching it, so the intent is checked
        // here and then opened by hand.
        Intent next = MoneyFlow.nextStarted();
        assertEquals(ReceiptImgActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("receipt901.jpg", next.getStringExtra("img_key"));
        Activity receiptScreen = MoneyFlow.open(ReceiptImgActivity.class, next).get();
        assertEquals("回单", MoneyFlow.text(receiptScreen, R.id.toolbar_title));

        rows.getViewByPosition(0, R.id.btn2).performClick();
        WaybillFlow.confirm(host);
        MoneyFlow.waitUntil("the arrival", () -> "3".equals(order.getString("state")));
        // Once state is "3", the next load drops the row, so the adapter ends empty.
        MoneyFlow.waitUntil("the row to leave the list", () -> rows.getData().isEmpty());
    }
}
