/*
 * Walks the wallet screens against a stub server, with balances seeded at login. The withdrawal
 * test binds a card from the wallet and opens the freight balance. It then withdraws 30 to that
 * card through the credentials screen and the pay password, and reads the server store for the
 * balance, one record and the withdrawal's card. The recharge test opens the balance screen
 * directly and picks a recharge way. It checks that the result screen reports failure and that the
 * server keeps the order unpaid, with no balance change and no record. Each test logs in with its
 * own phone number, and store lookups go by that user's id.
 */
package cn.cyromex.owner.controller.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import cn.cyromex.owner.MoneyFlow;
import cn.cyromex.owner.R;
import cn.cyromex.owner.controller.activity.freight.balanceWithDraw.credentials.WithdrawalCredentialsActivity;
import cn.cyromex.owner.controller.activity.freight.balanceWithDraw.withdraw.WithDrawalActivity;
import cn.cyromex.owner.view.dialog.ChooseRechargeWayDialog;
import cn.cyromex.owner.view.dialog.PayPasswordDialog;

import com.alibaba.fastjson.JSONObject;
import com.lxj.xpopup.impl.ConfirmPopupView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stub.server.MoneyCalls;
import stub.server.StubServer;

/** E1: the wallet shows the balances; a withdrawal to a bound card lowers the balance; a recharge stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class E1WalletTest {
    /**
     * Shared by both tests, whose data is told apart by user id.
     */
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
     * Logs in a shipper with 100.00 in cargo_balance2 and 20.00 in cargo_balance, and returns the
     * user JSON that later assertions read balances from.
     */
    private JSONObject shipper(String tel) throws Exception {
        Map<String, Object> fields = new HashMap<>();
        fields.put("cargo_balance2", "100.00");
        fields.put("cargo_balance", "20.00");
        return MoneyFlow.login(server, tel, fields);
    }

    @Test
    public void withdrawToBoundCard() throws Exception {
        JSONObject user = shipper("13800000101");
        WalletActivity wallet = MoneyFlow.open(WalletActivity.class, null).get();
        // The cargo balance view shows cargo_balance2 and the company view shows cargo_balance, so
        // they read 100.00 and 20.00 here.
        MoneyFlow.waitUntil("the balances", () -> "100.00".equals(MoneyFlow.text(wallet, R.id.tv_cargo_balance)));
        assertEquals("20.00", MoneyFlow.text(wallet, R.id.tv_company_balance));

        // bind a card from the wallet's bank row
        wallet.findViewById(R.id.rl_bank).performClick();
        BindCardActivity bind = MoneyFlow.open(BindCardActivity.class, MoneyFlow.nextStarted()).get();
        ((EditText) bind.findViewById(R.id.et_card_num)).setText("6222020000000000001");
        bind.findViewById(R.id.tv_bind).performClick();
        // Binding is done once the card list holds one item.
        MoneyFlow.waitUntil("the card", () -> ((RecyclerView) bind.findViewById(R.id.rv)).getAdapter().getItemCount() == 1);

        wallet.findViewById(R.id.rl_Balance_of_freight).performClick();
        Intent count = MoneyFlow.nextStarted();
        // The freight balance row opens the balance screen with balanceType "1".
        assertEquals("1", count.getStringExtra("balanceType"));
        BalanceCountActivity balance = MoneyFlow.open(BalanceCountActivity.class, count).get();
        MoneyFlow.waitUntil("the balance", () -> "100.00".equals(MoneyFlow.text(balance, R.id.tv_balance)));

        balance.findViewById(R.id.tv_withdraw).performClick();
        WithDrawalActivity withdraw = MoneyFlow.open(WithDrawalActivity.class, MoneyFlow.nextStarted()).get();
        RecyclerView cards = withdraw.findViewById(R.id.rv);
        // This counts laid-out rows rather than adapter items, because row 0 is clicked next.
        MoneyFlow.waitUntil("the bound card", () -> cards.getChildCount() == 1);
        cards.getChildAt(0).performClick();
        assertEquals("6222020000000000001", MoneyFlow.text(withdraw, R.id.pay_account));
        ((EditText) withdraw.findViewById(R.id.pay_num_edit_text)).setText("30");
        MoneyFlow.idle();
        withdraw.findViewById(R.id.btn_next).performClick();

        Intent next = MoneyFlow.nextStarted();
        // The typed amount is passed as the text "30", with accountType "3" alongside it.
        assertEquals("30", next.getStringExtra("payNumEditTextValue"));
        assertEquals("3", next.getStringExtra("accountType"));
        WithdrawalCredentialsActivity credentials = MoneyFlow.open(WithdrawalCredentialsActivity.class, next).get();
        credentials.findViewById(R.id.tv_commit).performClick();
        MoneyFlow.idle();
        ConfirmPopupView late = MoneyFlow.find(credentials, ConfirmPopupView.class);
        if (late != null) {
            // outside banking hours: the notice first
            late.findViewById(R.id.tv_confirm).performClick();
            MoneyFlow.idle();
        }
        // Whether or not the notice appeared, the pay password dialog must be showing now.
        PayPasswordDialog pwd = MoneyFlow.find(credentials, PayPasswordDialog.class);
        assertNotNull(pwd);
        ((EditText) pwd.findViewById(R.id.et_pwd)).setText(MoneyFlow.PAY_PWD);
        pwd.findViewById(R.id.tv_confirm).performClick();

        // Waits on the withdrawal entry first, and only then are the balance and records read.
        MoneyFlow.waitUntil("the withdrawal", () -> !server.store.list(MoneyCalls.WITHDRAWALS).isEmpty());
        // The 100.00 balance less the 30 withdrawn leaves 70.00.
        assertEquals("70.00", user.getString("cargo_balance2"));
        List<JSONObject> records = server.store.findAll(MoneyCalls.RECORDS, "uid", user.getString("id"));
        // There is exactly one money record for this user, the withdrawal, stored as 30.00.
        assertEquals(1, records.size());
        assertEquals("30.00", records.get(0).getString("much"));
        assertEquals("6222020000000000001", server.store.list(MoneyCalls.WITHDRAWALS).get(0).getString("card_num"));
    }

    @Test
    public void onlineRechargeStaysUnpaid() throws Exception {
        JSONObject user = shipper("13800000102");
        // Opened straight from an intent carrying balanceType "1", without going through the
        // wallet.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), BalanceCountActivity.class).putExtra("balanceType", "1");
        BalanceCountActivity balance = MoneyFlow.open(BalanceCountActivity.class, intent).get();
        ((EditText) balance.findViewById(R.id.et_recharge_money)).setText("50");
        balance.findViewById(R.id.tv_recharge).performClick();
        MoneyFlow.idle();
        ChooseRechargeWayDialog way = MoneyFlow.find(balance, ChooseRechargeWayDialog.class);
        assertNotNull(way);
        way.findViewById(R.id.submit).performClick();

        Intent result = MoneyFlow.nextStarted();
        assertEquals(RechargeSuccessOrFailActivity.class.getName(), result.getComponent().getClassName());
        // With a default of true, this passes only if the extra is present and false.
        assertFalse(result.getBooleanExtra("recharge_state", true));
        // With a default of 0, the extra must be set; the test expects 6.
        assertEquals(6, result.getIntExtra("pay_way", 0));
        RechargeSuccessOrFailActivity shown = MoneyFlow.open(RechargeSuccessOrFailActivity.class, result).get();
        assertEquals("充值失败", MoneyFlow.text(shown, R.id.tv_recharge_state));
        assertEquals("￥50元", MoneyFlow.text(shown, R.id.tv_money));

        JSONObject order = server.store.find(MoneyCalls.RECHARGES, "uid", user.getString("id"));
        assertEquals("unpaid", order.getString("state"));
        // The unpaid recharge leaves cargo_balance2 at the 100.00 set at login and adds no record.
        assertEquals("100.00", user.getString("cargo_balance2"));
        assertTrue(server.store.findAll(MoneyCalls.RECORDS, "uid", user.getString("id")).isEmpty());
    }
}
