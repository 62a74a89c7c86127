/*
 * Checks coupons from the shipper's coupon list to an order's payment and revoke against a stub
 * server. Four coupons are loaded for one number: two usable, one marked used and one expired. The
 * coupon list must show only the usable two. The online pay dialog then lets one be chosen, and
 * the test takes the freight it shows after that coupon. Paying by balance with that coupon marks
 * it used, and revoking the order refunds only what was charged. The balance is seeded at login as
 * cargo_balance2.
 */
package cn.cyromex.owner.controller.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.owner.DeliveryFlow;
import cn.cyromex.owner.MoneyFlow;
import cn.cyromex.owner.R;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.view.dialog.ChooseCouponDialog;
import cn.cyromex.owner.view.dialog.PayOnlineDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.basic.lattercore.util.event.EventBusUtils;
import com.lxj.xpopup.XPopup;

import io.reactivex.observers.TestObserver;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import stub.server.StubServer;

/** B6: my coupons list the usable ones; choosing one when paying an order lowers the freight as the server computes it. */
@RunWith(RobolectricTestRunner.class)
public class B6CouponTest {
    private static final String TEL = "13900000061";
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(null);
        // Seconds since the epoch, the unit the coupon times use.
        long now = System.currentTimeMillis() / 1000;
        // 501 takes 10 off, 502 takes 10% off, 503 is marked used and 504 ended a day ago. The
        // list and the pay dialog therefore offer two each: 501 and 502.
        server.store.load(JSON.parseObject("{\"coupons\":["
                + "{\"id\":\"501\",\"tel\":\"" + TEL + "\",\"name\":\"满减券\",\"fact_value\":\"10元\",\"explain\":\"整车可用\",\"creat_time\":\"" + now + "\",\"end_time\":\"" + (now + 86400 * 30) + "\"},"
                + "{\"id\":\"502\",\"tel\":\"" + TEL + "\",\"name\":\"折扣券\",\"fact_value\":\"9折\",\"explain\":\"整车可用\",\"creat_time\":\"" + now + "\",\"end_time\":\"" + (now + 86400 * 30) + "\"},"
                + "{\"id\":\"503\",\"tel\":\"" + TEL + "\",\"name\":\"已用券\",\"fact_value\":\"20元\",\"explain\":\"\",\"creat_time\":\"" + now + "\",\"end_time\":\"" + (now + 86400) + "\",\"used\":\"1\"},"
                + "{\"id\":\"504\",\"tel\":\"" + TEL + "\",\"name\":\"过期券\",\"fact_value\":\"30元\",\"explain\":\"\",\"creat_time\":\"" + (now - 86400 * 9) + "\",\"end_time\":\"" + (now - 86400) + "\"}]}"));
        System.setProperty("api.host", server.start());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) DeliveryFlow.row(list, position).findViewById(id)).getText().toString();
    }

    @Before
    public void freshBus() throws Exception {
        DeliveryFlow.freshEventBus();
    }

    @Test
    public void myCouponsAndChoosingOneForAnOrder() throws Exception {
        // The login record is kept so the balance can be read again after the payment and the
        // revoke.
        JSONObject user = MoneyFlow.login(server, TEL, Collections.singletonMap("cargo_balance2", "1000.00"));

        // my coupons: the used and the expired one are not offered
        DeliveryFlow.Events events = new DeliveryFlow.Events();
        EventBusUtils.register(events);
        try {
            Activity coupons = MoneyFlow.open(CouponListActivity.class, null).get();
            RecyclerView list = coupons.findViewById(R.id.rv_coupon_list);
            MoneyFlow.waitUntil("my coupons", () -> DeliveryFlow.count(list) == 2);
            assertEquals("可用省事券:\u00a02\u00a0张", MoneyFlow.text(coupons, R.id.tv_coupon_num));
            // The value 10元 is split into the number and its unit, shown in two views.
            assertEquals("10", text(list, 0, R.id.tv_coupon_money));
            assertEquals("元", text(list, 0, R.id.textView28));
            assertEquals("折扣券", text(list, 1, R.id.textView29));
            // "use it" leads back to shipping
            DeliveryFlow.row(list, 1).findViewById(R.id.tv_goto_delivery).performClick();
            MoneyFlow.idle();
            assertTrue(coupons.isFinishing());
            assertTrue(events.got.stream().anyMatch(m -> m.getCode() == 130));
        } finally {
            EventBusUtils.unregister(events);
        }

        // an order of 900 on the server, paid with the online pay dialog the order form opens
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("case_city_name", "杭州市");
        map.put("load_date_end", String.valueOf(System.currentTimeMillis() / 1000 + 3600));
        map.put("freight", "900");
        map.put("cargo_type", "日用品");
        WeakHashMap<String, String> aim = new WeakHashMap<>();
        aim.put("aim_city_name", "南京市");
        map.put("aim_list", Collections.singletonList(aim));
        TestObserver<String> reply = Api.submitOrder(map).test();
        // Polls for up to 500 rounds of 20 ms; unlike B5 it neither idles the main looper nor
        // stops on an error.
        for (int i = 0; i < 500 && reply.valueCount() == 0; i++) {
            reply.await(20, TimeUnit.MILLISECONDS);
        }
        // The order just published is the last one on the server, and its number is what the pay
        // dialog and the payment calls need.
        String ordNum = DeliveryFlow.lastOrder(server).getString("ord_num");

        // A plain Fragment gives the host an empty screen to show the dialogs on.
        DeliveryFlow.FragmentHost.fragmentClass = Fragment.class;
        Activity host = MoneyFlow.open(DeliveryFlow.FragmentHost.class, null).get();
        PayOnlineDialog pay = new PayOnlineDialog(host, "900.00", ordNum, "", "2");
        // A one-element array lets the listener lambda record the coupon id it is handed.
        String[] chosen = new String[1];
        pay.setOnConfirmClickListener((way, couponId) -> chosen[0] = couponId);
        new XPopup.Builder(host).asCustom(pay).show();
        // The dialog asks the server for usable coupons; this text shows that some were found.
        MoneyFlow.waitUntil("coupons offered", () -> "有可用优惠券".equals(((TextView) pay.findViewById(R.id.tv_coupon_money)).getText().toString()));

        pay.findViewById(R.id.rl_choose_coupon).performClick();
        MoneyFlow.idle();
        ChooseCouponDialog choose = MoneyFlow.find(host, ChooseCouponDialog.class);
        assertNotNull(choose);
        RecyclerView offered = choose.findViewById(R.id.rv_coupon_list);
        MoneyFlow.waitUntil("coupons to choose", () -> DeliveryFlow.count(offered) == 2);
        // Row 1 is 502, the 9折 coupon, matching the order in the coupon list above.
        DeliveryFlow.row(offered, 1).findViewById(R.id.rb_goto_delivery).performClick();
        MoneyFlow.idle();
        choose.findViewById(R.id.tv_commit).performClick();

        // 9折 of 900: 90 off
        MoneyFlow.waitUntil("the freight after the coupon", () -> "810.00".equals(((TextView) pay.findViewById(R.id.tv_pay_money)).getText().toString()));
        // The coupon's share is shown as a discount: 900 - 810 = 90.00.
        assertEquals("- 90.00 元", ((TextView) pay.findViewById(R.id.tv_coupon_money)).getText().toString());
        pay.findViewById(R.id.submit).performClick();
        MoneyFlow.idle();
        // Submitting hands the chosen coupon id, 502, to the listener.
        assertEquals("502", chosen[0]);

        // paid from the balance with it: 810 charged to the 个人钱包 that the dialogs name, and the coupon is used
        Api.transport_ord_pay_freight_by_balance(ordNum, chosen[0], MoneyFlow.PAY_PWD).test();
        MoneyFlow.waitUntil("the payment", () -> "1".equals(DeliveryFlow.lastOrder(server).getString("is_payed_freight")));
        // 1000.00 - 810.00 = 190.00 left after paying with the coupon.
        assertEquals("190.00", user.getString("cargo_balance2"));
        // The coupon is marked used once the payment goes through.
        assertEquals("1", server.store.find("coupons", "id", "502").getString("used"));

        // revoked, the order gives back what was charged (810), not the whole freight
        Api.transport_ord_revoke_api(ordNum).test();
        // State "5" is what the server sets on the revoked order.
        MoneyFlow.waitUntil("the revoke", () -> "5".equals(DeliveryFlow.lastOrder(server).getString("state")));
        // 190.00 + 810.00 = 1000.00: the refund is the amount charged, not the 900 freight.
        assertEquals("1000.00", user.getString("cargo_balance2"));
    }
}
