/*
 * Runs the LTL waybill list, shown inside a fragment host activity, and the LTL freight payment
 * screen against a local server. The first test seeds three orders for one shipper, two of them
 * without a state override and one with lttl_state "2". It expects two rows on the delivering tab
 * and one on the finished tab. From the delivering rows it checks the pay button, the logistics
 * dialog and cancelling an order. The second test pays 300.00 of freight from a 1000.00 balance
 * with the pay password and expects 700.00 to be left and the order to be marked paid.
 */
package cn.cyromex.owner.controller.fragment.lttlOrder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.owner.LttlFlow;
import cn.cyromex.owner.MoneyFlow;
import cn.cyromex.owner.R;
import cn.cyromex.owner.WaybillFlow;
import cn.cyromex.owner.controller.activity.order.lttlPayFreight.LttlPayFreightActivity;
import cn.cyromex.owner.controller.fragment.lttlOrder.child.LttlDeliveryingFragment;
import cn.cyromex.owner.controller.fragment.lttlOrder.child.LttlFinishFragment;
import cn.cyromex.owner.view.dialog.LogisticsDialog;
import cn.cyromex.owner.view.dialog.PasswordDialog;
import cn.cyromex.owner.view.dialog.PayOnlineDialog;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.LttlCalls;
import stub.server.StubServer;

/** D2: the LTL waybill tabs list the shipper's orders; cancel, logistics record and pay from a row. */
@RunWith(RobolectricTestRunner.class)
public class D2LttlWaybillListTest {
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
    public void listCancelLogisticsAndPay() throws Exception {
        JSONObject shipper = MoneyFlow.login(server, "13900000032", null);
        JSONObject paid = LttlFlow.order(server, shipper, "501", "is_payed_freight", "1", "has_payed_money", "300.00");
        LttlFlow.record(server, paid, "下单", "文三路1号 - 中山路1号");
        LttlFlow.record(server, paid, "支付运费", "300.00");
        LttlFlow.order(server, shipper, "502");
        LttlFlow.order(server, shipper, "503", "lttl_state", "2");
        // The host learns which fragment to show from a static field, which must be set before the
        // host opens. Being static, it stays set for later tests in the same JVM.
        WaybillFlow.Host.fragmentClass = LttlOrderListFragment.class;
        FragmentActivity host = (FragmentActivity) MoneyFlow.open(WaybillFlow.Host.class, null).get();

        LttlDeliveryingFragment delivering = LttlFlow.child(host, LttlDeliveryingFragment.class);
        RecyclerView rv = delivering.getView().findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // The delivering tab should hold 501 and 502. Order 503 was given lttl_state 2, so it is
        // expected only on the finished tab.
        MoneyFlow.waitUntil("the delivering orders", () -> adapter.getData().size() == 2);
        LttlFinishFragment finished = LttlFlow.child(host, LttlFinishFragment.class);
        MoneyFlow.waitUntil("the arrived order", () -> ((BaseQuickAdapter<?, ?>) ((RecyclerView) finished.getView()
                .findViewById(R.id.rv)).getAdapter()).getData().size() == 1);

        // newest first: 502 (unpaid, pay button) then 501 (paid, logistics)
        View unpaid = LttlFlow.row(rv, 0);
        // Row 0 is 502, which is unpaid, so the pay button is shown and the logistics link is
        // hidden. The test never sets 502's freight, so the 300.00 shown comes from what
        // LttlFlow.order seeds.
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.tv_payed_freight).getVisibility());
        assertEquals(View.GONE, unpaid.findViewById(R.id.tv_look_for_logistics).getVisibility());
        assertEquals("运费： 300.00元", ((android.widget.TextView) unpaid.findViewById(R.id.tv_freight)).getText().toString());

        unpaid.findViewById(R.id.tv_payed_freight).performClick();
        // The pay screen is not opened; only its intent is checked. The intent must carry the
        // order id, the order number LT plus that id, and is_need_invoice "2".
        Intent pay = MoneyFlow.nextStarted();
        assertEquals(LttlPayFreightActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("502", pay.getStringExtra("id"));
        assertEquals("LT502", pay.getStringExtra("ordNum"));
        assertEquals("2", pay.getStringExtra("is_need_invoice"));

        View paidRow = LttlFlow.row(rv, 1);
        paidRow.findViewById(R.id.tv_look_for_logistics).performClick();
        // Waits for the logistics dialog to appear, then expects the two records seeded for order
        // 501 in its list.
        MoneyFlow.waitUntil("the logistics record", () -> MoneyFlow.find(host, LogisticsDialog.class) != null);
        RecyclerView records = MoneyFlow.find(host, LogisticsDialog.class).findViewById(R.id.rv_logistics);
        assertEquals(2, records.getAdapter().getItemCount());

        // cancel the unpaid order: the server no longer holds it and the row goes
        LttlFlow.row(rv, 0).findViewById(R.id.tv_delete_city_order).performClick();
        // Cancelling goes through a confirmation dialog. Afterwards the adapter drops from 2 rows
        // to 1, the store must no longer hold 502, and 501 must remain.
        WaybillFlow.confirm(host);
        MoneyFlow.waitUntil("the row removed", () -> adapter.getData().size() == 1);
        assertNull(server.store.find(LttlCalls.ORDERS, "id", "502"));
        assertNotNull(server.store.find(LttlCalls.ORDERS, "id", "501"));
    }

    @Test
    public void payFreightFromBalanceWithPayPassword() throws Exception {
        // A balance of 1000.00 minus the 300.00 freight gives the 700.00 checked at the end.
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("cargo_balance2", "1000.00");
        JSONObject shipper = MoneyFlow.login(server, "13900000033", fields);
        JSONObject order = LttlFlow.order(server, shipper, "511");
        Intent intent = new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), LttlPayFreightActivity.class)
                .putExtra("id", "511").putExtra("ordNum", "LT511").putExtra("is_need_invoice", "2");
        LttlPayFreightActivity a = MoneyFlow.open(LttlPayFreightActivity.class, intent).get();
        // Waits until the need-to-pay field fills. With no service fee and nothing paid yet, the
        // freight, the total and the need-to-pay amount all read 300.00.
        MoneyFlow.waitUntil("the freight", () -> "300.00".equals(MoneyFlow.text(a, R.id.tv_need_pay)));
        assertEquals("300.00", MoneyFlow.text(a, R.id.tv_freight));
        assertEquals("0.00", MoneyFlow.text(a, R.id.tv_service));
        assertEquals("300.00", MoneyFlow.text(a, R.id.tv_all_freight));
        assertEquals("0.00", MoneyFlow.text(a, R.id.tv_has_payed));

        a.findViewById(R.id.btn_pay).performClick();
        MoneyFlow.waitUntil("the pay dialog", () -> MoneyFlow.find(a, PayOnlineDialog.class) != null);
        PayOnlineDialog pay = MoneyFlow.find(a, PayOnlineDialog.class);
        // The rl_yue option is tapped before submit. The test expects this choice to pay from
        // cargo_balance2 and to ask for the pay password next.
        pay.findViewById(R.id.rl_yue).performClick();
        pay.findViewById(R.id.submit).performClick();
        MoneyFlow.waitUntil("the password dialog", () -> MoneyFlow.find(a, PasswordDialog.class) != null);
        PasswordDialog password = MoneyFlow.find(a, PasswordDialog.class);
        ((EditText) password.findViewById(R.id.et_password)).setText(MoneyFlow.PAY_PWD);
        password.findViewById(R.id.tv_confirm).performClick();
        // The activity finishing marks success. The order and shipper objects are then read
        // directly, so the test expects the server to have updated those same records.
        MoneyFlow.waitUntil("the payment", () -> a.isFinishing());

        assertEquals("1", order.getString("is_payed_freight"));
        assertEquals("300.00", order.getString("has_payed_money"));
        assertEquals("700.00", shipper.getString("cargo_balance2"));
        assertEquals("支付成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
