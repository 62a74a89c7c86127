/*
 * Drives the less-than-truckload delivery form end to end against a local server. A logged-in
 * shipper with a balance of 1000.00 opens the form in the test host, the map and cargo-type
 * screens' answers are posted as sticky events, the weight is typed, and the quoted price and
 * pickup time are checked. Publishing must store the order on the server with the form's values.
 * Paying from the balance through the pay and password dialogs must then mark the order paid,
 * lower the balance by exactly the freight and reset the form.
 */
package cn.cyromex.owner.controller.fragment.newdelivery.child;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import cn.cyromex.owner.DeliveryFlow;
import cn.cyromex.owner.MoneyFlow;
import cn.cyromex.owner.R;
import cn.cyromex.owner.WaybillFlow;
import cn.cyromex.owner.view.dialog.PasswordDialog;
import cn.cyromex.owner.view.dialog.PayOnlineDialog;

import com.alibaba.fastjson.JSONObject;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.LttlCalls;
import stub.server.StubServer;

/** D1: the LTL form gets its fixed price from the freight guide, publishes the order and pays it from the balance. */
@RunWith(RobolectricTestRunner.class)
public class D1PublishLttlOrderTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(null);
        // The app reads its host from this property, so it has to be set before any test opens a
        // screen; the one server is shared by the class's tests.
        System.setProperty("api.host", server.start());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void publishAndPayFromBalance() throws Exception {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("cargo_balance2", "1000.00");
        JSONObject user = MoneyFlow.login(server, "13900000031", fields);
        // A static field that the host activity reads when it is created, so it must be set before
        // open; it stays set for any later test in the same JVM.
        WaybillFlow.Host.fragmentClass = LttlDeliveryFragment.class;
        Activity host = MoneyFlow.open(WaybillFlow.Host.class, null).get();

        // the addresses picked on the map and the cargo type, as those screens answer
        EventBusUtils.postSticky(new EventMessage<>(97, DeliveryFlow.place("浙江省", "杭州市", "西湖区", "文三路1号", 30.27, 120.15)));
        EventBusUtils.postSticky(new EventMessage<>(98, DeliveryFlow.place("江苏省", "南京市", "玄武区", "中山路1号", 32.06, 118.80)));
        EventBusUtils.postSticky(new EventMessage<>(99, "日用品"));
        // The three answers are sticky, so the form receives them whenever it registers, before or
        // after these posts; the wait holds until the route between the two points shows a
        // distance.
        MoneyFlow.waitUntil("the route", () -> MoneyFlow.text(host, R.id.tv_total_distance).contains("km"));

        ((EditText) host.findViewById(R.id.et_cargo_weight)).setText("2000");
        // Advances the main looper's clock by 1.1 s, so tasks that the weight change posts with a
        // delay up to that long run now instead of waiting on real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        EditText money = host.findViewById(R.id.et_money);
        MoneyFlow.waitUntil("the fixed price", () -> money.getText().length() > 0);
        assertEquals(View.VISIBLE, host.findViewById(R.id.ll_mp1_freight).getVisibility());
        assertTrue(MoneyFlow.text(host, R.id.tv_appoint_time).startsWith("现在发货，预计"));

        host.findViewById(R.id.tv_lttl_delivery).performClick();
        MoneyFlow.waitUntil("the order on the server", () -> !server.store.list(LttlCalls.ORDERS).isEmpty());
        JSONObject order = server.store.list(LttlCalls.ORDERS).get(0);
        assertEquals("杭州市", order.getString("case_city_name"));
        assertEquals("南京市", order.getString("aim_city_name"));
        // The 2000 typed into the weight field is expected to reach the server as "2.0".
        assertEquals("2.0", order.getString("cargo_weight"));
        assertEquals(money.getText().toString(), order.getString("freight"));
        // Before payment the stored flag is "2"; the wait after the password dialog looks for it
        // to become "1".
        assertEquals("2", order.getString("is_payed_freight"));

        // pay from the balance with the pay password
        MoneyFlow.waitUntil("the pay dialog", () -> MoneyFlow.find(host, PayOnlineDialog.class) != null);
        PayOnlineDialog pay = MoneyFlow.find(host, PayOnlineDialog.class);
        pay.findViewById(R.id.rl_yue).performClick();
        pay.findViewById(R.id.submit).performClick();
        MoneyFlow.waitUntil("the password dialog", () -> MoneyFlow.find(host, PasswordDialog.class) != null);
        PasswordDialog password = MoneyFlow.find(host, PasswordDialog.class);
        ((EditText) password.findViewById(R.id.et_password)).setText(MoneyFlow.PAY_PWD);
        password.findViewById(R.id.tv_confirm).performClick();
        // order is the server's own stored object, so polling it sees the payment as soon as the
        // server records it.
        MoneyFlow.waitUntil("the payment", () -> "1".equals(order.getString("is_payed_freight")));

        double left = 1000 - Double.parseDouble(order.getString("freight"));
        // user is likewise the record that login returned and the server updates; with a freight
        // of 350.00 the expected balance is 1000 − 350, formatted as "650.00".
        assertEquals(String.format("%.2f", left), user.getString("cargo_balance2"));
        MoneyFlow.waitUntil("the form reset", () -> MoneyFlow.text(host, R.id.tv_lttl_load_address).isEmpty());
        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(order.getString("ord_num"));
    }
}
