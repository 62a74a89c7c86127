/*
 * Seeds three balance movements for one user on the stub server, then opens the records list for
 * balance type "1" and the detail of one record. Only the two movements on that balance are
 * listed, newest first. The older row opens the detail, which is checked for its amount and type.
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

/** E2: the records of a balance, one per movement, and a record's detail. */
@RunWith(RobolectricTestRunner.class)
public class E2MoneyRecordTest {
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
    public void recordsAndDetail() throws Exception {
        JSONObject user = MoneyFlow.login(server, "13800000201", null);
        // On balance "1", 100 goes in, then 40 goes out (direction "2"), leaving 60. The third
        // movement is on balance "2" and must not show in this list.
        MoneyCalls.move(server.store, user, "1", "1", new BigDecimal("100"), "充值", "", "");
        MoneyCalls.move(server.store, user, "1", "2", new BigDecimal("40"), "提现", "", "");
        MoneyCalls.move(server.store, user, "2", "1", new BigDecimal("5"), "代收", "", "");

        MoneyRecordActivity records = MoneyFlow.open(MoneyRecordActivity.class, to(MoneyRecordActivity.class).putExtra("balanceType", "1")).get();
        RecyclerView list = records.findViewById(R.id.rv_money_record);
        // Two adapter items means the movement on balance "2" was left out.
        MoneyFlow.waitUntil("the records", () -> list.getAdapter().getItemCount() == 2);
        // Also waits for laid-out rows, since rows are read and clicked by index.
        MoneyFlow.waitUntil("the rows", () -> list.getChildCount() == 2);
        // newest first, with the balance after it
        assertEquals("-40.00", MoneyFlow.text(records, R.id.tv_much_of_fund));
        // The balance after the newest movement is 100 − 40 = 60.00.
        assertEquals("余额：60.00", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tv_balance)).getText().toString());

        // Row 1 is the older movement, the 100 充值.
        list.getChildAt(1).performClick();
        Intent detail = MoneyFlow.nextStarted();
        MoneyRecordDetailActivity shown = MoneyFlow.open(MoneyRecordDetailActivity.class, detail).get();
        MoneyFlow.waitUntil("the detail", () -> "100.00元".equals(MoneyFlow.text(shown, R.id.tv_much)));
        assertEquals("充值", MoneyFlow.text(shown, R.id.tv_act_type));
    }
}
