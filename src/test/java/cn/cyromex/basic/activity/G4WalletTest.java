/*
 * Runs Robolectric tests of the wallet screens against one StubServer per class. Each test logs a
 * user in with seeded fields or records, opens a screen, and drives it through BasicFlow. Because
 * server calls finish asynchronously, each test waits with waitUntil for a store record, a toast,
 * or a finishing screen before asserting. The asserts compare the screens' texts and started
 * intents with the server store. cargo_balance2 is the balance the wallet shows and the one a
 * withdrawal changes.
 */
package cn.cyromex.basic.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.basic.BasicFlow;
import cn.cyromex.basic.R;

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

/**
 * G4: the wallet shows the balance (the owner's freight balance); a WeChat recharge makes an order at
 * the server that stays unpaid; a withdrawal to a bound bank card lowers the balance;
 * the income and expenses list shows the movements of every balance and a record opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class G4WalletTest {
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
    public void rechargeStaysUnpaid() throws Exception {
        Map<String, Object> fields = new HashMap<>();
        // The seeded balance string "88.00" is expected to appear on the wallet unchanged.
        fields.put("cargo_balance2", "88.00");
        JSONObject user = BasicFlow.login(server, "13900000401", fields);
        WalletActivity wallet = BasicFlow.open(WalletActivity.class, null);
        assertEquals("88.00", BasicFlow.text(wallet, R.id.wallet_num));

        BasicFlow.click(wallet, R.id.wallet_recharge);
        Intent next = BasicFlow.nextStarted();
        // The -1 default makes a missing type extra fail the assert. The test expects the recharge
        // to pass 0.
        assertEquals(0, next.getIntExtra("type", -1));
        PayActivity pay = BasicFlow.open(PayActivity.class, next);
        BasicFlow.type(pay, R.id.pay_num_edit_text, "50");
        BasicFlow.click(pay, R.id.pay_submit);

        // The wait polls the store until exactly one recharge exists for this user's id.
        BasicFlow.waitUntil("the recharge order", () -> server.store.findAll("recharges", "uid", user.getString("id")).size() == 1);
        JSONObject order = server.store.findAll("recharges", "uid", user.getString("id")).get(0);
        // The typed amount "50" is expected to be stored as "50.00".
        assertEquals("50.00", order.getString("much"));
        assertEquals("unpaid", order.getString("state"));
        // Running the main looper first lets any finish queued after the response happen before
        // isFinishing is checked.
        BasicFlow.idle();
        assertFalse(pay.isFinishing()); // WeChat pay does not complete here
        // An unpaid order leaves the balance at its seeded value.
        assertEquals("88.00", server.store.user("13900000401").getString("cargo_balance2"));
    }

    @Test
    public void withdrawToBankCard() throws Exception {
        Map<String, Object> fields = new HashMap<>();
        fields.put("cargo_balance2", "100.00");
        JSONObject user = BasicFlow.login(server, "13900000403", fields);
        JSONObject card = new JSONObject();
        card.put("uid", user.getString("id"));
        card.put("card_num", "6222000011112222");
        // The bank card is added to the store under the user's id before the wallet opens.
        server.store.add(MoneyCalls.BANK_CARDS, card);
        WalletActivity wallet = BasicFlow.open(WalletActivity.class, null);
        assertEquals("100.00", BasicFlow.text(wallet, R.id.wallet_num));

        BasicFlow.click(wallet, R.id.wallet_out_cash);
        PayActivity pay = BasicFlow.open(PayActivity.class, BasicFlow.nextStarted());
        BasicFlow.type(pay, R.id.pay_num_edit_text, "30");
        BasicFlow.type(pay, R.id.pay_account, "6222000011112222");
        BasicFlow.click(pay, R.id.pay_submit);

        // The pay screen finishing is taken as the sign that the withdrawal completed.
        BasicFlow.waitUntil("the withdrawal", () -> pay.isFinishing());
        // The balance goes from 100.00 minus 30 to 70.00.
        assertEquals("70.00", server.store.user("13900000403").getString("cargo_balance2"));
        assertEquals("6222000011112222", server.store.findAll(MoneyCalls.WITHDRAWALS, "uid", user.getString("id")).get(0).getString("card_num"));
    }

    @Test
    public void recordsListAndDetail() throws Exception {
        JSONObject user = BasicFlow.login(server, "13900000402", null);
        // Three movements are seeded: 100, 20, and 35.5. Only the last one carries a waybill
        // number and a mark.
        MoneyCalls.move(server.store, user, "3", "1", new BigDecimal("100"), "充值", "", "");
        MoneyCalls.move(server.store, user, "1", "1", new BigDecimal("20"), "充值", "", "");
        MoneyCalls.move(server.store, user, "3", "2", new BigDecimal("35.5"), "支付运费", "Y001", "运单Y001的运费");

        IncomeAndExpenses records = BasicFlow.open(IncomeAndExpenses.class, null);
        RecyclerView list = records.findViewById(R.id.fund_flow_record);
        // The adapter count and the laid-out children are waited on separately, because rows
        // appear only after layout.
        BasicFlow.waitUntil("the records", () -> list.getAdapter().getItemCount() == 3);
        BasicFlow.waitUntil("the rows", () -> list.getChildCount() == 3);
        // newest first, of both balances
        assertEquals("-35.50", ((TextView) list.getChildAt(0).findViewById(R.id.much_of_fund)).getText().toString());
        assertEquals("+20.00", ((TextView) list.getChildAt(1).findViewById(R.id.much_of_fund)).getText().toString());

        // Index 2 is taken to be the 35.5 payment, the record behind row 0 that is tapped next.
        JSONObject paid = server.store.findAll(MoneyCalls.RECORDS, "uid", user.getString("id")).get(2);
        list.getChildAt(0).performClick();
        BasicFlow.idle();
        Intent next = BasicFlow.nextStarted();
        assertEquals(FundFlowDetail.class.getName(), next.getComponent().getClassName());
        // The record id travels under the empty-string extra key.
        assertEquals(paid.getString("id"), next.getStringExtra(""));
        FundFlowDetail detail = BasicFlow.open(FundFlowDetail.class, next);
        // The screen's row labels are empty, so its map keeps one row: the last, the record's mark.
        // Reaching it means the detail's pay_type was read as a number.
        BasicFlow.waitUntil("the detail", () -> BasicFlow.texts(detail.getWindow().getDecorView()).contains("运单Y001的运费"));
        assertFalse(detail.isFinishing());

        // a record that the server does not have shows its message
        BasicFlow.open(FundFlowDetail.class, next.putExtra("", "0"));
        // Reusing the intent with id "0" expects the toast saying the record does not exist.
        BasicFlow.waitUntil("the message", () -> "记录不存在".equals(BasicFlow.toast()));
    }
}
