/*
 * Walks a shipper through sending a company for review. It logs in, opens the company form, fills
 * the name, legal person and licence code, and delivers an address through the event bus with code
 * 39. After the submit, the screen must show the review state and hide the submit button. The
 * single stored application must hold the typed name and the picked address with check_state 1.
 */
package cn.cyromex.owner.controller.activity;

import static cn.cyromex.owner.MoneyFlow.open;
import static cn.cyromex.owner.MoneyFlow.waitUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import cn.cyromex.owner.DeliveryFlow;
import cn.cyromex.owner.MoneyFlow;
import cn.cyromex.owner.R;

import com.alibaba.fastjson.JSONObject;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;

import stub.server.StubServer;

/** F3 company entry: the shipper sends his company for review and then sees it waiting, no longer editable. */
@RunWith(RobolectricTestRunner.class)
public class F3CompanyApplyTest {
    /**
     * One server for the class, started in startServer and stopped in stopServer.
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

    @Test
    public void companySentForReviewWaits() throws Exception {
        // Emptied first, so the application read back below is the only one in company_applies.
        server.store.collections.clear();
        MoneyFlow.login(server, "13900000023", new HashMap<>());
        // A null intent opens the form with no extras.
        ActivityController<CpEnterprisesActivity> screen = open(CpEnterprisesActivity.class, null);
        CpEnterprisesActivity activity = screen.get();
        // The title 企业入驻 marks that the empty form has loaded and its fields can be filled.
        waitUntil("the empty form", () -> "企业入驻".equals(MoneyFlow.text(activity, R.id.toolbar_title)));

        ((EditText) activity.findViewById(R.id.et_company_name)).setText("顺达物流");
        ((EditText) activity.findViewById(R.id.et_legal_person)).setText("赵");
        ((EditText) activity.findViewById(R.id.et_license_code)).setText("91320100000000000X");
        // Event code 39 carries the picked address; the screen reads it from the bus rather than
        // from a picker screen.
        EventBusUtils.post(new EventMessage<>(39, DeliveryFlow.place("江苏省", "南京市", "玄武区", "中山路1号", 32.06, 118.79)));
        // Runs the main looper so the posted place reaches the screen before its address is
        // checked.
        MoneyFlow.idle();
        // Only province, city and district are joined into the address line; the street is sent
        // but not shown here.
        assertEquals("江苏省南京市玄武区", MoneyFlow.text(activity, R.id.tv_address));
        activity.findViewById(R.id.tv_submit).performClick();

        // 审核中 appears only after the submit reply, so it is polled for.
        waitUntil("the review state", () -> "审核中".equals(MoneyFlow.text(activity, R.id.tv_check_state)));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_submit).getVisibility());
        // The first and only application row, checked against what was typed and picked.
        JSONObject apply = server.store.list("company_applies").get(0);
        assertEquals("顺达物流", apply.getString("company_name"));
        // check_state 1 is the stored value behind the 审核中 shown on screen.
        assertEquals("1", apply.getString("check_state"));
        assertEquals("南京市", apply.getString("addr_city_name"));
        assertEquals("中山路1号", apply.getString("addr_info"));
    }
}
