/*
 * Checks the message flow of one shipper against a stub server seeded with four messages, three
 * for that shipper and one for another number. The delivery tab, hosted alone in
 * DeliveryFlow.FragmentHost, shows an unread badge. Opening the message list marks the messages
 * read, and deleting a row removes it from the server. After resume the badge reads zero again.
 * The settings screen then logs out, which empties the stored user and starts the login screen.
 * The steps run in one test because each depends on the state the one before left on the server.
 */
package cn.cyromex.owner.controller.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.owner.DeliveryFlow;
import cn.cyromex.owner.MoneyFlow;
import cn.cyromex.owner.R;
import cn.cyromex.owner.controller.fragment.newdelivery.DeliveryFragment;
import cn.cyromex.owner.util.AppUtil;

import com.alibaba.fastjson.JSONObject;
import com.lxj.xpopup.impl.ConfirmPopupView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import stub.server.StubServer;

/** A8: the delivery tab's unread badge, the message list (read on opening, delete), and log out in the settings. */
@RunWith(RobolectricTestRunner.class)
public class A8MessagesTest {
    private static final String TEL = "13900000081";
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(null);
        DeliveryFlow.seed(server);
        // Two of the three messages for TEL have is_read "1", and those two are what the badge
        // counts. Their times are 1700000100 and 1700000200.
        server.store.add("messages", message(TEL, "1", "1700000100", "您的运单已被接单"));
        server.store.add("messages", message(TEL, "1", "1700000200", "司机已到达装货地"));
        // Already read ("2"), and the oldest of the three, so it sits last in the list.
        server.store.add("messages", message(TEL, "2", "1700000050", "欢迎使用"));
        // Another number's message: it must not appear in the list, which is why the list waits
        // for exactly three rows.
        server.store.add("messages", message("13900000082", "1", "1700000300", "别人的消息"));
        System.setProperty("api.host", server.start());
    }

    private static JSONObject message(String tel, String isRead, String time, String body) {
        JSONObject m = new JSONObject();
        m.put("aim_tel", tel);
        m.put("aim_type", "2");
        m.put("is_read", isRead);
        m.put("time", time);
        m.put("body", body);
        m.put("staff_id", "1");
        return m;
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Counts TEL's messages in the server store whose is_read is anything but "2", including a
     * missing value. With the seed above that is 2 before the list opens.
     */
    private static long unread() {
        return server.store.findAll("messages", "aim_tel", TEL).stream().filter(m -> !"2".equals(m.getString("is_read"))).count();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void badgeListDeleteAndLogout() throws Exception {
        MoneyFlow.login(server, TEL, null);
        DeliveryFlow.locateInHangzhou();
        // A static field read when the host activity is created, so it must be set before
        // MoneyFlow.open.
        DeliveryFlow.FragmentHost.fragmentClass = DeliveryFragment.class;
        ActivityController<DeliveryFlow.FragmentHost> home = MoneyFlow.open(DeliveryFlow.FragmentHost.class, null);
        View tab = home.get().getSupportFragmentManager().getFragments().get(0).getView();

        // The badge comes from the server asynchronously; "2" matches the two seeded messages
        // whose is_read is "1".
        MoneyFlow.waitUntil("the unread badge", () -> "2".equals(text(tab.findViewById(R.id.tv_max))));

        tab.findViewById(R.id.ll_remind).performClick();
        Intent list = MoneyFlow.nextStarted();
        assertEquals(MessageListActivity.class.getName(), list.getComponent().getClassName());
        // Pausing the host here lets the later resume drive the badge reload, as an activity
        // returning to the front would.
        home.pause();
        Activity messages = MoneyFlow.open(MessageListActivity.class, list).get();
        RecyclerView rv = messages.findViewById(R.id.rv_message_list);
        // Three, not four: only messages whose aim_tel is TEL are listed.
        MoneyFlow.waitUntil("the three messages", () -> rv.getAdapter().getItemCount() == 3);
        // newest first
        assertEquals("司机已到达装货地", text(rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_detail)));
        // opening the list marks them read (the delivery tab sends message_state_edit)
        MoneyFlow.waitUntil("all read", () -> unread() == 0);

        // Row 0 is the newest (time 1700000200), so this deletes 司机已到达装货地.
        rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_delete).performClick();
        MoneyFlow.waitUntil("the row to go", () -> rv.getAdapter().getItemCount() == 2);
        List<JSONObject> left = server.store.findAll("messages", "aim_tel", TEL);
        assertEquals(2, left.size());
        assertTrue(left.stream().noneMatch(m -> "司机已到达装货地".equals(m.getString("body"))));

        // back on the tab the badge is read again
        home.resume();
        // After the two reads and the delete, no message for TEL is unread, so the badge shows
        // "0".
        MoneyFlow.waitUntil("the badge to clear", () -> "0".equals(text(tab.findViewById(R.id.tv_max))));

        // settings: log out asks first, then clears the user and opens login
        Activity settings = MoneyFlow.open(SettingActivity.class, null).get();
        settings.findViewById(R.id.btn_logout).performClick();
        MoneyFlow.idle();
        // Logging out waits for a confirm popup; nothing is cleared until its confirm button is
        // tapped.
        MoneyFlow.find(settings, ConfirmPopupView.class).findViewById(R.id.tv_confirm).performClick();
        Intent login = MoneyFlow.nextStarted();
        assertEquals("cn.cyromex.owner.controller.activity.LoginActivity", login.getComponent().getClassName());
        assertNull(AppUtil.getUserInfo());
        assertTrue(settings.isFinishing());
    }
}
