/*
 * Checks buying a higher member level with the account balance and the pay password. The user logs
 * in at level 1 with a balance of 500, and three levels are seeded. The screen must list only
 * levels 2 and 3. Picking level 2 and entering the pay password must close the screen, set the
 * level to 2, take the price of 200 from the balance and update the locally cached member name.
 */
package cn.cyromex.owner.controller.activity;

import static cn.cyromex.owner.MoneyFlow.open;
import static cn.cyromex.owner.MoneyFlow.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.owner.MoneyFlow;
import cn.cyromex.owner.R;
import cn.cyromex.owner.util.AppUtil;
import cn.cyromex.owner.view.dialog.PasswordDialog;

import com.alibaba.fastjson.JSONObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import stub.server.StubServer;

/** F5 grade: a member sees only the levels above his own and buys one from the balance with the pay password. */
@RunWith(RobolectricTestRunner.class)
public class F5GradeTest {
    /**
     * Started in startServer, stopped in stopServer.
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
     * Builds a level row; every level lasts 365 days and differs only in id, name, lv and price.
     */
    static JSONObject level(String id, String name, String lv, String price) {
        JSONObject o = new JSONObject();
        o.put("id", id);
        o.put("name", name);
        o.put("lv", lv);
        o.put("price", price);
        o.put("days", "365");
        return o;
    }

    @Test
    public void upgradeBuysAHigherLevelFromTheBalance() throws Exception {
        server.store.collections.clear();
        // These fields are set on the logged-in user: level 1, its name and a balance of 500.
        Map<String, Object> fields = new HashMap<>();
        fields.put("lv", "1");
        fields.put("member_name", "银卡会员");
        fields.put("cargo_balance", "500");
        // The record is kept, because the final checks read lv and cargo_balance from it after the
        // purchase.
        JSONObject user = MoneyFlow.login(server, "13900000051", fields);
        server.store.list("members").add(level("1", "银卡会员", "1", "100"));
        server.store.list("members").add(level("2", "金卡会员", "2", "200"));
        server.store.list("members").add(level("3", "钻石会员", "3", "800"));

        // lvPro passes the current level, 1, to the screen.
        ActivityController<PromoteGradeActivity> screen = open(PromoteGradeActivity.class, new Intent().putExtra("lvPro", "1"));
        PromoteGradeActivity activity = screen.get();
        // The current level name shows at once, without waiting for the reply.
        assertEquals("银卡会员", MoneyFlow.text(activity, R.id.tv_member_level));
        RecyclerView levels = activity.findViewById(R.id.rv_member);
        // Three levels are seeded but only two rows appear: those with lv above 1.
        waitUntil("the levels", () -> levels.getChildCount() == 2);
        assertEquals("金卡会员", ((TextView) levels.getChildAt(0).findViewById(R.id.tv_member_name)).getText().toString());

        // Choosing 金卡会员, priced 200, brings up the pay password dialog.
        levels.getChildAt(0).performClick();
        waitUntil("the pay password", () -> MoneyFlow.find(activity, PasswordDialog.class) != null);
        PasswordDialog pwd = MoneyFlow.find(activity, PasswordDialog.class);
        ((EditText) pwd.findViewById(R.id.et_password)).setText(MoneyFlow.PAY_PWD);
        pwd.findViewById(R.id.tv_confirm).performClick();
        // The screen finishes only after a successful purchase, so finishing is what is polled
        // for.
        waitUntil("the screen to close", activity::isFinishing);

        assertEquals("2", user.getString("lv"));
        // 500 minus 200 leaves 300; compareTo ignores scale, so 300 and 300.00 both pass.
        assertEquals(0, new BigDecimal("300").compareTo(new BigDecimal(user.getString("cargo_balance"))));
        // The cached user info must carry the new level name, not only the server record.
        assertEquals("金卡会员", AppUtil.getUserInfo().getMember_name());
    }
}
