/*
 * Exercises the collected-freight withdrawal list and the re-application flow against a local
 * server. The first test seeds 12 rows and expects a first page of 10, then scrolls to pull in the
 * other 2. It then pauses and resumes the list and checks that the list restarts at 10 and reaches
 * 12 again rather than growing past it. The second test seeds a bound card and a freight in state
 * "4". It chooses the card, hands the vouchers to the upload screen and confirms with the pay
 * password. The stored freight must then be in state "2", with the card as its account and its
 * voucher fields unchanged.
 */
package cn.cyromex.owner.controller.activity.freight.collectingWithdrawl.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import cn.cyromex.owner.MoneyFlow;
import cn.cyromex.owner.R;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import stub.server.MoneyCalls;
import stub.server.StubServer;

import cn.cyromex.owner.controller.activity.freight.collectingWithdrawl.chooseOutCashType.CollectionWithDrawlTypeActivity;
import cn.cyromex.owner.controller.activity.freight.collectingWithdrawl.uploadVouche.CollectionWithDrawlUploadVoucheActivity;
import cn.cyromex.owner.view.dialog.PayPasswordDialog;

/** E4: a collected freight sent back is applied for again to a bound card, with its vouchers and the pay password. */
@RunWith(RobolectricTestRunner.class)
public class E4CollectionWithdrawTest {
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
    public void aLoadedSecondPageIsNotAddedAgainOnReturn() throws Exception {
        JSONObject user = MoneyFlow.login(server, "13800000402", null);
        // Twelve rows with distinct order numbers: a first page of 10 leaves a second page of 2,
        // so the sizes 10 and 12 show which pages are loaded.
        for (int i = 0; i < 12; i++) {
            JSONObject freight = new JSONObject();
            freight.put("uid", user.getString("id"));
            freight.put("ord_num", "T2026010" + i);
            freight.put("much", "100.00");
            freight.put("out_cash_state", "1");
            server.store.add(MoneyCalls.PAYEE_OUT_CASH, freight);
        }
        ActivityController<CollectionWithDrawlListActivity> list = MoneyFlow.open(CollectionWithDrawlListActivity.class, null);
        RecyclerView rv = list.get().findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        MoneyFlow.waitUntil("page 1", () -> rows.getData().size() == 10);
        // The list is given a fixed 1080x300 size by hand before scrolling, so scrollBy has a
        // laid-out list to move. Scrolling far past the end is expected to make the list ask for
        // page 2.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 300);
        rv.scrollBy(0, 100000);
        MoneyFlow.waitUntil("page 2", () -> rows.getData().size() == 12);

        // back from the detail screen: the list is page 1 again
        list.pause().resume();
        // Waits for the size to move off 12 before asserting 10. If the reload on resume appended
        // page 1 to the 12 rows instead of replacing them, the size would be 22 and the assert
        // would fail.
        MoneyFlow.waitUntil("the list again", () -> rows.getData().size() != 12);
        assertEquals(10, rows.getData().size());
        // The list is laid out again because its data was replaced. Scrolling up and then down
        // returns to the end so that page 2 can load once more, and 12 rather than 14 shows it was
        // not added twice.
        rv.layout(0, 0, 1080, 300);
        rv.scrollBy(0, -100000);
        rv.scrollBy(0, 100000);
        MoneyFlow.waitUntil("page 2 again", () -> rows.getData().size() == 12);
    }

    @Test
    public void applyToBoundCard() throws Exception {
        JSONObject user = MoneyFlow.login(server, "13800000401", null);
        JSONObject card = new JSONObject();
        card.put("uid", user.getString("id"));
        card.put("card_num", "6222020000000000402");
        server.store.add(MoneyCalls.BANK_CARDS, card);
        JSONObject freight = new JSONObject();
        freight.put("uid", user.getString("id"));
        freight.put("ord_num", "T20260001");
        freight.put("much", "800.00");
        freight.put("out_cash_state", "4");
        // The voucher key, explanation and flow are seeded with the same values that are put on
        // the upload intent later, so the final asserts can check that they reach the server
        // unchanged.
        freight.put("voucher_key", "v1");
        freight.put("payee_explain", "e1");
        freight.put("payee_flow", "f1");
        server.store.add(MoneyCalls.PAYEE_OUT_CASH, freight);

        MoneyFlow.open(CollectionWithDrawlListActivity.class, null);
        // The freight's id is read after the store add, because the test sets none itself. The
        // type screen is started by hand with that id and the amount.
        Intent intent = to(CollectionWithDrawlTypeActivity.class).putExtra("much", "800.00").putExtra("id", freight.getString("id"));
        CollectionWithDrawlTypeActivity type = MoneyFlow.open(CollectionWithDrawlTypeActivity.class, intent).get();
        RecyclerView cards = type.findViewById(R.id.rv);
        MoneyFlow.waitUntil("the bound card", () -> cards.getChildCount() == 1);
        // Taps the only bound card to select it. idle() lets the selection settle before btn_next
        // acts on it.
        cards.getChildAt(0).performClick();
        MoneyFlow.idle();
        type.findViewById(R.id.btn_next).performClick();

        // The started intent is captured rather than followed. It must carry the chosen card
        // number, and the voucher extras are added to it by hand before the upload screen is
        // opened with it.
        Intent next = MoneyFlow.nextStarted();
        assertEquals("6222020000000000402", next.getStringExtra("out_cash_account"));
        next.putExtra("voucherKey", "v1").putExtra("payeeExplain", "e1").putExtra("payeeFlow", "f1");
        CollectionWithDrawlUploadVoucheActivity upload = MoneyFlow.open(CollectionWithDrawlUploadVoucheActivity.class, next).get();
        upload.findViewById(R.id.tv_commit).performClick();
        MoneyFlow.idle();
        // The commit must raise the pay-password dialog on the upload activity instead of sending
        // the application straight away.
        PayPasswordDialog pwd = MoneyFlow.find(upload, PayPasswordDialog.class);
        assertNotNull(pwd);
        ((EditText) pwd.findViewById(R.id.et_pwd)).setText(MoneyFlow.PAY_PWD);
        pwd.findViewById(R.id.tv_confirm).performClick();

        // Polls the seeded freight object itself, so the test expects the server to update that
        // same record. out_cash_type "1" is the value expected after choosing a bank card.
        MoneyFlow.waitUntil("the application", () -> "2".equals(freight.getString("out_cash_state")));
        assertEquals("1", freight.getString("out_cash_type"));
        assertEquals("6222020000000000402", freight.getString("out_cash_account"));
        assertEquals("v1", freight.getString("voucher_key"));
        assertEquals("e1", freight.getString("payee_explain"));
        assertEquals("f1", freight.getString("payee_flow"));
        MoneyFlow.waitUntil("the screen to close", upload::isFinishing);
    }
}
