/*
 * Checks the freight breakdown screens against prices computed by the stub server. The class seeds
 * the server and sets freight rules: a deposit of 100, deposits back after 3 days, a return rate
 * and a percent range. The route test opens LookTruckFragment inside a host activity and posts a
 * Nanjing destination. It then follows both detail links and recomputes the expected mileage
 * charge from the distance the server returns. The other two tests open the detail screens
 * directly with extras and check each amount derived from them.
 */
package cn.cyromex.owner.controller.activity.delivery.freight;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import cn.cyromex.owner.DeliveryFlow;
import cn.cyromex.owner.MoneyFlow;
import cn.cyromex.owner.R;
import cn.cyromex.owner.bean.dto.PriceDetailDTO;
import cn.cyromex.owner.controller.fragment.newdelivery.child.LookTruckFragment;

import com.alibaba.fastjson.JSON;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.TimeUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import stub.server.StubServer;

/** B4: the price breakdowns show the freight the server computes for the route, and the invoice charge and deposit it adds. */
@RunWith(RobolectricTestRunner.class)
public class B4PriceBreakdownTest {
    /**
     * One server for the class, seeded and configured before it starts.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(null);
        // DeliveryFlow.seed fills the base data; by the comment in routeFreightGuide it includes a
        // 4.2米 truck starting at 200 for 10 km, then 3 a km.
        DeliveryFlow.seed(server);
        // The deposit of 100 is added to every freight total below; deposit_back_days 3 matches
        // the three days added to the return time in lttlFreightDetail.
        server.store.settings.put("freight", JSON.parseObject(
                "{\"percent\":[90,120],\"return_rate\":\"0.5\",\"deposit\":\"100\",\"deposit_back_days\":\"3\"}"));
        System.setProperty("api.host", server.start());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Formats an amount with two decimals and 元, so 200 becomes 200.00元.
     */
    private static String money(double v) {
        return String.format("%.2f", v) + "元";
    }

    @Before
    public void freshBus() throws Exception {
        DeliveryFlow.freshEventBus();
    }

    @Test
    public void routeFreightGuide() throws Exception {
        // Null means no extra user fields: no tax rate, so no invoice.
        MoneyFlow.login(server, "13900000041", null);
        DeliveryFlow.locateInHangzhou();
        // The host reads fragmentClass when it is created, so it is set before open.
        DeliveryFlow.FragmentHost.fragmentClass = LookTruckFragment.class;
        Activity home = MoneyFlow.open(DeliveryFlow.FragmentHost.class, null).get();
        // One tab means the truck types have loaded.
        MoneyFlow.waitUntil("truck types", () -> ((com.google.android.material.tabs.TabLayout) home.findViewById(R.id.tabLayout)).getTabCount() == 1);
        // Event code 6 gives the route's other end, a point in Nanjing.
        EventBusUtils.post(new EventMessage<>(6, DeliveryFlow.place("江苏省", "南京市", "玄武区", "中山路1号", 32.06, 118.80)));
        EditText input = home.findViewById(R.id.et_money);
        // The hint is filled with the recommended freight once route and price are known.
        MoneyFlow.waitUntil("route and recommended freight", () -> input.getHint() != null && input.getHint().length() > 0);

        // the recommended freight's breakdown
        home.findViewById(R.id.tv_money_detail).performClick();
        // The breakdown link starts a screen and passes the price detail as a serializable extra;
        // its distance drives the expected mileage.
        Intent next = MoneyFlow.nextStarted();
        PriceDetailDTO dto = (PriceDetailDTO) next.getSerializableExtra("priceDetailDTO");
        // The captured intent is opened by hand, as the next screen.
        Activity guide = MoneyFlow.open(GetFreightGuideActivity.class, next).get();
        MoneyFlow.waitUntil("the breakdown", () -> MoneyFlow.text(guide, R.id.tv_freight).length() > 0);
        // seed: 4.2米 starts at 200 for 10 km, then 3 a km; no return trip, no invoice, deposit 100
        double mileage = Math.round(Math.max(0, Double.parseDouble(dto.getDistance()) - 10) * 3 * 100) / 100.0;
        assertEquals("200.00元", MoneyFlow.text(guide, R.id.tv_start_money));
        assertEquals("起步价(4.2米)", MoneyFlow.text(guide, R.id.tv_start_price));
        assertEquals(money(mileage), MoneyFlow.text(guide, R.id.tv_over_freight));
        assertEquals("0.00元", MoneyFlow.text(guide, R.id.tv_back_freight));
        // Without a return trip or an invoice, the total is the start price plus the mileage.
        assertEquals(money(200 + mileage), MoneyFlow.text(guide, R.id.tv_total_money));
        // The freight line adds the deposit of 100 on top of that total.
        assertEquals(money(200 + mileage + 100), MoneyFlow.text(guide, R.id.tv_freight));
        assertEquals("(预计里程 " + dto.getDistance() + " 公里)", MoneyFlow.text(guide, R.id.tv_distance));
        // The service-charge row is hidden because this user has no invoice.
        assertEquals(View.GONE, guide.findViewById(R.id.rl_service).getVisibility());

        // the freight typed by the shipper, without invoice
        input.setText("900");
        // The typed freight of 900 is what this detail link passes on.
        home.findViewById(R.id.tv_uncity_freight_detail).performClick();
        Intent plain = MoneyFlow.nextStarted();
        Activity detail = MoneyFlow.open(UnCityFreightDetailActivity.class, plain).get();
        assertEquals("900.00元", MoneyFlow.text(detail, R.id.tv_total_freight));
        // 9.00 is one hundredth of 900.
        assertEquals("9.00元", MoneyFlow.text(detail, R.id.tv_reward_money));
        // Without an invoice there is no service charge, so its row is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.service_charge_container).getVisibility());
    }

    @Test
    public void invoicedFreightDetail() throws Exception {
        // tax_rate 0.06 is set on this user, so invoiced amounts add 6%.
        MoneyFlow.login(server, "13900000042", Collections.singletonMap("tax_rate", "0.06"));
        // what the whole-truck form passes once invoicing is on: the untaxed freight
        Intent intent = new Intent().putExtra("money", "1000").putExtra("isNeedInvoice", "1").putExtra("distance", "300");
        Activity detail = MoneyFlow.open(UnCityFreightDetailActivity.class, intent).get();
        // The service charge appears only after a reply, so it is polled for.
        MoneyFlow.waitUntil("the service charge", () -> MoneyFlow.text(detail, R.id.tv_service_charge).length() > 0);
        // 1000 plus 6% gives 1060.
        assertEquals("1060.00元", MoneyFlow.text(detail, R.id.tv_total_freight));
        assertEquals("60.00元", MoneyFlow.text(detail, R.id.tv_service_charge));
        assertEquals("100.00元", MoneyFlow.text(detail, R.id.tv_deposit));
        // The freight without the deposit: 1000 minus 100 gives 900.
        assertEquals("900.00元", MoneyFlow.text(detail, R.id.tv_freight));
        // Freight plus the tax charge: 900 + 60 = 960.
        assertEquals("960.00元", MoneyFlow.text(detail, R.id.tv_invoice_total_freight));
        assertEquals("(预计里程 300 公里)", MoneyFlow.text(detail, R.id.tv_distance));
    }

    @Test
    public void lttlFreightDetail() throws Exception {
        MoneyFlow.login(server, "13900000043", null);
        // what the LTL form passes after the server's service charge: all-in 530, charge 30, deposit 100
        long back = System.currentTimeMillis() / 1000 + 3 * 86400;
        Intent intent = new Intent().putExtra("isNeedInvoice", "1").putExtra("freight", "530.00").putExtra("distance", "120")
                .putExtra("deposit", "100.00").putExtra("depositBackTime", String.valueOf(back))
                .putExtra("rewardMoney", "4.30").putExtra("serviceCharge", "30.00");
        // Every amount comes from the extras, so nothing is awaited.
        Activity detail = MoneyFlow.open(LttlFreightDetailActivity.class, intent).get();
        // 530 minus the 30 charge and the 100 deposit leaves 400.
        assertEquals("400.00元", MoneyFlow.text(detail, R.id.tv_freight));
        assertEquals("530.00元", MoneyFlow.text(detail, R.id.tv_all_freight));
        // 400 plus the 30 charge gives 430, and the reward of 4.30 is one hundredth of it.
        assertEquals("430.00元", MoneyFlow.text(detail, R.id.tv_total_money));
        assertEquals("30.00元", MoneyFlow.text(detail, R.id.tv_service_charge));
        assertEquals("4.30元", MoneyFlow.text(detail, R.id.tv_reward_money));
        assertEquals("预计里程120公里", MoneyFlow.text(detail, R.id.tv_distance));
        // The return time is in seconds, so it is multiplied by 1000 before formatting as a date.
        assertEquals("保证金（预计返回时间：" + TimeUtils.millis2String(back * 1000, "yyyy-MM-dd") + ")", MoneyFlow.text(detail, R.id.tv_deposit_time));
    }
}
