/*
 * Exercises two ways of placing an LTL order again against a stub server, then checks the order
 * the server stored. In the first, a past order is handed over as a sticky event before the first
 * screen opens. That screen fills from the event and waits for the route; on submit, the next
 * screen gets the destination in its intent, takes the freight and places the order. In the
 * second, door services and a remark are chosen on a separate screen, addresses and cargo arrive
 * as sticky events, and the order is placed from one screen. Both tests end by waiting for the pay
 * dialog. The server is shared by the class, so stored orders build up across tests.
 */
package cn.cyromex.owner.controller.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;

import cn.cyromex.owner.DeliveryFlow;
import cn.cyromex.owner.MoneyFlow;
import cn.cyromex.owner.R;
import cn.cyromex.owner.json.OrderMsg;
import cn.cyromex.owner.view.dialog.PayOnlineDialog;

import com.alibaba.fastjson.JSONObject;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.LttlCalls;
import stub.server.StubServer;

/** D4: send an LTL order again, from a past order (TransitAgain -> TransitDetail) and with the remark screen (Mark). */
@RunWith(RobolectricTestRunner.class)
public class D4LttlSendAgainTest {
    /**
     * Started once per class, so every test in the class adds to the same store.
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
     * Returns the most recently added LTL order, which is the last element of the list. With no
     * orders the index is -1 and get throws, so call this only once an order is known to exist.
     */
    private static JSONObject newest() {
        return server.store.list(LttlCalls.ORDERS).get(server.store.list(LttlCalls.ORDERS).size() - 1);
    }

    @Test
    public void transitAgainFromPastOrder() throws Exception {
        MoneyFlow.login(server, "13900000034", null);
        JSONObject past = new JSONObject();
        past.put("case_prov_name", "浙江省");
        past.put("case_city_name", "杭州市");
        past.put("case_county_name", "西湖区");
        past.put("case_info", "文三路1号");
        past.put("case_lat", "30.27");
        past.put("case_lng", "120.15");
        past.put("case_link_man", "王");
        past.put("case_link_tel", "13900000034");
        past.put("aim_prov_name", "江苏省");
        past.put("aim_city_name", "南京市");
        past.put("aim_county_name", "玄武区");
        past.put("aim_info", "中山路1号");
        past.put("aim_lat", "32.06");
        past.put("aim_lng", "118.80");
        past.put("aim_link_man", "李");
        past.put("aim_link_tel", "13900000099");
        past.put("cargo_type", "日用品");
        past.put("cargo_weight", "1.5");
        past.put("cargo_volume", "4");
        past.put("is_need_deliver_cargo", "1");
        past.put("is_need_pack_up_cargo", "2");
        past.put("mark", "轻放");
        // the order lists post the past order before opening the first step
        EventBusUtils.postSticky(new EventMessage<>(101, past.toJavaObject(OrderMsg.ListBean.class)));
        // The sticky event was posted before this, so the screen can pick up the past order as it
        // is created; the cargo name shows the order arrived.
        Activity again = MoneyFlow.open(TransitAgainActivity.class, null).get();
        assertEquals("日用品", MoneyFlow.text(again, R.id.et_cargo_name));
        // The distance text gets "km" only after the route is worked out, so submitting waits on
        // it.
        MoneyFlow.waitUntil("the route", () -> MoneyFlow.text(again, R.id.tv_total_distance).contains("km"));

        again.findViewById(R.id.tv_submit).performClick();
        Intent next = MoneyFlow.nextStarted();
        assertEquals(TransitDetailActivity.class.getName(), next.getComponent().getClassName());
        // The destination city travels to the next screen as an intent extra, here 南京市 from the
        // past order.
        assertEquals("南京市", next.getStringExtra("aim_city_name"));
        Activity detail = MoneyFlow.open(TransitDetailActivity.class, next).get();
        EditText money = detail.findViewById(R.id.et_money);
        // The hint starts with 运费参考价 once the reference price has loaded.
        MoneyFlow.waitUntil("the reference price", () -> money.getHint() != null && money.getHint().toString().startsWith("运费参考价"));
        // The door option and the remark 轻放 are expected to carry over from the past order.
        assertTrue(((RadioButton) detail.findViewById(R.id.rb_to_door)).isChecked());
        assertEquals("轻放", ((EditText) detail.findViewById(R.id.et_mark)).getText().toString());
        // one tap clears the door service that the past order had, a second sets it again
        RadioButton toDoor = detail.findViewById(R.id.rb_to_door);
        toDoor.performClick();
        assertFalse(toDoor.isChecked());
        // Idling the main looper lets any work posted by the tap run before the next tap.
        MoneyFlow.idle();
        toDoor.performClick();
        // After the second tap the door option is back as the past order had it, which the stored
        // flags below confirm.
        MoneyFlow.idle();
        // a freight of only a point is asked for again, not parsed
        money.setText(".");
        // The lone point must not be parsed as a number; submit shows a toast asking for the
        // freight instead.
        detail.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入运费", ShadowToast.getTextOfLatestToast());
        // Advances the main looper clock by 600 ms before the real freight is entered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        money.setText("350");
        detail.findViewById(R.id.tv_submit).performClick();
        // After submit, either the order is placed at once or a confirm popup comes first, and
        // waiting on both covers each path.
        MoneyFlow.waitUntil("the low-price confirm or the order", () -> !server.store.list(LttlCalls.ORDERS).isEmpty()
                || MoneyFlow.find(detail, com.lxj.xpopup.impl.ConfirmPopupView.class) != null);
        // No order yet means the popup is showing, so it is confirmed to place the order.
        if (server.store.list(LttlCalls.ORDERS).isEmpty()) {
            cn.cyromex.owner.WaybillFlow.confirm(detail);
        }
        MoneyFlow.waitUntil("the order on the server", () -> !server.store.list(LttlCalls.ORDERS).isEmpty());
        JSONObject order = newest();
        assertEquals("杭州市", order.getString("case_city_name"));
        assertEquals("中山路1号", order.getString("aim_info"));
        // The 350 typed in is stored with two decimals, as 350.00.
        assertEquals("350.00", order.getString("freight"));
        // The contacts come from the past order passed in by event: 王 at the start and 李 at the
        // destination.
        assertEquals("王", order.getString("case_link_man"));
        assertEquals("李", order.getString("aim_link_man"));
        // These flags match the past order's values, so the two taps above left the door service
        // unchanged.
        assertEquals("1", order.getString("is_need_deliver_cargo"));
        assertEquals("2", order.getString("is_need_pack_up_cargo"));
        // the load and unload times and the deposit refund go with the order
        assertFalse(order.getString("load_data_start").isEmpty());
        assertFalse(order.getString("unload_date").isEmpty());
        assertEquals("1", order.getString("is_return_deal_money"));
        // Placing the order leads to the pay dialog on the same screen.
        MoneyFlow.waitUntil("the pay dialog", () -> MoneyFlow.find(detail, PayOnlineDialog.class) != null);
    }

    @Test
    public void deliveryAgainWithMark() throws Exception {
        // A phone number of its own lets this test find its order later by shipper_tel among
        // orders from other tests.
        MoneyFlow.login(server, "13900000035", null);
        Activity again = MoneyFlow.open(LttlDeliveryAgainActivity.class, null).get();

        // door services and remark on their own screen
        again.findViewById(R.id.rl_mark).performClick();
        // The click on the remark row starts the remark screen, and the captured intent is used to
        // open it.
        Intent markIntent = MoneyFlow.nextStarted();
        org.robolectric.android.controller.ActivityController<MarkActivity> markScreen = MoneyFlow.open(MarkActivity.class, markIntent);
        Activity mark = markScreen.get();
        mark.findViewById(R.id.rb_to_door).performClick();
        MoneyFlow.idle();
        ((EditText) mark.findViewById(R.id.et_mark)).setText("易碎");
        // Committing finishes the remark screen and hands its choices back to the first screen.
        mark.findViewById(R.id.tv_commit).performClick();
        MoneyFlow.idle();
        assertTrue(mark.isFinishing());
        // The controller is taken through pause, stop and destroy, so the first screen is again
        // the one in front.
        markScreen.pause().stop().destroy();
        // The row shows 已填写 once a remark has been committed.
        assertEquals("已填写", MoneyFlow.text(again, R.id.tv_mark));

        // opened again, the screen shows what was chosen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Reopening starts a new remark screen from a fresh intent, and its fields are expected to
        // show the choices committed before.
        again.findViewById(R.id.rl_mark).performClick();
        Activity markAgain = MoneyFlow.open(MarkActivity.class, MoneyFlow.nextStarted()).get();
        assertEquals("易碎", ((EditText) markAgain.findViewById(R.id.et_mark)).getText().toString());
        assertTrue(((RadioButton) markAgain.findViewById(R.id.rb_to_door)).isChecked());
        // one tap clears it
        markAgain.findViewById(R.id.rb_to_door).performClick();
        MoneyFlow.idle();
        // This reopened screen is never committed, so the order below still carries the remark 易碎
        // from the first commit.
        assertFalse(((RadioButton) markAgain.findViewById(R.id.rb_to_door)).isChecked());

        // Sticky events 97 and 98 carry the start and destination places built by
        // DeliveryFlow.place, and 99 carries the cargo name; the route wait below shows the open
        // screen took them.
        EventBusUtils.postSticky(new EventMessage<>(97, DeliveryFlow.place("浙江省", "杭州市", "西湖区", "文三路1号", 30.27, 120.15)));
        EventBusUtils.postSticky(new EventMessage<>(98, DeliveryFlow.place("江苏省", "南京市", "玄武区", "中山路1号", 32.06, 118.80)));
        EventBusUtils.postSticky(new EventMessage<>(99, "日用品"));
        MoneyFlow.waitUntil("the route", () -> MoneyFlow.text(again, R.id.tv_total_distance).contains("km"));
        ((EditText) again.findViewById(R.id.et_cargo_weight)).setText("1.2");
        // Advances the main looper by 1100 ms after the weight is typed, before the reference
        // price is expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        EditText money = again.findViewById(R.id.et_money);
        // Any non-empty hint is taken as the loaded reference price.
        MoneyFlow.waitUntil("the reference price", () -> money.getHint() != null && money.getHint().length() > 0);
        money.setText("400");
        again.findViewById(R.id.tv_lttl_delivery).performClick();
        // Orders are filtered by this test's shipper_tel rather than taken as the newest, because
        // the store is shared with the other test.
        MoneyFlow.waitUntil("the order on the server", () -> !server.store.findAll(LttlCalls.ORDERS, "shipper_tel", "13900000035").isEmpty());
        JSONObject order = server.store.findAll(LttlCalls.ORDERS, "shipper_tel", "13900000035").get(0);
        assertEquals("易碎", order.getString("mark"));
        // The expected flags are pack-up "1" and deliver "2".
        assertEquals("1", order.getString("is_need_pack_up_cargo"));
        assertEquals("2", order.getString("is_need_deliver_cargo"));
        // The 400 typed in is stored with two decimals, as 400.00.
        assertEquals("400.00", order.getString("freight"));
        assertNotNull(order.getString("ord_num"));
        MoneyFlow.waitUntil("the pay dialog", () -> MoneyFlow.find(again, PayOnlineDialog.class) != null);
    }
}
