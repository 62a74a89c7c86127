package cn.cyromex.basic.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.Metadata;
import kotlin.text.StringsKt;

import cn.cyromex.basic.ResourceIds;
import cn.cyromex.basic.tool.JSInterface;

import java.io.File;
import java.util.HashMap;

@Metadata(mv = {1, 1, 13}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006H\u0014J\b\u0010\u0007\u001a\u00020\bH\u0014J\u0006\u0010\t\u001a\u00020\u0004J\u001a\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\b2\b\u0010\r\u001a\u0004\u0018\u00010\u000eH\u0016\u00a8\u0006\u000f", d2 = {"Lcn/cyromex/basic/activity/WebViewActivity;", "Lcn/cyromex/basic/activity/BaseActivity;", "()V", "afterCreate", "", "savedInstanceState", "Landroid/os/Bundle;", "getLayoutId", "", "initWebView", "onKeyDown", "", "keyCode", "event", "Landroid/view/KeyEvent;", "basic_release"})
public final class WebViewActivity extends BaseActivity {
    private HashMap _$_findViewCache;

    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    protected void afterCreate(Bundle bundle) {
        initWebView();
        BaseActivity.initTitle$default(this, "", false, 2, null);
        String stringExtra = getIntent().getStringExtra("url");
        if (stringExtra != null && !StringsKt.isBlank(stringExtra)) {
            ((WebView) _$_findCachedViewById(ResourceIds.ViewIds.webview)).loadUrl(stringExtra);
        }
    }

    public final void initWebView() {
        WebView webView = (WebView) _$_findCachedViewById(ResourceIds.ViewIds.webview);
        WebSettings webSettings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(0);
        }
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setTextZoom(100);
        webSettings.setAppCacheMaxSize(10485760L);
        webSettings.setAppCacheEnabled(true);
        File cacheDir = getDir("appcache", 0);
        webSettings.setAppCachePath(cacheDir.getPath());
        webSettings.setAllowFileAccess(true);
        webSettings.setSavePassword(false);
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " huwo/");
        webSettings.setLoadsImagesAutomatically(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String title = view.getTitle();
                WebViewActivity activity = WebViewActivity.this;
                BaseActivity.initTitle$default(activity, title, false, 2, null);
            }

            // Keeps every navigation inside this WebView.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.addJavascriptInterface(new JSInterface((Activity) this), "native");
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.LayoutIds.activity_web_view;
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (i != 4 || !((WebView) _$_findCachedViewById(ResourceIds.ViewIds.webview)).canGoBack()) {
            return super.onKeyDown(i, keyEvent);
        }
        ((WebView) _$_findCachedViewById(ResourceIds.ViewIds.webview)).goBack();
        return true;
    }
}
