/*
 * Checks two things against a local server. First, the balance-withdrawal voucher screen must
 * refuse a submit when no voucher has been uploaded. Second, the withdrawal history must list a
 * withdrawal that was seeded straight into the server's store. The voucher screen gets its amount,
 * account type, balance type and card number as extras, as if it had been started from the
 * withdrawal form. The seeded row has state "2" and must show the in-progress text.
 */
package cn.cyromex.owner.controller.activity.freight.balanceWithDraw.history;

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

import cn.cyromex.owner.controller.activity.freight.balanceWithDraw.credentials.WithdrawalCredentialsActivity;

import org.robolectric.shadows.ShadowToast;

/** E5: withdrawing the collected balance needs a voucher; the balance withdrawals are listed. */
@RunWith(RobolectricTestRunner.class)
public class E5WithdrawalVoucherTest {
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

    static Intent to(Class<?> cls) {
        return new Intent(ApplicationProvider.getApplicationContext(), cls);
    }

    @Test
    public void voucherRequiredAndHistory() throws Exception {
        JSONObject user = MoneyFlow.login(server, "13800000501", null);
        Intent intent = to(WithdrawalCredentialsActivity.class).putExtra("payNumEditTextValue", "10")
                .putExtra("accountType", "3").putExtra("mBalanceType", "2").putExtra("cardNumber", "6222020000000000501");
        WithdrawalCredentialsActivity credentials = MoneyFlow.open(WithdrawalCredentialsActivity.class, intent).get();
        // No voucher has been picked, so the commit must stop at the toast. MoneyFlow.idle() lets
        // that toast post before the latest toast is read.
        credentials.findViewById(R.id.tv_commit).performClick();
        MoneyFlow.idle();
        assertEquals("至少上传一张凭证", ShadowToast.getTextOfLatestToast());

        // The withdrawal is written into the server store directly, so the history check does not
        // depend on the refused submit. creat_time is in seconds: the millisecond clock divided by
        // 1000.
        JSONObject w = new JSONObject();
        w.put("uid", user.getString("id"));
        w.put("much", "10.00");
        w.put("creat_time", String.valueOf(System.currentTimeMillis() / 1000));
        w.put("state", "2");
        server.store.add(MoneyCalls.WITHDRAWALS, w);
        WithdrawalHistoryActivity history = MoneyFlow.open(WithdrawalHistoryActivity.class, null).get();
        RecyclerView rows = history.findViewById(R.id.rv_withdrawal_record);
        // Counts child views rather than adapter items, so the row has to be laid out before its
        // state text can be read from getChildAt(0).
        MoneyFlow.waitUntil("the withdrawal", () -> rows.getChildCount() == 1);
        assertEquals("提现中", ((android.widget.TextView) rows.getChildAt(0).findViewById(R.id.tv_withdrawal_state)).getText().toString());
    }
}
