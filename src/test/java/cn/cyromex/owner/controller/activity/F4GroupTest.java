/*
 * Covers the carrier group and branch screens. Members are posted to the group screen through the
 * event bus with code 82; a repeated id is posted to show that duplicates are refused. Saving must
 * store one group whose ms field lists the member ids. The branch screen lists a seeded branch
 * owned by the logged-in user, and deleting it after confirmation empties both the server and the
 * list.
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

/** F4: a carrier group made from picked members (duplicates refused), and the branch list. */
@RunWith(RobolectricTestRunner.class)
public class F4GroupTest {
    /**
     * Shared by both tests; each one empties its store in setUp.
     */
    private static StubServer server;
    /**
     * Holds the logged-in user's record; the branch test takes user_num from it.
     */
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
        // Cleared so groups and branches from the other test do not change the counts.
        server.store.collections.clear();
        user = MoneyFlow.login(server, "13900000021", new HashMap<>());
    }

    /**
     * Builds the member map that event code 82 carries, with an empty head image and the same
     * phone number for every member.
     */
    static WeakHashMap<String, String> member(String id, String type, String name) {
        WeakHashMap<String, String> m = new WeakHashMap<>();
        m.put("id", id);
        m.put("type", type);
        m.put("name", name);
        m.put("headImg", "");
        m.put("tel", "13800000000");
        return m;
    }

    @Test
    public void groupIsSavedWithItsMembers() throws Exception {
        ActivityController<AddGroupActivity> screen = open(AddGroupActivity.class, null);
        // Event code 82 adds a member to the group being made.
        EventBusUtils.post(new EventMessage<>(82, member("31", "3", "张三")));
        EventBusUtils.post(new EventMessage<>(82, member("32", "2", "顺达")));
        // The same id 31 is posted again, as a duplicate pick.
        EventBusUtils.post(new EventMessage<>(82, member("31", "3", "张三")));
        // Delivers the three posts before the list is counted.
        idle();
        // Three posts give two rows, so the second id 31 was refused.
        assertEquals(2, ((RecyclerView) screen.get().findViewById(R.id.rv_add_member)).getAdapter().getItemCount());
        ((EditText) screen.get().findViewById(R.id.et_group_name)).setText("常用车队");
        screen.get().findViewById(R.id.tv_save).performClick();
        // Saving is asynchronous, so the server's group count is polled.
        waitUntil("the group on the server", () -> server.store.list("groups").size() == 1);
        assertEquals("常用车队", server.store.list("groups").get(0).getString("name"));
        // The ids are joined by commas in the order they were picked: 31, then 32.
        assertEquals("31,32", server.store.list("groups").get(0).getString("ms"));
    }

    @Test
    public void branchesAreListedAndDeleted() throws Exception {
        // user_num ties the branch to the logged-in user, so it shows in that user's list.
        JSONObject b = obj("tpon_num", "TP1", "tpon_name", "南京网点", "user_num", user.getString("user_num"), "addr_city_name", "南京市", "addr_county_name", "玄武区", "addr_info", "中山路1号");
        // The branch carries one contact in its link_man_list.
        b.put("link_man_list", new com.alibaba.fastjson.JSONArray().fluentAdd(obj("link_man_name", "王", "link_man_tel", "13800000001")));
        server.store.list("branches").add(b);
        ActivityController<MyBranchActivity> screen = open(MyBranchActivity.class, null);
        RecyclerView list = screen.get().findViewById(R.id.rv_my_branch);
        waitUntil("the branches", () -> list.getChildCount() == 1);
        // City, county and street are joined with no separator.
        assertEquals("南京市玄武区中山路1号", ((TextView) list.getChildAt(0).findViewById(R.id.tv_branch_company_address)).getText().toString());
        list.getChildAt(0).findViewById(R.id.tv_delete_branch).performClick();
        // Runs the looper so the confirm step appears before its button is clicked.
        idle();
        screen.get().findViewById(R.id.tv_confirm).performClick();
        // Both the stored branch and the adapter row must go, so deletion reaches the server and
        // the list.
        waitUntil("the branch to go", () -> server.store.list("branches").isEmpty() && list.getAdapter().getItemCount() == 0);
    }
}
