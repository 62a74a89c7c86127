/*
 * Tests the tender screens against a stub server whose store is emptied and reseeded before each
 * test with one tender and two bids on it. The hall list, the tender detail with its bidders, and
 * the tender form are each opened in turn. Sticky events hand a tender to the detail and form
 * screens, and a plain event hands a picked address to the form. The tender JSON is kept in a
 * field so a test can watch its state after a bidder is chosen.
 */
package cn.cyromex.owner.controller.activity;

import static cn.cyromex.owner.MoneyFlow.idle;
import static cn.cyromex.owner.MoneyFlow.open;
import static cn.cyromex.owner.MoneyFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.owner.DeliveryFlow;
import cn.cyromex.owner.MoneyFlow;
import cn.cyromex.owner.R;
import cn.cyromex.owner.json.InAuctionMsg;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.WeakHashMap;

import stub.server.StubServer;

/** F1: tenders in auction, a tender's bidders and choosing one, and the tender form's address hand-offs. */
@RunWith(RobolectricTestRunner.class)
public class F1TenderTest {
    private static StubServer server;
    /**
     * The tender seeded before each test, kept so later waits can read its state and carrier_id.
     */
    private JSONObject tender;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(null);
        System.setProperty("api.host", server.start());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() throws Exception {
        // Clearing every collection keeps tenders and bids from an earlier test out of this test's
        // lists.
        server.store.collections.clear();
        JSONObject user = MoneyFlow.login(server, "13900000011", new HashMap<>());
        tender = new JSONObject();
        tender.put("id", "501");
        tender.put("state", "1");
        tender.put("shipper_id", user.getString("id"));
        tender.put("creat_time", String.valueOf(System.currentTimeMillis() / 1000));
        // Ends one hour (3600 s) from now, in epoch seconds.
        tender.put("tender_end_time", String.valueOf(System.currentTimeMillis() / 1000 + 3600));
        tender.put("case_prov_name", "江苏省");
        tender.put("case_city_name", "南京市");
        tender.put("case_county_name", "玄武区");
        tender.put("case_lat", "32.05");
        tender.put("case_lng", "118.79");
        tender.put("aim_prov_name", "上海市");
        tender.put("aim_city_name", "上海市");
        tender.put("aim_county_name", "浦东新区");
        tender.put("aim_lat", "31.22");
        tender.put("aim_lng", "121.54");
        tender.put("cargo_weight", "2.5");
        tender.put("cargo_type", "钢材");
        server.store.list("tenders").add(tender);
        // Seeds two bids on tender 501: 601 offering 3200 and 602 offering 2900. For example, bid
        // 601 gets carrier_tel 1380000601 and plate 苏A601.
        for (String[] b : new String[][]{{"601", "3200"}, {"602", "2900"}}) {
            JSONObject bid = new JSONObject();
            bid.put("id", b[0]);
            bid.put("tid", "501");
            bid.put("type", "3");
            bid.put("carrier_name", "司机" + b[0]);
            bid.put("carrier_tel", "1380000" + b[0]);
            bid.put("truck_plate_num", "苏A" + b[0]);
            bid.put("offer", b[1]);
            server.store.list("bids").add(bid);
        }
    }

    @Test
    public void hallListsTheTenderWithItsLowestOffer() throws Exception {
        ActivityController<AuctionHallActivity> hall = open(AuctionHallActivity.class, null);
        RecyclerView list = hall.get().findViewById(R.id.rv_auction_list);
        waitUntil("the tender list", () -> list.getAdapter() != null && list.getChildCount() == 1);
        TextView offer = list.getChildAt(0).findViewById(R.id.tv_freight_money);
        // The lower of 3200 and 2900 is the one expected in the text.
        assertTrue(offer.getText().toString(), offer.getText().toString().contains("最低报价2900"));
    }

    @Test
    public void choosingABidderClosesTheTender() throws Exception {
        // The detail screen takes the tender from sticky event 83, parsed into the list item type,
        // while the intent only carries position 0.
        EventBusUtils.postSticky(new EventMessage<>(83, JSON.parseObject(tender.toJSONString(), InAuctionMsg.ListBean.class)));
        ActivityController<TenderDetailActivity> detail = open(TenderDetailActivity.class, new Intent().putExtra("position", 0));
        RecyclerView bidders = detail.get().findViewById(R.id.rv_tender_people);
        waitUntil("the bidders", () -> bidders.getChildCount() == 2);
        assertTrue(((TextView) detail.get().findViewById(R.id.tv_inauction_people_num)).getText().toString().contains("2"));
        // The second row's select is tapped, and the carrier_id check below expects that row to be
        // bid 602.
        bidders.getChildAt(1).findViewById(R.id.tv_select).performClick();
        idle();
        detail.get().findViewById(R.id.tv_confirm).performClick();
        // Choosing a bidder moves the tender to state "2".
        waitUntil("the choice to reach the server", () -> "2".equals(tender.getString("state")));
        assertEquals("602", tender.getString("carrier_id"));
        waitUntil("the detail to close", () -> detail.get().isFinishing());
    }

    @Test
    public void publishAgainFillsOnlyItsOwnForm() throws Exception {
        // Cleared first so a sticky tender from another test cannot fill this form.
        DeliveryFlow.freshEventBus();
        EventBusUtils.postSticky(new EventMessage<>(86, JSON.parseObject(tender.toJSONString(), InAuctionMsg.ListBean.class)));
        ActivityController<PublishProjectActivity> again = open(PublishProjectActivity.class, null);
        // The address parts are separated by two spaces.
        assertEquals("江苏省  南京市  玄武区", MoneyFlow.text(again.get(), R.id.tv_start_address));
        // The form is destroyed before a new one opens, and the new form must not pick up the
        // tender from sticky event 86 again.
        again.pause().stop().destroy();
        // the next 发布 publishes a new tender: its form opens empty
        assertEquals("", MoneyFlow.text(open(PublishProjectActivity.class, null).get(), R.id.tv_start_address));
    }

    @Test
    public void pickedAddressesFillTheirOwnFields() throws Exception {
        ActivityController<PublishProjectActivity> form = open(PublishProjectActivity.class, null);
        // MapActivity answers with the code the form gave it, coordinates as Double
        WeakHashMap<String, Object> load = new WeakHashMap<>();
        load.put("prov", "江苏省");
        load.put("city", "南京市");
        load.put("county", "玄武区");
        load.put("detail", "中山路1号");
        // The coordinates are boxed as Double values, not strings.
        load.put("lat", 32.05);
        load.put("lng", 118.79);
        // Posted rather than sticky, so only the form that is already open receives it.
        EventBusUtils.post(new EventMessage<>(118, load));
        idle();
        assertEquals("中山路1号", ((EditText) form.get().findViewById(R.id.et_start_address_detail)).getText().toString());
        // The destination detail stays empty, because code 118 fills only the start fields.
        assertEquals("", ((EditText) form.get().findViewById(R.id.et_arrived_address_detail)).getText().toString());
    }

    @Test
    public void aWeightOfOnlyAPointIsPassedOver() throws Exception {
        ActivityController<PublishProjectActivity> form = open(PublishProjectActivity.class, null);
        EditText weight = form.get().findViewById(R.id.et_cargo_weight);
        // A lone point must not break the weight handling, and the 8 that follows is then applied.
        weight.setText(".");
        weight.setText("8");
        // With a weight of 8, the car vehicle option is expected to be checked.
        assertTrue(((CompoundButton) form.get().findViewById(R.id.tv_vehicle_car)).isChecked());
    }
}
