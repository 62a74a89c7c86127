package cn.cyromex.owner;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.Resource;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.util.AppUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.app.RsaType;
import com.blankj.utilcode.util.SPUtils;

import io.reactivex.observers.TestObserver;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stub.server.Store;
import stub.server.StubServer;

/** What the money tests share: a logged-in shipper on the backend stand-in, opening screens, waiting, finding views. */
public final class MoneyFlow {
    public static final String PAY_PWD = "123456";

    private MoneyFlow() {
    }

    /** A session from get_para, and a shipper with these fields (and pay password PAY_PWD) logged in on it. */
    public static JSONObject login(StubServer server, String tel, Map<String, Object> fields) throws Exception {
        TestObserver<String> para = Api.getResources().test();
        for (int i = 0; i < 500 && para.valueCount() == 0 && para.errorCount() == 0; i++) {
            para.await(20, TimeUnit.MILLISECONDS);
            idle();
        }
        Resource res = JSON.parseObject(para.values().get(0), new TypeReference<BasicMsg<Resource>>() {
        }).getMsg();
        SPUtils.getInstance().put(RsaType.RSA_SESSIONID.name(), res.getSession_id());
        SPUtils.getInstance().put(RsaType.RSA_KEY.name(), res.getSer_pub_key());
        Map<String, Object> all = new LinkedHashMap<>();
        all.put("_pay_pwd", PAY_PWD);
        all.put("has_pay_pwd", 1);
        all.put("is_real", "1");
        if (fields != null) all.putAll(fields);
        JSONObject user = server.store.addUser(tel, all);
        server.store.sessions.get(res.getSession_id()).tel = tel;
        JSONObject reply = new JSONObject();
        reply.put("code", 0);
        reply.put("msg", Store.view(user));
        AppUtil.setUserInfo(reply.toJSONString());
        return user;
    }

    public static <T extends Activity> ActivityController<T> open(Class<T> cls, Intent intent) {
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(cls) : Robolectric.buildActivity(cls, intent);
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        controller.setup();
        idle();
        return controller;
    }

    /** Lets a second of the clock pass, as between two taps of a user (click debouncing). */
    public static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (where replies arrive) until the condition holds, at most 10 s. */
    public static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    private static Intent pending;

    /** Waits for the next screen some activity starts, and returns its intent. */
    public static Intent nextStarted() throws InterruptedException {
        pending = null;
        waitUntil("a screen to be started", () -> {
            pending = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity();
            return pending != null;
        });
        return pending;
    }

    /** The text a TextView of the activity shows. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The last shown view of this class in the activity's window (popups are added there), or null. */
    public static <T extends View> T find(Activity activity, Class<T> cls) {
        return find(activity.getWindow().getDecorView(), cls);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, Class<T> cls) {
        T found = null;
        if (cls.isInstance(root) && root.isShown()) {
            found = (T) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T f = find(group.getChildAt(i), cls);
                if (f != null) {
                    found = f;
                }
            }
        }
        return found;
    }

    /** A JSON object of the given key, value, key, value ... */
    public static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }
}
