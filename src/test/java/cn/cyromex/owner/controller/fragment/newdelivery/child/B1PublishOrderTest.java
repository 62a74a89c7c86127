/*
 * Publishes whole-truck orders from the delivery form against a local server that DeliveryFlow
 * seeds before it starts. A shared helper logs in and places the form in Hangzhou. It then opens
 * the form in a host activity, posts a Nanjing unload place on the event bus, and waits for route
 * pricing to fill the freight hint. The tests build on that form. One publishes fully through the
 * detail and goods-name screens. Others check that the invoice box unticks when its dialog is
 * dismissed, that a picked truck sub-type keeps its price when the address is posted again, and
 * that a platform-priced type passes its freight on to the next screen.
 */
package cn.cyromex.owner.controller.fragment.newdelivery.child;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import cn.cyromex.owner.DeliveryFlow;
import cn.cyromex.owner.MoneyFlow;
import cn.cyromex.owner.R;
import cn.cyromex.owner.controller.activity.DeliveryDetailInfoActivity;
import cn.cyromex.owner.controller.activity.GoodsNameActivity;
import cn.cyromex.owner.view.dialog.GetInvoiceDialog;

import com.alibaba.fastjson.JSONObject;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import stub.server.StubServer;

/** B1: the whole-truck form prices the route, the detail form submits, and the server holds the order. */
@RunWith(RobolectricTestRunner.class)
public class B1PublishOrderTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(null);
        // Seeding runs before start() and before api.host is set, so the server already holds its
        // data when any screen first queries it.
        DeliveryFlow.seed(server);
        System.setProperty("api.host", server.start());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void freshBus() throws Exception {
        // Runs before each test, because the forms and the last test's sticky-event check all use
        // the default EventBus instance.
        DeliveryFlow.freshEventBus();
    }

    /**
     * Logs in, opens the 整车 form located in Hangzhou (the load side fetches its city's truck types), picks Nanjing on
     * the map as the unload side and waits for the route and the freight.
     */
    private static Activity formToNanjing(String tel, Map<String, Object> fields) throws Exception {
        MoneyFlow.login(server, tel, fields);
        DeliveryFlow.locateInHangzhou();
        DeliveryFlow.FragmentHost.fragmentClass = LookTruckFragment.class;
        Activity home = MoneyFlow.open(DeliveryFlow.FragmentHost.class, null).get();
        // Waits for exactly one truck-type tab, which the seeded data is expected to give for
        // Hangzhou. Only after that is the unload place posted.
        MoneyFlow.waitUntil("truck type tabs", () -> ((TabLayout) home.findViewById(R.id.tabLayout)).getTabCount() == 1);
        EventBusUtils.post(new EventMessage<>(6, DeliveryFlow.place("江苏省", "南京市", "玄武区", "中山路1号", 32.06, 118.80)));
        EditText money = home.findViewById(R.id.et_money);
        // The priced freight shows up as the hint of et_money, not as its text, so a non-empty
        // hint marks that the route and the price have arrived.
        MoneyFlow.waitUntil("route and freight", () -> money.getHint() != null && money.getHint().length() > 0);
        return home;
    }

    @Test
    public void publishWholeTruckOrder() throws Exception {
        Activity home = formToNanjing("13900000011", null);
        assertEquals("浙江省 杭州市 西湖区", MoneyFlow.text(home, R.id.tv_start_address));
        EditText money = home.findViewById(R.id.et_money);
        assertTrue(MoneyFlow.text(home, R.id.tv_total_distance).contains("km"));

        // 900 is typed over the hint. Publishing does not submit the order yet; it starts the
        // detail screen, whose intent must name the unload city.
        money.setText("900");
        home.findViewById(R.id.tv_publish).performClick();
        Intent next = MoneyFlow.nextStarted();
        assertEquals(DeliveryDetailInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("南京市", next.getStringExtra("aim_city_name"));

        Activity detail = MoneyFlow.open(DeliveryDetailInfoActivity.class, next).get();
        // The cargo name field starts the goods-name screen. After that screen commits and idle()
        // runs, the name must show on the detail screen, which is still open.
        detail.findViewById(R.id.et_cargo_name).performClick();
        Intent goods = MoneyFlow.nextStarted();
        Activity goodsName = MoneyFlow.open(GoodsNameActivity.class, goods).get();
        ((EditText) goodsName.findViewById(R.id.et_good_type)).setText("日用品");
        goodsName.findViewById(R.id.tv_commit).performClick();
        MoneyFlow.idle();
        assertEquals("日用品", MoneyFlow.text(detail, R.id.et_cargo_name));

        ((EditText) detail.findViewById(R.id.et_cargo_weight)).setText("1.5");
        ((EditText) detail.findViewById(R.id.et_cargo_volume)).setText("6");
        detail.findViewById(R.id.tv_submit).performClick();
        // Polls DeliveryFlow.lastOrder until the submit has reached the server.
        MoneyFlow.waitUntil("the order on the server", () -> DeliveryFlow.lastOrder(server) != null);

        JSONObject order = DeliveryFlow.lastOrder(server);
        assertNotNull(order.getString("ord_num"));
        assertEquals("1", order.getString("state"));
        assertEquals("杭州市", order.getString("case_city_name"));
        assertEquals("南京市", order.getString("aim_city_name"));
        assertEquals("4.2米", order.getString("rental_truck_type"));
        // The 900 typed on the form is stored with two decimals as 900.00. State "1" and the 4.2米
        // truck type are the values expected from the seeded data.
        assertEquals("900.00", order.getString("freight"));
        assertEquals("日用品", order.getString("cargo_type"));
        assertEquals("13900000011", order.getString("shipper_tel"));
    }

    @Test
    public void closingTheInvoiceDialogUnticksTheBox() throws Exception {
        Map<String, Object> fields = new HashMap<>();
        // The user is logged in with check_state "3". The other tests leave that field unset.
        fields.put("check_state", "3");
        Activity home = formToNanjing("13900000013", fields);
        ((EditText) home.findViewById(R.id.et_money)).setText("900");

        CheckBox invoice = home.findViewById(R.id.cb_is_invoice);
        invoice.performClick();
        MoneyFlow.waitUntil("the invoice dialog", () -> MoneyFlow.find(home, GetInvoiceDialog.class) != null);
        // the back key closes it without 确认
        MoneyFlow.find(home, GetInvoiceDialog.class).dismiss();
        // The click ticked the box, but dismissing the dialog without confirming must leave it
        // unticked. idle() lets the dismissal take effect before isChecked() is read.
        MoneyFlow.idle();
        assertFalse(invoice.isChecked());
    }

    @Test
    public void aPickedSubTypeStaysPricedWhenTheAddressChanges() throws Exception {
        Activity home = formToNanjing("13900000014", null);
        EditText money = home.findViewById(R.id.et_money);
        // anyType holds the hint priced for the default type. A change of hint is the only signal
        // that the picked sub-type has been priced.
        String anyType = money.getHint().toString();
        // 高栏 (+20) behind 不限车型 and 厢车
        DeliveryFlow.row(home.findViewById(R.id.rv_truck_type), 2).performClick();
        MoneyFlow.waitUntil("the 高栏 price", () -> !anyType.equals(money.getHint().toString()));
        String highRail = money.getHint().toString();

        // The hint is cleared so that the wait below only sees a fresh price, and the same place
        // is posted again. The new freight must equal the 高栏 price and must not fall back to the
        // default one.
        money.setHint(null);
        EventBusUtils.post(new EventMessage<>(6, DeliveryFlow.place("江苏省", "南京市", "玄武区", "中山路1号", 32.06, 118.80)));
        MoneyFlow.waitUntil("the freight again", () -> money.getHint() != null && money.getHint().length() > 0);
        assertEquals(highRail, money.getHint().toString());
    }

    @Test
    public void platformPricedTypeShowsItsOwnFreight() throws Exception {
        // Truck type 11 is switched to platform pricing on the live store record. finally puts it
        // back to "2", so later tests see it unchanged even if this one fails.
        JSONObject type = server.store.find("truck_types", "id", "11");
        type.put("is_mp", "1");
        try {
            Activity home = formToNanjing("13900000012", null);

            // the form shows no price: the pay dialogs show the freight that the order is placed with
            home.findViewById(R.id.tv_publish).performClick();
            Intent next = MoneyFlow.nextStarted();
            // The data of the sticky EventMessage holds the fields sent with the order. Its
            // freight must equal show_freight formatted to two places; for example, an extra of
            // "900" becomes "900.00".
            WeakHashMap<?, ?> sent = (WeakHashMap<?, ?>) EventBus.getDefault().getStickyEvent(EventMessage.class).getData();
            assertEquals(sent.get("freight"), String.format("%.2f", Double.valueOf(next.getStringExtra("show_freight"))));
        } finally {
            type.put("is_mp", "2");
        }
    }
}
