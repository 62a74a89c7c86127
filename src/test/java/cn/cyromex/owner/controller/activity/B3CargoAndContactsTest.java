/*
 * Covers the order form's side screens against a stub server seeded by DeliveryFlow.seed. One test
 * feeds the handling mode screen a sticky event of three modes and reads the chosen mode back from
 * event code 16. The other publishes an order from the truck tab through the detail form, goods
 * name and contacts screens. It then checks that the contacts and the load and unload addresses
 * were written to the Room database and are offered again by the contacts dialog and the city
 * dialog. Before each test the database singleton and event bus are reset, so nothing is shared
 * across tests.
 */
package cn.cyromex.owner.controller.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.owner.DeliveryFlow;
import cn.cyromex.owner.MoneyFlow;
import cn.cyromex.owner.R;
import cn.cyromex.owner.controller.fragment.newdelivery.child.LookTruckFragment;
import cn.cyromex.owner.core.room.AppDatabase;
import cn.cyromex.owner.core.room.bean.UsualDeliveryAddress;
import cn.cyromex.owner.core.room.bean.UsualLinkMan;
import cn.cyromex.owner.json.CargoTypeMsg;
import cn.cyromex.owner.view.dialog.CityBottomDialog;
import cn.cyromex.owner.view.dialog.UsualLinkManDialog;
import cn.cyromex.owner.view.flowtag.FlowTagLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.schedulers.Schedulers;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

import stub.server.StubServer;

/** B3: cargo name and handling mode pickers; contacts and addresses of a published order kept in Room and offered again. */
@RunWith(RobolectricTestRunner.class)
public class B3CargoAndContactsTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(null);
        DeliveryFlow.seed(server);
        System.setProperty("api.host", server.start());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Each test has a fresh application: the database must open in its files, not in an earlier test's. */
    @Before
    public void freshDatabase() throws Exception {
        // AppDatabase keeps its instance in a static field; clearing it makes the next getDataBase
        // call open the database again.
        Field instance = AppDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
        DeliveryFlow.freshEventBus();
    }

    @Test
    public void handlingMode() throws Exception {
        MoneyFlow.login(server, "13900000031", null);
        // Three handling modes in truck_type, with cargo_type left empty since only the modes are
        // shown here.
        CargoTypeMsg modes = JSON.parseObject("{\"truck_type\":[{\"name\":\"一装一卸\"},{\"name\":\"两装一卸\"},{\"name\":\"一装两卸\"}],\"cargo_type\":[]}", CargoTypeMsg.class);
        // Posted sticky before the screen opens, so the screen receives it when it registers on
        // the bus.
        EventBusUtils.postSticky(new EventMessage<>(8, modes));
        DeliveryFlow.Events events = new DeliveryFlow.Events();
        EventBusUtils.register(events);
        try {
            Activity screen = MoneyFlow.open(HandlingModeActivity.class, null).get();
            RecyclerView grid = screen.findViewById(R.id.rv_hand_mode);
            assertEquals(3, DeliveryFlow.count(grid));
            // Row 1 is the second mode, 两装一卸, which event 16 must carry.
            DeliveryFlow.row(grid, 1).performClick();
            screen.findViewById(R.id.tv_commit).performClick();
            MoneyFlow.idle();
            assertEquals("两装一卸", events.data(16));
            assertTrue(screen.isFinishing());
        } finally {
            EventBusUtils.unregister(events);
        }
    }

    @Test
    public void cargoContactsAndUsualAddresses() throws Exception {
        JSONObject user = MoneyFlow.login(server, "13900000032", java.util.Collections.singletonMap("name", "王货主"));
        DeliveryFlow.locateInHangzhou();
        DeliveryFlow.FragmentHost.fragmentClass = LookTruckFragment.class;
        Activity home = MoneyFlow.open(DeliveryFlow.FragmentHost.class, null).get();
        // Waits until the server's truck types are in; the seed gives exactly one tab.
        MoneyFlow.waitUntil("truck types", () -> ((TabLayout) home.findViewById(R.id.tabLayout)).getTabCount() == 1);
        // Event code 6 carries the unload place, Nanjing's 玄武区 at 中山路1号; the unload address
        // checked later comes from it.
        EventBusUtils.post(new EventMessage<>(6, DeliveryFlow.place("江苏省", "南京市", "玄武区", "中山路1号", 32.06, 118.80)));
        EditText money = home.findViewById(R.id.et_money);
        // A non-empty hint means the recommended freight has arrived, so a typed freight is not
        // overwritten afterwards.
        MoneyFlow.waitUntil("recommended freight", () -> money.getHint() != null && money.getHint().length() > 0);
        money.setText("900");
        home.findViewById(R.id.tv_publish).performClick();
        Activity detail = MoneyFlow.open(DeliveryDetailInfoActivity.class, MoneyFlow.nextStarted()).get();

        // cargo name: one of the server's cargo types, picked as a tag
        detail.findViewById(R.id.et_cargo_name).performClick();
        Activity goods = MoneyFlow.open(GoodsNameActivity.class, MoneyFlow.nextStarted()).get();
        FlowTagLayout common = goods.findViewById(R.id.taglayout_common);
        // The two common tags come from the seeded server's cargo types; index 1 is 建材.
        assertEquals(2, common.getChildCount());
        common.getChildAt(1).performClick();
        assertEquals("建材", ((EditText) goods.findViewById(R.id.et_good_type)).getText().toString());
        goods.findViewById(R.id.tv_commit).performClick();
        MoneyFlow.idle();
        assertEquals("建材", MoneyFlow.text(detail, R.id.et_cargo_name));

        // contacts typed on the contacts screen
        detail.findViewById(R.id.rl_link_man).performClick();
        Activity links = MoneyFlow.open(LinkManActivity.class, MoneyFlow.nextStarted()).get();
        ((EditText) links.findViewById(R.id.et_case_link_man)).setText("张装货");
        ((EditText) links.findViewById(R.id.et_case_link_tel)).setText("13700000001");
        ((EditText) links.findViewById(R.id.et_aim_link_man)).setText("李卸货");
        ((EditText) links.findViewById(R.id.et_aim_link_tel)).setText("13700000002");
        links.findViewById(R.id.tv_ensure).performClick();
        MoneyFlow.idle();
        // The contacts row shows only that contacts were filled in, not their names.
        assertEquals("已填写", MoneyFlow.text(detail, R.id.tv_link_man_name));

        ((EditText) detail.findViewById(R.id.et_cargo_weight)).setText("1.5");
        ((EditText) detail.findViewById(R.id.et_cargo_volume)).setText("6");
        detail.findViewById(R.id.tv_submit).performClick();
        MoneyFlow.waitUntil("the order on the server", () -> DeliveryFlow.lastOrder(server) != null);
        JSONObject order = DeliveryFlow.lastOrder(server);
        assertEquals("建材", order.getString("cargo_type"));
        assertEquals("张装货", order.getString("case_link_man"));
        assertEquals("李卸货", order.getString("aim_link_man"));

        // the order's contacts and addresses are kept on the device
        String uid = user.getString("id");
        // Room queries run on the io scheduler and block the test thread for the result. Contacts
        // are keyed by the user's id; at least three rows must be kept.
        MoneyFlow.waitUntil("contacts kept", () -> AppDatabase.getDataBase().usualLinkManDao().getLinkManInfo(uid).subscribeOn(Schedulers.io()).blockingGet().size() >= 3);
        // Addresses are keyed by the phone number and split by type: 1 for load, 2 for unload.
        // Together they must reach two before they are checked one by one.
        MoneyFlow.waitUntil("addresses kept", () -> AppDatabase.getDataBase().usualDeliveryAddressDao().getAddressListByType("13900000032", 1).subscribeOn(Schedulers.io()).blockingGet().size()
                + AppDatabase.getDataBase().usualDeliveryAddressDao().getAddressListByType("13900000032", 2).subscribeOn(Schedulers.io()).blockingGet().size() >= 2);
        List<UsualDeliveryAddress> loads = AppDatabase.getDataBase().usualDeliveryAddressDao().getAddressListByType("13900000032", 1).subscribeOn(Schedulers.io()).blockingGet();
        List<UsualDeliveryAddress> unloads = AppDatabase.getDataBase().usualDeliveryAddressDao().getAddressListByType("13900000032", 2).subscribeOn(Schedulers.io()).blockingGet();
        // Exactly one of each: the order has one load and one unload address.
        assertEquals(1, loads.size());
        assertEquals("杭州市", loads.get(0).getCityName());
        assertEquals(1, unloads.size());
        // The unload address kept is the street sent in the event with code 6.
        assertEquals("中山路1号", unloads.get(0).getInfo());

        // the next contacts screen offers them: pick the unloading contact for the unload side
        Activity again = MoneyFlow.open(LinkManActivity.class, null).get();
        again.findViewById(R.id.tv_aim_link_man).performClick();
        MoneyFlow.idle();
        UsualLinkManDialog usual = MoneyFlow.find(again, UsualLinkManDialog.class);
        assertNotNull(usual);
        // The dialog's list holds one column of contact rows; the first child is that column.
        ViewGroup column = (ViewGroup) ((ViewGroup) usual.findViewById(R.id.lv_usual_link_man)).getChildAt(0);
        // Three rows, matching the at least three contacts kept in Room.
        MoneyFlow.waitUntil("usual contacts", () -> column.getChildCount() == 3);
        // Taps the row whose text begins with the unloading contact's name, wherever the dialog
        // put it.
        for (int i = 0; i < column.getChildCount(); i++) {
            if (((android.widget.TextView) column.getChildAt(i)).getText().toString().startsWith("李卸货")) {
                column.getChildAt(i).performClick();
            }
        }
        usual.findViewById(R.id.tv_confirm).performClick();
        MoneyFlow.idle();
        assertEquals("李卸货", ((EditText) again.findViewById(R.id.et_aim_link_man)).getText().toString());
        // Choosing the contact fills both the name and the phone of the unload side.
        assertEquals("13700000002", ((EditText) again.findViewById(R.id.et_aim_link_tel)).getText().toString());

        // the load side offers the usual load address
        home.findViewById(R.id.ll_load_address).performClick();
        MoneyFlow.idle();
        CityBottomDialog city = MoneyFlow.find(home, CityBottomDialog.class);
        assertNotNull(city);
        city.findViewById(R.id.tv_usual_prov).performClick();
        RecyclerView usualAddresses = city.findViewById(R.id.rv_usual_city);
        // One saved load address, as checked in Room above.
        MoneyFlow.waitUntil("usual addresses", () -> DeliveryFlow.count(usualAddresses) == 1);
        DeliveryFlow.row(usualAddresses, 0).performClick();
        city.findViewById(R.id.tv_confirm).performClick();
        MoneyFlow.idle();
        // Province, city and district joined by two spaces.
        assertEquals("浙江省  杭州市  西湖区", MoneyFlow.text(home, R.id.tv_start_address));
    }
}
