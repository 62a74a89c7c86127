/*
 * Calls Api directly against the local server, each test after a fresh session bootstrap that
 * stores the session id and the server's public key for the encrypted requests. The tests cover an
 * encrypted request arriving, an SMS login followed by auto-login with the returned auth code, a
 * refused auth code that fails with ApiExcepiton and posts an event with code 1, and an empty
 * query result that is passed on as a value.
 */
package cn.cyromex.owner.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.Resource;
import cn.cyromex.owner.json.UserInfoMsg;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.app.RsaType;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.SPUtils;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import org.greenrobot.eventbus.Subscribe;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stub.server.StubServer;

/** Api's protocol against the backend stand-in: the plain session bootstrap, rsaMap's encryption and apiCompose's error rules. */
@RunWith(RobolectricTestRunner.class)
public class ApiTest {
    private static StubServer server;
    /**
     * Codes of the events received while this instance is registered; JUnit makes a new instance
     * for each test, so the list starts empty each time.
     */
    private final List<Integer> events = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(null);
        System.setProperty("api.host", server.start());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Waits for the reply, running the main looper that apiCompose observes on. */
    static <T> TestObserver<T> await(Observable<T> call) throws InterruptedException {
        TestObserver<T> observer = call.test();
        // Up to 500 rounds of 20 ms, about 10 s: each round waits on the observer, then runs the
        // main looper where the reply is delivered, and the loop stops at the first value or
        // error. On a timeout the observer comes back empty, and a caller's values().get(0)
        // throws.
        for (int i = 0; i < 500 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            observer.await(20, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return observer;
    }

    @Before
    public void bootstrapSession() throws Exception {
        // as SplashActivity does with the reply of get_para
        String json = await(Api.getResources()).values().get(0);
        Resource res = JSON.parseObject(json, new TypeReference<BasicMsg<Resource>>() {}).getMsg();
        // Stored under RsaType's enum names before each test, so the test's requests can find the
        // session.
        SPUtils.getInstance().put(RsaType.RSA_SESSIONID.name(), res.getSession_id());
        SPUtils.getInstance().put(RsaType.RSA_KEY.name(), res.getSer_pub_key());
    }

    @Subscribe
    public void onEvent(EventMessage message) {
        events.add(message.getCode());
    }

    @Test
    public void encryptedRequestReachesTheServer() throws Exception {
        TestObserver<String> reply = await(Api.sendVerifyCode("13900000001"));
        reply.assertNoErrors();
        assertTrue(server.store.smsCodes.containsKey("13900000001"));
    }

    @Test
    public void loginWithTheSmsCodeGivesAnAuthCodeThatAutoLoginAccepts() throws Exception {
        await(Api.sendVerifyCode("13900000002")).assertNoErrors();
        // The server's store keeps the code it sent, which the test reads in place of an SMS.
        String code = server.store.smsCodes.get("13900000002").getString("code");
        String json = await(Api.login("13900000002", code)).values().get(0);
        UserInfoMsg user = JSON.parseObject(json, new TypeReference<BasicMsg<UserInfoMsg>>() {}).getMsg();
        assertEquals("13900000002", user.getTel());
        String again = await(Api.autoLogin(user.getAuth_code(), 1)).values().get(0);
        // A code of 0 in the reply is taken as acceptance.
        assertEquals(0, (int) JSON.parseObject(again).getInteger("code"));
        // a used code does not log in twice
        await(Api.login("13900000002", code)).assertError(ApiExcepiton.class);
    }

    @Test
    public void refusedAuthCodeAsksForLoginAgain() throws Exception {
        // Registered only around the call, so events from other calls do not land in the list.
        EventBusUtils.register(this);
        TestObserver<String> reply = await(Api.autoLogin("no-such-code", 1));
        EventBusUtils.unregister(this);
        Throwable error = reply.errors().get(0);
        assertTrue(error instanceof ApiExcepiton);
        assertEquals("登录过期，重新登录", error.getMessage());
        assertTrue(events.contains(1));
    }

    @Test
    public void emptyResultPassesWithItsCode() throws Exception {
        // an agreement the server does not hold: "查询结果为空" reaches onNext, not onError
        TestObserver<String> reply = await(Api.transportGoodsAgreement("no such agreement"));
        reply.assertNoErrors();
        assertEquals("查询结果为空", JSON.parseObject(reply.values().get(0)).getString("error_info"));
    }
}
