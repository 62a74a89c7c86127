package cn.cyromex.basic;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.cyromex.basic.data.UserInfoHolder;
import cn.cyromex.basic.json.UserInfoMsg;
import cn.cyromex.owner.MoneyFlow;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;

import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stub.server.Store;
import stub.server.StubServer;

/** What the basic module's tests share: a user logged in on the backend stand-in as the module keeps him, screens, views. */
public final class BasicFlow {
    private BasicFlow() {
    }

    /** A fresh run (SPUtils keeps its preferences in a static: the last test's session and key go). */
    public static void fresh() {
        SPUtils.getInstance().clear(true);
        UserInfoHolder.INSTANCE.setLogin(false);
        UserInfoHolder.INSTANCE.setUserInfo(null);
    }

    /** A user with these fields logged in on a session of the server, and known to the module as logged in. */
    public static JSONObject login(StubServer server, String tel, Map<String, Object> fields) throws Exception {
        fresh();
        JSONObject user = MoneyFlow.login(server, tel, fields);
        UserInfoHolder.INSTANCE.setLogin(true);
        UserInfoHolder.INSTANCE.setUserInfo(JSON.parseObject(Store.view(user).toJSONString(), UserInfoMsg.MsgBean.class));
        return user;
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return MoneyFlow.open(cls, intent).get();
    }

    public static void waitUntil(String what, java.util.function.BooleanSupplier condition) throws InterruptedException {
        MoneyFlow.waitUntil(what, condition);
    }

    public static Intent nextStarted() throws InterruptedException {
        return MoneyFlow.nextStarted();
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
        MoneyFlow.idle();
    }

    /** A user's tap: the view is clicked and the main looper runs what the click started. */
    public static void click(Activity a, int id) {
        View v = a.findViewById(id);
        v.performClick();
        MoneyFlow.idle();
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static void idle() {
        MoneyFlow.idle();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts of the view and all views under it. */
    public static java.util.List<String> texts(View v) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
