/*
 * Rates the carrier of a paid, arrived order on the comment screen. The stub is loaded with three
 * evaluation strings for aim_type 1, two with grade 1 and one with grade 3, so the number of tags
 * shown tells which grade's strings the screen fetched. The test switches between the good and bad
 * buttons, checks one tag and submits, then reads the grade and chosen strings the stub stored on
 * the order.
 */
package cn.cyromex.owner.controller.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import cn.cyromex.owner.MoneyFlow;
import cn.cyromex.owner.R;
import cn.cyromex.owner.WaybillFlow;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

/** C7: a paid, arrived order is rated with a grade and the server's tags for it. */
@RunWith(RobolectricTestRunner.class)
public class C7EvaluateCarrierTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(null);
        // load fills the evaluate_strs table before start(), so the tags are there for the first
        // request.
        server.store.load(JSON.parseObject("{\"evaluate_strs\":[{\"id\":\"1\",\"aim_type\":\"1\",\"grade\":\"1\",\"str\":\"准时\"},"
                + "{\"id\":\"2\",\"aim_type\":\"1\",\"grade\":\"1\",\"str\":\"礼貌\"},{\"id\":\"3\",\"aim_type\":\"1\",\"grade\":\"3\",\"str\":\"迟到\"}]}"));
        System.setProperty("api.host", server.start());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void rateTheCarrier() throws Exception {
        JSONObject order = WaybillFlow.onTheWay(server, "951", true);
        // Order 951 is set as arrived, freight paid and not yet rated (is_shipper_eva 2), the
        // state in which the screen rates it.
        order.put("state", "3");
        order.put("arrived_state", "3");
        order.put("is_payed_freight", "1");
        order.put("is_shipper_eva", "2");
        MoneyFlow.login(server, WaybillFlow.SHIPPER, null);

        Intent intent = new Intent().putExtra("oid", "951").putExtra("shipper_head_img", "").putExtra("driver_place", "杭州市 西湖区 → 南京市 玄武区")
                .putExtra("shipper_name", "张师傅").putExtra("position", 0);
        Activity a = MoneyFlow.open(CommentOrderActivity.class, intent).get();
        LinearLayout tags = a.findViewById(R.id.ll_tags);
        // Two tags: the default good grade shows the two grade-1 strings.
        MoneyFlow.waitUntil("the good tags", () -> tags.getChildCount() == 2);
        a.findViewById(R.id.rb_bad).performClick();
        // The bad button leaves only the one grade-3 string; this is read right after the click
        // with no wait.
        assertEquals(1, tags.getChildCount());
        a.findViewById(R.id.rb_good).performClick();
        ((CheckBox) tags.getChildAt(0)).setChecked(true);
        a.findViewById(R.id.btn_submit).performClick();
        MoneyFlow.waitUntil("the rating", a::isFinishing);
        assertEquals("1", order.getString("is_shipper_eva"));
        assertEquals("1", order.getString("shipper_eva_grade"));
        // The chosen strings are stored as JSON array text, here holding just the first grade-1
        // string.
        assertEquals("[\"准时\"]", order.getString("shipper_eva_strs"));
    }
}
