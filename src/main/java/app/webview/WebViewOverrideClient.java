/*
 * WebViewClient that hands link navigations to a UrlLoadingHandler and tracks load progress per
 * URL. A callback stored for a URL runs once both doUpdateVisitedHistory and onPageFinished have
 * reported that exact URL string. At that point runPendingCallback drops the URL's state, invokes
 * the matching callback if one exists and removes it. webView and overrideUrlCallBack must be set,
 * as configureWebView does, before navigations are taken over.
 */
package app.webview;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.base.Helpers;
import unnamed.FragmentUtils;

import kotlin.Unit;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

public final class WebViewOverrideClient extends WebViewClient {
    /**
     * Callbacks keyed by exact URL string; each is invoked at most once, when its URL's state
     * completes.
     */
    public final LinkedHashMap pendingCallbacks;
    public final UrlLoadingHandler delegate;
    /**
     * Load progress per URL; an entry lasts only until both of its flags are true.
     */
    public final LinkedHashMap urlStates;
    public WebView webView;
    public Function1 overrideUrlCallBack;

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Until a callback is configured this returns false, so the WebView loads the URL itself.
        if (this.overrideUrlCallBack == null) {
            return false;
        }
        // The handler gets the configured webView field, not the WebView passed to this method.
        WebView webView2 = this.webView;
        Function1 overrideUrlCallBack = null;
        if (webView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            webView2 = null;
        }
        Function1 overrideUrlCallBack2 = this.overrideUrlCallBack;
        if (overrideUrlCallBack2 != null) {
            overrideUrlCallBack = overrideUrlCallBack2;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("overrideUrlCallBack");
        }
        // The delegate's answer is returned unchanged; true stops the WebView from loading the
        // URL.
        boolean shouldOverrideUrl = delegate.shouldOverrideUrl(webView2, url, overrideUrlCallBack);
        Logger.INSTANCE.log(Helpers.concat2("shouldOverrideUrlLoading: ", url));
        return shouldOverrideUrl;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        if (this.overrideUrlCallBack == null) {
            return false;
        }
        WebView webView2 = this.webView;
        if (webView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            webView2 = null;
        }
        // A null request turns into the text "null", which is still passed to the delegate.
        String url = String.valueOf(request != null ? request.getUrl() : null);
        Function1 overrideUrlCallBack = this.overrideUrlCallBack;
        if (overrideUrlCallBack == null) {
            Intrinsics.throwUninitializedPropertyAccessException("overrideUrlCallBack");
            overrideUrlCallBack = null;
        }
        boolean shouldOverrideUrl = delegate.shouldOverrideUrl(webView2, url, overrideUrlCallBack);
        Logger.INSTANCE.log(FragmentUtils.concatUri("shouldOverrideUrlLoading: ", request != null ? request.getUrl() : null));
        return shouldOverrideUrl;
    }

    public WebViewOverrideClient(UrlLoadingHandler webViewOverrideUrlDelegate) {
        Intrinsics.checkNotNullParameter(webViewOverrideUrlDelegate, "webViewOverrideUrlDelegate");
        this.delegate = webViewOverrideUrlDelegate;
        this.urlStates = new LinkedHashMap();
        this.pendingCallbacks = new LinkedHashMap();
    }

    /**
     * Acts only when the URL's state has both flags set; for example, after onPageFinished alone
     * nothing runs, and the later doUpdateVisitedHistory for that URL triggers the callback. The
     * state is removed before the callback runs, so a further event for the same URL starts a
     * fresh state instead of running it again.
     */
    public final void runPendingCallback(String url) {
        WebViewState webViewState = (WebViewState) this.urlStates.get(url);
        if (webViewState == null || !webViewState.urlLoaded || !webViewState.pageFinished) {
            return;
        }
        this.urlStates.remove(url);
        Function0 function0 = (Function0) this.pendingCallbacks.get(url);
        if (function0 != null) {
            Unit unit = (Unit) function0.invoke();
        }
        this.pendingCallbacks.remove(url);
    }

    @Override // android.webkit.WebViewClient
    public final void doUpdateVisitedHistory(WebView webView, String str, boolean z) {
        super.doUpdateVisitedHistory(webView, str, z);
        Logger.INSTANCE.log(Helpers.concat2("doUpdateVisitedHistory: ", str));
        // A null URL is skipped because both maps are keyed by URL.
        if (str != null) {
            LinkedHashMap linkedHashMap = this.urlStates;
            Object obj = linkedHashMap.get(str);
            if (obj == null) {
                WebViewState webViewState = new WebViewState();
                linkedHashMap.put(str, webViewState);
                obj = webViewState;
            }
            WebViewState webViewState2 = (WebViewState) obj;
            webViewState2.urlLoaded = true;
            linkedHashMap.put(str, webViewState2);
            runPendingCallback(str);
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String url) {
        // A null url throws here, before the superclass or the state map sees it.
        Intrinsics.checkNotNullParameter(url, "url");
        super.onPageFinished(webView, url);
        Logger.INSTANCE.log(Helpers.concat2("onPageFinished: ", url));
        LinkedHashMap linkedHashMap = this.urlStates;
        Object obj = linkedHashMap.get(url);
        if (obj == null) {
            WebViewState webViewState = new WebViewState();
            linkedHashMap.put(url, webViewState);
            obj = webViewState;
        }
        WebViewState webViewState2 = (WebViewState) obj;
        webViewState2.pageFinished = true;
        linkedHashMap.put(url, webViewState2);
        runPendingCallback(url);
    }
}
