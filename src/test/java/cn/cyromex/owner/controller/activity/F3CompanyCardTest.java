/*
 * Checks a carrier company's card. It seeds one company and one special line that share company
 * number C9, then opens the card with that number. The name and the joined address must appear,
 * and the lines list must show the destination city and district. Before each test the shared
 * store is emptied and a user is logged in.
 */
package cn.cyromex.owner.controller.activity;

import static cn.cyromex.owner.MoneyFlow.idle;
import static cn.cyromex.owner.MoneyFlow.obj;
import static cn.cyromex.owner.MoneyFlow.open;
import static cn.cyromex.owner.MoneyFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.owner.MoneyFlow;
import cn.cyromex.owner.R;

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

/** F3: a carrier company's card with its lines, and a special line's detail. */
@RunWith(RobolectricTestRunner.class)
public class F3CompanyCardTest {
    /**
     * Started once for all tests here and stopped after them.
     */
    private static StubServer server;
    private JSONObject user;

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
        // The store outlives each test, so it is emptied before the company and line are seeded.
        server.store.collections.clear();
        // The returned record is kept in the user field.
        user = MoneyFlow.login(server, "13900000021", new HashMap<>());
    }

    @Test
    public void companyCardShowsTheCompanyAndItsLines() throws Exception {
        // check_state 3 and is_real 1 are stored as given; the address parts are joined on the
        // card below.
        server.store.list("companies").add(obj("company_num", "C9", "company_name", "顺达物流", "check_state", "3", "is_real", "1",
                "addr_prov_name", "江苏省", "addr_city_name", "南京市", "addr_county_name", "玄武区", "addr_info", "中山路1号", "user_name", "赵", "user_tel", "13800000009", "user_num", "U9"));
        // Linked to the company only by company_num C9; its start and destination cities and
        // districts come from here.
        server.store.list("special_lines").add(obj("id", "71", "company_num", "C9", "user_num", "U9", "start_city_name", "南京市", "start_county_name", "玄武区", "arrived_city_name", "上海市", "arrived_county_name", "浦东新区"));
        // The company number in the intent is what selects the seeded company.
        ActivityController<CompanyNameCardActivity> screen = open(CompanyNameCardActivity.class, new Intent().putExtra("company_num", "C9"));
        TextView name = screen.get().findViewById(R.id.tv_company_name);
        // The name is filled only after the reply, so a non-empty name shows the card has loaded.
        waitUntil("the company", () -> name.getText().length() > 0);
        assertEquals("顺达物流", name.getText().toString());
        // Province, city, county and street are joined with no separator.
        assertEquals("江苏省南京市玄武区中山路1号", ((TextView) screen.get().findViewById(R.id.tv_linker_address)).getText().toString());
        RecyclerView routes = screen.get().findViewById(R.id.rv_route);
        // The lines arrive separately from the company, so they are waited for on their own.
        waitUntil("the lines", () -> routes.getChildCount() == 1);
        // The destination is the arrived city and county split by a single space.
        assertEquals("上海市 浦东新区", ((TextView) routes.getChildAt(0).findViewById(R.id.tv_destination)).getText().toString());
    }
}
