/*
 * Sets the toolbar title and the web page from intent extras in onBindView, sends back presses
 * through the page history, and destroys the web view before the activity itself is destroyed.
 */
package cn.cyromex.owner.controller.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Shows one web page: the "title" extra in the toolbar, the "url" extra in the web view. Links open in
 * the same view; back goes back in the page history first.
 */
public class X5WebActivity extends LineBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText(getIntent().getStringExtra("title"));
        initToolbarNav(toolbar);
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to
        // another app.
        webview.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // With no url extra the view stays blank; the title extra may likewise be null.
        if (url != null) {
            webview.loadUrl(url);
        }
    }

    @Override
    public void onBackPressedSupport() {
        // The null check covers a back press that arrives before binding has filled webview.
        if (webview != null && webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressedSupport();
        }
    }

    @Override
    protected void onDestroy() {
        if (webview != null) {
            // The web view is destroyed before super.onDestroy(), while the activity still exists.
            webview.destroy();
        }
        super.onDestroy();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_x5_web;
    }
}
