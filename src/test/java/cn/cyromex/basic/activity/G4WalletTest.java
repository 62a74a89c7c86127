package cn.cyromex.basic.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import cn.cyromex.basic.BasicFlow;
import cn.cyromex.basic.R;

import com.alibaba.fastjson.JSONObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import stub.server.StubServer;

/** G4: the wallet shows the balance; a WeChat recharge makes an order at the server that stays unpaid. */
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
        fields.put("balance", "88.00");
        JSONObject user = BasicFlow.login(server, "13900000401", fields);
        WalletActivity wallet = BasicFlow.open(WalletActivity.class, null);
        assertEquals("88.00", BasicFlow.text(wallet, R.id.wallet_num));

        BasicFlow.click(wallet, R.id.wallet_recharge);
        Intent next = BasicFlow.nextStarted();
        assertEquals(0, next.getIntExtra("type", -1));
        PayActivity pay = BasicFlow.open(PayActivity.class, next);
        BasicFlow.type(pay, R.id.pay_num_edit_text, "50");
        BasicFlow.click(pay, R.id.pay_submit);

        BasicFlow.waitUntil("the recharge order", () -> server.store.findAll("recharges", "uid", user.getString("id")).size() == 1);
        JSONObject order = server.store.findAll("recharges", "uid", user.getString("id")).get(0);
        assertEquals("50.00", order.getString("much"));
        assertEquals("unpaid", order.getString("state"));
        BasicFlow.idle();
        assertFalse(pay.isFinishing()); // WeChat pay does not complete here
        assertEquals("88.00", server.store.user("13900000401").getString("balance"));
    }
}
