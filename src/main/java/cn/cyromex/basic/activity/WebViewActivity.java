/*
 * Shows the web page whose address arrives in the "url" intent extra, inside this activity's
 * WebView. afterCreate sets up the WebView first, then sets an empty title, then loads the
 * address. The WebViewClient from initWebView takes over from there: it replaces the title with
 * each finished page's title, and it decides per link whether to stay in the view or hand off to
 * another app. The back key walks the WebView history before the activity's own handling applies.
 */
package cn.cyromex.basic.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.text.StringsKt;

import cn.cyromex.basic.ResourceIds;
import cn.cyromex.basic.tool.JSInterface;

import java.io.File;
import java.util.HashMap;

public final class WebViewActivity extends BaseActivity {
    /**
     * Views already looked up, keyed by view id; the map is created lazily on the first lookup.
     */
    private HashMap _$_findViewCache;

    @Override
    public View findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // A null from findViewById is stored too, but get then returns null again, so a missing id
        // is looked up afresh on every call.
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    protected void afterCreate(Bundle bundle) {
        // Settings and the client must be in place before loadUrl so that they apply to the first
        // page.
        initWebView();
        initTitle("");
        String stringExtra = getIntent().getStringExtra("url");
        // A missing, empty or whitespace-only extra leaves the WebView blank.
        if (stringExtra != null && !StringsKt.isBlank(stringExtra)) {
            ((WebView) findCachedViewById(ResourceIds.ViewIds.webview)).loadUrl(stringExtra);
        }
    }

    public final void initWebView() {
        WebView webView = (WebView) findCachedViewById(ResourceIds.ViewIds.webview);
        WebSettings webSettings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Blocks insecure content inside secure pages; the setter only exists from API 21.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setTextZoom(100);
        // 10485760 bytes is 10 MiB.
        webSettings.setAppCacheMaxSize(10485760L);
        webSettings.setAppCacheEnabled(true);
        // getDir returns, creating it if needed, a directory private to this app.
        File cacheDir = getDir("appcache", Context.MODE_PRIVATE);
        webSettings.setAppCachePath(cacheDir.getPath());
        webSettings.setAllowFileAccess(true);
        webSettings.setSavePassword(false);
        // Appends to the default agent rather than replacing it, so the stock browser
        // identification is kept.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " huwo/");
        webSettings.setLoadsImagesAutomatically(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                WebViewActivity.this.initTitle(view.getTitle());
            }

            // Keeps navigation on the first page's host inside this WebView, where the "native"
            // bridge is; a link to any other host opens outside the app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The host is taken from the extra that opened the activity, not from the current
                // page; a null host sends every link outside.
                String host = Uri.parse(getIntent().getStringExtra("url")).getHost();
                if (host != null && host.equals(Uri.parse(url).getHost())) {
                    view.loadUrl(url);
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                // True in both branches, so the WebView never loads the link itself after this
                // callback.
                return true;
            }
        });
        // Page scripts reach the JSInterface methods through the JavaScript object named native.
        webView.addJavascriptInterface(new JSInterface(this), "native");
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.LayoutIds.activity_web_view;
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Any other key, or Back with no page history left, gets the default behaviour, which for
        // Back closes the activity.
        if (i != KeyEvent.KEYCODE_BACK || !((WebView) findCachedViewById(ResourceIds.ViewIds.webview)).canGoBack()) {
            return super.onKeyDown(i, keyEvent);
        }
        ((WebView) findCachedViewById(ResourceIds.ViewIds.webview)).goBack();
        return true;
    }
}
