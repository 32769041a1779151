/*
 * Shows a web page in a full-size TrackingWebView that is created lazily inside the binding's root
 * layout, loading the "url" intent extra and showing the "title" extra in the toolbar. The first
 * getWebView() call builds the view, attaches it to requireWebViewContainer(), and installs the
 * chrome client, the optional view client and the settings that this class's IWebView methods
 * return. onCreate loads the page and registers a scroll listener that flips isReported on the
 * first scroll. onBackPressed steps back through page history before leaving, and onDestroy stops
 * and destroys WebView children of the container.
 */
package com.ixnovik.privacy.ui;

import app.common.CommonUtils;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solroto.base.binding.BindingActivity;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.ixnovik.privacy.databinding.PrivacyActivityPrivacyWebViewBinding;

import app.extras.IntentExtraDelegate;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import ui.ToolbarUtils;

import webview.IWebView;
import webview.TrackingWebView;

public final class PrivacyWebViewActivity extends BindingActivity<PrivacyActivityPrivacyWebViewBinding> implements IWebView {

    /**
     * Property references passed to the intent extra delegates: index 0 pairs with title and index
     * 1 with url, so reordering them would mix up the two lookups.
     */
    public static final KProperty[] $$delegatedProperties = new KProperty[]{
            new PropertyReference1Impl(PrivacyWebViewActivity.class, "title", "getTitle()Ljava/lang/String;", 0),
            new PropertyReference1Impl(PrivacyWebViewActivity.class, "url", "getUrl()Ljava/lang/String;", 0)
    };

    /**
     * Set on the first scroll event and never cleared, so reportTrack runs at most once per
     * activity instance.
     */
    private boolean isReported;

    /**
     * Reads the "title" extra; callers treat a null result as an absent title.
     */
    private final IntentExtraDelegate titleDelegate = CommonUtils.pairOfNullable("title");

    private final IntentExtraDelegate urlDelegate = CommonUtils.pairOfNullable("url");

    private String getTitleText() {
        return (String) titleDelegate.getValue(this, $$delegatedProperties[0]);
    }

    private String getUrl() {
        return (String) urlDelegate.getValue(this, $$delegatedProperties[1]);
    }

    /**
     * Runs once, on the first getValue(), and later calls return the same view; the -1, -1 layout
     * params are MATCH_PARENT, so the WebView fills the container.
     */
    private final Lazy webViewDelegate = LazyKt.lazy(() -> {
        final IWebView iWebView = this;

        ViewGroup parent = iWebView.requireWebViewContainer();
        Context context = parent.getContext();
        TrackingWebView webView = new TrackingWebView(context, null, 0, 6);
        parent.addView(webView, new ViewGroup.LayoutParams(-1, -1));
        webView.setWebChromeClient(iWebView.createWebChromeClient());
        WebViewClient webViewClient = iWebView.createWebViewClient();
        // A null client leaves the WebView's own default client in place.
        if (webViewClient != null) {
            webView.setWebViewClient(webViewClient);
        }
        WebSettings ws = webView.getSettings();
        iWebView.initWebViewSettings(ws);
        return webView;
    });


    private TrackingWebView getWebView() {
        return (TrackingWebView) webViewDelegate.getValue();
    }

    @Override
    public View createToolbar() {
        String title = getTitleText();
        // A missing title becomes an empty string so the toolbar always gets text.
        return ToolbarUtils.createToolbar(this, title != null ? title : "", false, false, 6);
    }

    @Override
    public void onReceivedTitle(String title) {

    }

    @Override
    public void onProgressChanged(int progress) {

    }

    @Override
    public ViewGroup requireWebViewContainer() {
        // The container is the binding's root, so the binding must exist before the WebView is
        // first built.
        ConstraintLayout root = getBinding().getRoot();
        return root;
    }

    @Override
    public WebChromeClient createWebChromeClient() {
        // This and the next two overrides hand off to the IWebView interface's default
        // implementations with this activity as the host.
        return IWebView.DefaultImpls.createWebChromeClient(this);
    }

    @Override
    public WebViewClient createWebViewClient() {
        return IWebView.DefaultImpls.createWebViewClient(this);
    }

    @Override
    public void initWebViewSettings(WebSettings ws) {
        IWebView.DefaultImpls.initWebViewSettings(this, ws);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String url = getUrl();
        // A missing "url" extra loads an empty string instead of passing null.
        if (url == null) {
            url = "";
        }
        // First getWebView() call, so the WebView is built and attached to the container here.
        getWebView().loadUrl(url);
        checkTrack();
    }

    private void checkTrack() {
        // Installs the only scroll listener this class sets; the lambda returns Unit because the
        // callback is a Kotlin function type.
        getWebView().setOnScrollChanged((l, t, oldl, oldt) -> {
            Log.d("__debug_web", "checkTrack, onScrollChanged, isReported = " + isReported);
            // Guard plus flag make repeated scroll events after the first one only log.
            if (!isReported) {
                isReported = true;
                reportTrack();
            }
            return Unit.INSTANCE;
        });
    }

    private void reportTrack() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tear down every WebView held by the container.
        ViewGroup parent = requireWebViewContainer();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (child instanceof WebView) {
                WebView webView = (WebView) child;
                webView.stopLoading();
                webView.clearHistory();
                // Detached from the container before destroy() so the destroyed view no longer
                // sits in the hierarchy.
                parent.removeView(child);
                webView.removeAllViews();
                webView.destroy();
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Back first walks the page history; only when there is none does the activity handle back
        // normally.
        if (getWebView().canGoBack()) {
            getWebView().goBack();
        } else {
            super.onBackPressed();
        }
    }
}
