/*
 * Drives the deposit-withdrawal screen against a local server that is started once for the class.
 * Its address goes into the api.host system property before any screen opens. A first submit with
 * a wrong pay password must leave the balance at 500.00. A second submit with MoneyFlow.PAY_PWD
 * takes 200 from 500.00, must leave 300.00, and must close the screen. The ledger and the
 * withdrawal history screens are then opened, and each must list exactly one row.
 */
package cn.cyromex.owner.controller.activity.deposit.withdraw;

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

import cn.cyromex.owner.controller.activity.deposit.history.DepositHistoryActivity;
import cn.cyromex.owner.controller.activity.deposit.list.DepositListActivity;

/** E3: withdraw from the company deposit with the pay password; the ledger and the withdrawals show it. */
@RunWith(RobolectricTestRunner.class)
public class E3DepositTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // start() returns the address that is put into api.host, so every screen opened later in
        // the class sends its requests to this server.
        server = new StubServer(null);
        System.setProperty("api.host", server.start());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Builds an explicit intent on the test application context for screens that are opened by
     * hand rather than reached by a click.
     */
    static Intent to(Class<?> cls) {
        return new Intent(ApplicationProvider.getApplicationContext(), cls);
    }

    @Test
    public void withdrawDeposit() throws Exception {
        Map<String, Object> fields = new HashMap<>();
        fields.put("deposit_balance", "500.00");
        JSONObject user = MoneyFlow.login(server, "13800000301", fields);
        Intent intent = to(WithDrawDepositActivity.class).putExtra("title", "保证金提现").putExtra("out_deposit_type", "1");
        WithDrawDepositActivity screen = MoneyFlow.open(WithDrawDepositActivity.class, intent).get();
        ((EditText) screen.findViewById(R.id.et_withdrawal_money)).setText("200");
        ((EditText) screen.findViewById(R.id.et_pass_word)).setText("000000");
        screen.findViewById(R.id.tv_apply_withdraw).performClick();
        // Polls until the latest toast reads the wrong-password text. The next assert reads the
        // user object returned by login, so it expects the server to have left that record at
        // 500.00.
        MoneyFlow.waitUntil("the refusal", () -> "支付密码错误".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals("500.00", user.getString("deposit_balance"));

        MoneyFlow.pause();
        ((EditText) screen.findViewById(R.id.et_pass_word)).setText(MoneyFlow.PAY_PWD);
        screen.findViewById(R.id.tv_apply_withdraw).performClick();
        // The screen finishing marks success: 500.00 minus the 200 typed earlier gives the 300.00
        // asserted next.
        MoneyFlow.waitUntil("the withdrawal", () -> screen.isFinishing());
        assertEquals("300.00", user.getString("deposit_balance"));

        // The ledger is opened with balance_type 7. Only one row is expected, so the refused first
        // attempt must not have added an entry.
        DepositListActivity ledger = MoneyFlow.open(DepositListActivity.class, to(DepositListActivity.class).putExtra("balance_type", "7")).get();
        RecyclerView rows = ledger.findViewById(R.id.rv);
        MoneyFlow.waitUntil("the ledger", () -> rows.getAdapter().getItemCount() == 1);
        DepositHistoryActivity history = MoneyFlow.open(DepositHistoryActivity.class, null).get();
        RecyclerView out = history.findViewById(R.id.rv_withdrawal_record);
        MoneyFlow.waitUntil("the withdrawals", () -> out.getAdapter().getItemCount() == 1);
    }
}
