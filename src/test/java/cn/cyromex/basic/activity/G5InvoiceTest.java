/*
 * Runs a Robolectric test of the paper-invoice form and the invoice history against one StubServer
 * per class. The test seeds a waybill for the logged-in user and opens the form with the intent
 * the order list would send. It submits once with missing fields and once filled, then checks the
 * stored invoice and the waybill's flag. It then checks the history row, and finally that a second
 * application for the same waybill is refused.
 */
package cn.cyromex.basic.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import cn.cyromex.basic.BasicFlow;
import cn.cyromex.basic.R;

import com.alibaba.fastjson.JSONObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stub.server.StubServer;

/** G5: the paper-invoice form applies for an electronic invoice of a finished, paid waybill; the history shows it. */
@RunWith(RobolectricTestRunner.class)
public class G5InvoiceTest {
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
    public void applyThenSeeItInTheHistory() throws Exception {
        JSONObject user = BasicFlow.login(server, "13900000501", null);
        JSONObject order = new JSONObject();
        order.put("id", "501");
        order.put("ord_num", "ZC501");
        // These are the waybill field values the form's apply is expected to accept. After the
        // apply, is_invoiced is expected to become "1".
        order.put("state", "3");
        order.put("is_payed_freight", "1");
        order.put("is_invoiced", "2");
        order.put("freight", "300.00");
        order.put("shipper_id", user.getString("id"));
        order.put("shipper_tel", user.getString("tel"));
        server.store.add("orders", order);

        // the order list hands over the money and the chosen waybills' ids (under the key the form reads)
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PaperInvoiceActivity.class)
                .putExtra("money", 300f).putExtra("", new int[]{501});
        PaperInvoiceActivity form = BasicFlow.open(PaperInvoiceActivity.class, intent);
        // The float extra 300f is expected to show as "300.0", the form of Float.toString.
        assertEquals("300.0", BasicFlow.text(form, R.id.money_number));
        BasicFlow.click(form, R.id.submit_invoice);
        // Submitting before the title and tax number are filled must show the missing-fields
        // toast.
        assertEquals("请填写必要的信息", BasicFlow.toast());

        BasicFlow.type(form, R.id.invoice_title, "示例公司");
        BasicFlow.type(form, R.id.dp_number, "91110000100000000X");
        BasicFlow.type(form, R.id.email, "a@example.com");
        BasicFlow.click(form, R.id.submit_invoice);
        BasicFlow.waitUntil("the application", () -> "提交成功！".equals(BasicFlow.toast()));
        assertTrue(form.isFinishing());

        List<JSONObject> invoices = server.store.findAll("invoices", "uid", user.getString("id"));
        assertEquals(1, invoices.size());
        assertEquals("示例公司", invoices.get(0).getString("title"));
        // The amount that came in as 300.0 is expected to be stored as "300.00".
        assertEquals("300.00", invoices.get(0).getString("money"));
        assertEquals("1", invoices.get(0).getString("support")); // electronic
        assertEquals("1", order.getString("is_invoiced"));

        InvoiceHistory history = BasicFlow.open(InvoiceHistory.class, null);
        RecyclerView rows = history.findViewById(R.id.invoice_history_recycler_view);
        // The history is waited on for both the adapter count and one laid-out row.
        BasicFlow.waitUntil("the history", () -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1);
        assertEquals("300.00", ((TextView) rows.getChildAt(0).findViewById(R.id.invoice_money)).getText().toString());

        // the same waybill cannot be invoiced twice
        PaperInvoiceActivity again = BasicFlow.open(PaperInvoiceActivity.class, intent);
        BasicFlow.type(again, R.id.invoice_title, "示例公司");
        BasicFlow.type(again, R.id.dp_number, "91110000100000000X");
        // No email is typed here. The expected toast is the refusal, not the missing-fields one,
        // so title and tax number alone pass the form's own check.
        BasicFlow.click(again, R.id.submit_invoice);
        BasicFlow.waitUntil("the refusal", () -> "提交异常：运单不能开票".equals(BasicFlow.toast()));
    }
}
