/*
 * Pays an arrived order's freight from the shipper's balance through the pay screen and its
 * password dialog. payScreen opens the screen with the extras it reads and waits for the freight
 * to load; payWith presses pay, waits for the PasswordDialog, types a password and confirms. The
 * single test pays first with a wrong password and checks that neither the order's payment flag
 * nor the balance changed, then pays with MoneyFlow.PAY_PWD and checks both.
 */
package cn.cyromex.owner.controller.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import cn.cyromex.owner.MoneyFlow;
import cn.cyromex.owner.R;
import cn.cyromex.owner.WaybillFlow;
import cn.cyromex.owner.view.dialog.PasswordDialog;

import com.alibaba.fastjson.JSONObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import stub.server.StubServer;

/** C5: the freight of an arrived order is paid from the balance with the pay password; a wrong password pays nothing. */
@RunWith(RobolectricTestRunner.class)
public class C5PayFreightTest {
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

    private static Activity payScreen(String oid) throws Exception {
        // Every extra is a string except position; the order number is ZC plus the id, the same
        // form the seeded orders use (e.g. ZC801).
        Intent intent = new Intent().putExtra("oid", oid).putExtra("isNeedInvoice", "1").putExtra("hasCarrier", "2")
                .putExtra("position", 0).putExtra("isCityCar", "2").putExtra("isAimPay", "2").putExtra("ordNum", "ZC" + oid);
        Activity a = MoneyFlow.open(PayFreightActivity.class, intent).get();
        // Non-empty freight text means the order request has answered.
        MoneyFlow.waitUntil("the freight", () -> MoneyFlow.text(a, R.id.tv_basics_freight).length() > 0);
        return a;
    }

    private static void payWith(Activity a, String pwd) throws Exception {
        a.findViewById(R.id.btn_pay).performClick();
        MoneyFlow.waitUntil("the password dialog", () -> MoneyFlow.find(a, PasswordDialog.class) != null);
        PasswordDialog dialog = MoneyFlow.find(a, PasswordDialog.class);
        ((EditText) dialog.findViewById(R.id.et_password)).setText(pwd);
        dialog.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void payFromBalance() throws Exception {
        JSONObject order = WaybillFlow.onTheWay(server, "801", true);
        // State and arrived_state 3 on the stored order make it the arrived order this screen
        // pays.
        order.put("state", "3");
        order.put("arrived_state", "3");
        order.put("is_need_invoice", "1");
        Map<String, Object> fields = new HashMap<>();
        // Balance 1000.00; paying the 900 freight should leave 100.00.
        fields.put("cargo_balance", "1000.00");
        JSONObject user = MoneyFlow.login(server, WaybillFlow.SHIPPER, fields);

        Activity a = payScreen("801");
        // The freight shows as 900.0 with its unit, a double as formatted by the screen; this is
        // the amount taken from the balance below.
        assertEquals("900.0元", MoneyFlow.text(a, R.id.tv_basics_freight));
        assertEquals("张师傅", MoneyFlow.text(a, R.id.tv_name));

        payWith(a, "000000");
        // A refused password leaves no finishing screen to wait for, so the loop gives the request
        // about a second (50 × 20 ms) while draining the main looper.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            MoneyFlow.idle();
        }
        // After the wrong password, is_payed_freight stays 2 and the balance stays 1000.00.
        assertEquals("2", order.getString("is_payed_freight"));
        assertEquals("1000.00", user.getString("cargo_balance"));

        payWith(a, MoneyFlow.PAY_PWD);
        // Success finishes the screen; 1000.00 − 900 leaves 100.00.
        MoneyFlow.waitUntil("the payment", a::isFinishing);
        assertEquals("1", order.getString("is_payed_freight"));
        assertEquals("100.00", user.getString("cargo_balance"));
    }
}
