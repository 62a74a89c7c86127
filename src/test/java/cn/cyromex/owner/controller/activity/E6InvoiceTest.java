/*
 * Seeds a shipper with a 100.00 company balance and a 0.06 tax rate, plus one waybill that is
 * finished, freight paid and not yet invoiced. It then drives the invoice screen against a stub
 * server. All waybills are chosen, the totals checked, and the apply dialog confirmed with the pay
 * password. The test waits for an invoice in the store before checking the waybill flag, the
 * balance and the history list. The waybill JSON added to the store is kept and read back after
 * the apply.
 */
package cn.cyromex.owner.controller.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import cn.cyromex.owner.MoneyFlow;
import cn.cyromex.owner.R;

import com.alibaba.fastjson.JSONObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import stub.server.MoneyCalls;
import stub.server.StubServer;

import cn.cyromex.owner.view.dialog.InvoiceApplyDialog;

/** E6: choose the finished waybills, apply for their invoice (service charge off the company balance), see it in the history. */
@RunWith(RobolectricTestRunner.class)
public class E6InvoiceTest {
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
     * Builds an explicit intent for the given activity in the test application's context.
     */
    static Intent to(Class<?> cls) {
        return new Intent(ApplicationProvider.getApplicationContext(), cls);
    }

    @Test
    public void applyAndHistory() throws Exception {
        Map<String, Object> fields = new HashMap<>();
        fields.put("cargo_balance", "100.00");
        fields.put("tax_rate", "0.06");
        JSONObject user = MoneyFlow.login(server, "13800000601", fields);
        JSONObject order = new JSONObject();
        order.put("shipper_id", user.getString("id"));
        order.put("shipper_tel", user.getString("tel"));
        order.put("ord_num", "T20260601");
        // The waybill is in state "3", with freight paid and is_invoiced "2", and its arrival time
        // is in epoch seconds.
        order.put("state", "3");
        order.put("is_payed_freight", "1");
        order.put("is_invoiced", "2");
        order.put("freight", "1000.00");
        order.put("arrived_time", String.valueOf(System.currentTimeMillis() / 1000));
        order.put("has_carrier", "2");
        // The test keeps this object and reads is_invoiced from it after the apply.
        server.store.add(MoneyCalls.ORDERS, order);

        InvoiceActivity invoice = MoneyFlow.open(InvoiceActivity.class, null).get();
        RecyclerView rows = invoice.findViewById(R.id.rv_invoice_recycler_view);
        MoneyFlow.waitUntil("the waybill", () -> rows.getChildCount() == 1);
        invoice.findViewById(R.id.rb_invoice_all_choose).performClick();
        MoneyFlow.pause();
        // One waybill is chosen, and the total is its 1000.00 freight.
        assertEquals("1", MoneyFlow.text(invoice, R.id.tv_invoice_choose_num));
        assertEquals("1000.00", MoneyFlow.text(invoice, R.id.tv_invoice_choose_money));
        invoice.findViewById(R.id.btn_invoice_submit).performClick();
        MoneyFlow.waitUntil("the apply dialog", () -> MoneyFlow.find(invoice, InvoiceApplyDialog.class) != null);
        // Looked up again after the wait, since the wait only checks that the dialog is there.
        InvoiceApplyDialog dialog = MoneyFlow.find(invoice, InvoiceApplyDialog.class);
        ((EditText) dialog.findViewById(R.id.et_pay_pwd)).setText(MoneyFlow.PAY_PWD);
        dialog.findViewById(R.id.tv_confirm).performClick();

        MoneyFlow.waitUntil("the invoice", () -> !server.store.list(MoneyCalls.INVOICES).isEmpty());
        // is_invoiced goes from "2" to "1" once the invoice is applied.
        assertEquals("1", order.getString("is_invoiced"));
        // The 100.00 balance less 60.00, which is the 0.06 tax rate times the 1000.00 freight,
        // leaves 40.00.
        assertEquals("40.00", user.getString("cargo_balance"));

        MoneyFlow.pause();
        invoice.findViewById(R.id.tv_invoice_history).performClick();
        InvoiceHistoryActivity history = MoneyFlow.open(InvoiceHistoryActivity.class, MoneyFlow.nextStarted()).get();
        RecyclerView applied = history.findViewById(R.id.invoice_history_recycler_view);
        // One applied invoice shows in the history.
        MoneyFlow.waitUntil("the history", () -> applied.getAdapter().getItemCount() == 1);
    }
}
