/*
 * Exercises the deliver form against a stub server seeded once with truck sizes, a truck type, a
 * cargo type and two load modes. Two tests fill form rows through the chooser screen, list
 * dialogs, an input dialog and EventBus address results. They then press one of the form's buttons
 * and check the stored record: a usual source in one test, an order in the other. The third posts
 * a sticky source and reads the detail screen's text. Rows are addressed by index among container
 * children that hold a pf_value view, so the indexes follow the form's row order.
 */
package cn.cyromex.owner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.cyromex.basic.BasicFlow;
import cn.cyromex.basic.R;
import cn.cyromex.basic.activity.ChooseTypeActivity;
import cn.cyromex.basic.cache.OrderArgsCache;
import cn.cyromex.basic.entity.AddressItem;
import cn.cyromex.basic.entity.CityInfo;
import cn.cyromex.basic.entity.XMsg;
import cn.cyromex.basic.json.DeliverFormListMsg;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import stub.server.StubServer;

/** G1: the basic deliver form takes its choices from the server, fills its rows, and is kept as a usual cargo source. */
@RunWith(RobolectricTestRunner.class)
public class G1DeliverFormTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(null);
        System.setProperty("api.host", server.start());
        // Two sizes give the two chips counted below, and the second load mode, id "32", is the
        // one the first test picks and finds stored.
        server.store.load(JSON.parseObject("{\"truck_sizes\":[{\"id\":\"1\",\"name\":\"4.2米\"},{\"id\":\"2\",\"name\":\"6.8米\"}],"
                + "\"truck_types\":[{\"id\":\"11\",\"name\":\"厢式\"}],\"cargo_types\":[{\"id\":\"21\",\"name\":\"日用品\"}],"
                + "\"load_modes\":[{\"id\":\"31\",\"name\":\"一装一卸\"},{\"id\":\"32\",\"name\":\"一装两卸\"}]}"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The index-th row of the form (tips between rows are not rows). */
    private static View row(DeliverFormActivity form, int index) {
        // Counts only children with a pf_value view; n++ == index compares before adding. With
        // children [row, tip, row] and index 1: the first row gives 0 == 1, so n becomes 1. The
        // tip is skipped without touching n, and the second row gives 1 == 1 and is returned.
        ViewGroup container = form.findViewById(R.id.put_form_container);
        int n = 0;
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child.findViewById(R.id.pf_value) != null && n++ == index) return child;
        }
        // Fails the test when the form has fewer rows than the index asks for.
        throw new AssertionError("no row " + index);
    }

    private static String value(DeliverFormActivity form, int index) {
        return ((TextView) row(form, index).findViewById(R.id.pf_value)).getText().toString();
    }

    @Test
    public void fillTheFormAndKeepItAsUsualSource() throws Exception {
        JSONObject user = BasicFlow.login(server, "13900000101", null);
        // The cache outlives a single test, so it is cleared first; the wait below then passes
        // only once this form's own fetch has filled it.
        OrderArgsCache.INSTANCE.setBean(null);
        DeliverFormActivity form = BasicFlow.open(DeliverFormActivity.class, null);
        BasicFlow.waitUntil("the form's choices", () -> OrderArgsCache.INSTANCE.getBean() != null);

        // truck size: the chooser lists the server's sizes; the chosen one comes back to the row
        row(form, 2).performClick();
        // Polls the application's recorded starts until the form's request to open the chooser
        // appears.
        Intent chooser = BasicFlow.nextStarted();
        assertEquals(ChooseTypeActivity.class.getName(), chooser.getComponent().getClassName());
        // Robolectric only records started intents, so the chooser screen is opened by hand with
        // the recorded intent.
        ChooseTypeActivity choose = BasicFlow.open(ChooseTypeActivity.class, chooser);
        ChipGroup chips = choose.findViewById(R.id.chip_group);
        assertEquals(2, chips.getChildCount());
        ((Chip) chips.getChildAt(1)).setChecked(true);
        BasicFlow.click(choose, R.id.chip_submit);
        assertTrue(choose.isFinishing());
        assertEquals("6.8米", value(form, 2));

        // load mode: picked from the server's list
        row(form, 8).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(picker);
        // Position 1 and id 1 select the second seeded mode, "一装两卸"; the view argument is unused,
        // so null is passed.
        picker.getListView().performItemClick(null, 1, 1);
        BasicFlow.waitUntil("the load mode", () -> "一装两卸".equals(value(form, 8)));

        // the load address, as the address screen hands it back when saved
        List<CityInfo> cities = Arrays.asList(new CityInfo("11", "北京市", ""), new CityInfo("1101", "北京市", ""),
                new CityInfo("110105", "朝阳区", ""));
        // The three CityInfo levels are province, city and county; the row shows name, phone and
        // the three names, separated by spaces.
        EventBus.getDefault().post(new XMsg.AddressResult(0, new AddressItem("李四", "13900000102", cities, "示例路1号", 39.9, 116.4)));
        BasicFlow.waitUntil("the load address", () -> value(form, 0).startsWith("李四 13900000102 北京市 北京市 朝阳区"));

        ViewGroup buttons = form.findViewById(R.id.put_form_buttons);
        // The first of the form's buttons is the "keep as usual source" one, as its label check
        // confirms.
        Button keep = (Button) buttons.getChildAt(0);
        assertEquals("存为常发货源", keep.getText().toString());
        keep.performClick();
        // The screen finishing is the sign the save went through, so the stored record is read
        // only after it.
        BasicFlow.waitUntil("the usual source", () -> form.isFinishing());
        List<JSONObject> kept = server.store.findAll("usual_sources", "uid", user.getString("id"));
        assertEquals(1, kept.size());
        assertEquals("6.8米", kept.get(0).getString("rental_truck_size"));
        assertEquals("32", kept.get(0).getString("load_mode_id"));
        assertEquals("北京市", kept.get(0).getString("case_city_name"));
        // The county id comes from the last CityInfo of the address, and load_mode_id is the id of
        // the mode chosen above.
        assertEquals("110105", kept.get(0).getString("case_county_id"));
    }

    @Test
    public void usualSourceDetailShowsTheHandedOnSource() throws Exception {
        BasicFlow.login(server, "13900000105", null);
        // aim_list holds a JSON array written as a string inside the JSON, hence the doubled
        // escaping.
        DeliverFormListMsg.MsgBean.ListBean source = JSON.parseObject("{\"city_name\":\"北京市\",\"county_name\":\"朝阳区\","
                + "\"aim_list\":\"[{\\\"county\\\":\\\"玄武区\\\"}]\",\"load_mode_id\":\"31\"}", DeliverFormListMsg.MsgBean.ListBean.class);
        // Posted sticky before the screen opens, so the detail screen gets it when it registers on
        // the bus.
        EventBus.getDefault().postSticky(new XMsg.CommonDeliverDetailFill(source));
        CommonDeliverDetailActivity detail = BasicFlow.open(CommonDeliverDetailActivity.class, null);
        // The expected text is the load city and county, followed by the unload county with no
        // space between.
        assertTrue(BasicFlow.texts(detail.getWindow().getDecorView()).contains("北京市 朝阳区玄武区"));
    }

    @Test
    public void submitTheFormAsAnOrder() throws Exception {
        JSONObject user = BasicFlow.login(server, "13900000103", null);
        OrderArgsCache.INSTANCE.setBean(null);
        DeliverFormActivity form = BasicFlow.open(DeliverFormActivity.class, null);
        BasicFlow.waitUntil("the form's choices", () -> OrderArgsCache.INSTANCE.getBean() != null);

        // load and unload addresses, as the address screens hand them back
        List<CityInfo> from = Arrays.asList(new CityInfo("11", "北京市", ""), new CityInfo("1101", "北京市", ""),
                new CityInfo("110105", "朝阳区", ""));
        EventBus.getDefault().post(new XMsg.AddressResult(0, new AddressItem("李四", "13900000102", from, "示例路1号", 39.9, 116.4)));
        List<CityInfo> to = Arrays.asList(new CityInfo("32", "江苏省", ""), new CityInfo("3201", "南京市", ""),
                new CityInfo("320102", "玄武区", ""));
        // One unload address, so the stored order's aim_list has one entry.
        EventBus.getDefault().post(new XMsg.AddressListResult(Arrays.asList(
                new AddressItem("王五", "13900000104", to, "示例路2号", 32.0, 118.8))));
        BasicFlow.waitUntil("the unload address", () -> value(form, 1).startsWith("王五 13900000104 江苏省 南京市 玄武区"));

        // cargo type from the server's list
        row(form, 6).performClick();
        ChooseTypeActivity choose = BasicFlow.open(ChooseTypeActivity.class, BasicFlow.nextStarted());
        ((Chip) ((ChipGroup) choose.findViewById(R.id.chip_group)).getChildAt(0)).setChecked(true);
        BasicFlow.click(choose, R.id.chip_submit);
        assertEquals("日用品", value(form, 6));

        // the load day: the first one offered
        row(form, 7).performClick();
        AlertDialog days = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 is the first day offered; idling lets the choice reach the row.
        days.getListView().performItemClick(null, 0, 0);
        BasicFlow.idle();

        // the freight, typed
        row(form, 11).performClick();
        AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.input_dialog_edit)).setText("800");
        input.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The row shows the typed "800", while the stored order at the end carries "800.00".
        BasicFlow.waitUntil("the freight", () -> "800".equals(value(form, 11)));

        ViewGroup buttons = form.findViewById(R.id.put_form_buttons);
        // The second button submits the form as an order.
        buttons.getChildAt(1).performClick();
        BasicFlow.waitUntil("the order", () -> form.isFinishing());
        List<JSONObject> orders = server.store.findAll("orders", "uid", user.getString("id"));
        assertEquals(1, orders.size());
        JSONObject order = orders.get(0);
        assertEquals("1", order.getString("state"));
        assertEquals("北京市", order.getString("case_city_name"));
        assertEquals("南京市", order.getString("aim_city_name"));
        assertEquals("320102", order.getString("aim_county_id"));
        assertEquals(1, order.getJSONArray("aim_list").size());
        assertEquals("日用品", order.getString("cargo_type"));
        assertEquals("800.00", order.getString("freight"));
        assertNotNull(order.getString("load_date"));
        // Only one load day was chosen, so the order's load date and load end date are the same.
        assertEquals(order.getString("load_date"), order.getString("load_date_end"));
    }
}
