/*
 * Drives two screens against a stub server started once for the class: the feedback form, whose
 * text must reach the server's store, and the legal notices list, whose entries start either the
 * agreement screen or the web screen. The server is seeded with one agreement of two pages before
 * it starts. Each test logs in with its own phone number. Each started intent is taken from
 * MoneyFlow.nextStarted and opened by hand, so the test decides when the next screen is created.
 */
package cn.cyromex.owner.controller.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.owner.MoneyFlow;
import cn.cyromex.owner.R;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lxj.xpopup.impl.ConfirmPopupView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stub.server.StubServer;

/** A7: feedback reaches the server; the legal notices open an agreement (pages from the server) or a web page. */
@RunWith(RobolectricTestRunner.class)
public class A7FeedbackAndLegalTest {
    /**
     * Shared by both tests; started before the first and stopped after the last.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(null);
        JSONObject agreements = new JSONObject();
        // The key is the agreement's title, and the two page paths are what the agreement screen
        // later shows as its two rows.
        agreements.put("平台交易规则和保障条款", new JSONArray().fluentAdd("rule/1.png").fluentAdd("rule/2.png"));
        server.store.settings.put("agreements", agreements);
        // Set only after the store is filled, so the agreement is already there when a test first
        // reaches the server.
        System.setProperty("api.host", server.start());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void feedbackIsSentAndConfirmed() throws Exception {
        MoneyFlow.login(server, "13900000071", null);
        Activity feedback = MoneyFlow.open(FeedbackActivity.class, null).get();

        feedback.findViewById(R.id.btn_feed_back_commit).performClick();
        // With the text box empty the commit is refused with a toast; the single feedback record
        // checked below shows nothing was sent here.
        assertEquals("请填写您的意见", ShadowToast.getTextOfLatestToast());

        // a second tap on the same view counts only after the repeat-tap interval
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) feedback.findViewById(R.id.et_feed_back_text)).setText("司机迟到了");
        // The counter shows the typed length: 司机迟到了 is five characters, so "5".
        assertEquals("5", MoneyFlow.text(feedback, R.id.tv_text_number));
        feedback.findViewById(R.id.btn_feed_back_commit).performClick();
        // Sending is asynchronous, so the test polls for the thank-you popup rather than asserting
        // at once.
        MoneyFlow.waitUntil("the thank-you popup", () -> MoneyFlow.find(feedback, ConfirmPopupView.class) != null);

        assertEquals(1, server.store.list("feedback").size());
        assertEquals("司机迟到了", server.store.list("feedback").get(0).getString("text"));
        ConfirmPopupView popup = MoneyFlow.find(feedback, ConfirmPopupView.class);
        popup.findViewById(R.id.tv_confirm).performClick();
        MoneyFlow.idle();
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void legalNoticesOpenAgreementAndWebPage() throws Exception {
        MoneyFlow.login(server, "13900000072", null);
        Activity legal = MoneyFlow.open(LegalActivity.class, null).get();

        legal.findViewById(R.id.cv_legal_notice_item2).performClick();
        Intent rule = MoneyFlow.nextStarted();
        assertEquals(AgreementRuleActivity.class.getName(), rule.getComponent().getClassName());
        Activity agreement = MoneyFlow.open(AgreementRuleActivity.class, rule).get();
        // The title shown is the agreement's key from the seeded settings.
        assertEquals("平台交易规则和保障条款", MoneyFlow.text(agreement, R.id.toolbar_title));
        RecyclerView pages = agreement.findViewById(R.id.rv_agreement_rule);
        // Two rows, one for each page path seeded in startServer.
        MoneyFlow.waitUntil("the agreement's pages", () -> pages.getAdapter().getItemCount() == 2);

        legal.findViewById(R.id.cv_legal_notice_item1).performClick();
        Intent web = MoneyFlow.nextStarted();
        assertEquals(X5WebActivity.class.getName(), web.getComponent().getClassName());
        X5WebActivity page = (X5WebActivity) MoneyFlow.open(X5WebActivity.class, web).get();
        assertEquals("隐私条款", MoneyFlow.text(page, R.id.toolbar_title));
        // The web view loads exactly the url extra carried by the started intent.
        assertEquals(web.getStringExtra("url"), page.webview.getUrl());
    }
}
