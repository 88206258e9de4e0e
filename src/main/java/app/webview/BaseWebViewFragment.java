/*
 * Hosts a WebView. A lazily built URL-loading handler and a WebViewOverrideClient wrap each other,
 * and configureWebView attaches that client to a given WebView, passing each URL it takes over to
 * a string callback. onCreate copies each stored session cookie into the CookieManager for the
 * https origin of the stored domain, and onResume opens the handler's one-shot gate. cookieManager
 * must be set before onCreate, and webViewOverrideUrlDelegateFactory before either lazy is first
 * read; otherwise a Kotlin uninitialized-property exception is thrown.
 */
package app.webview;

import app.core2.OneShotGate;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebView;

import app.channel.contacts.TextCallback;

import app.apps.ui.InjectableFragment;
import app.base.FeatureManager;
import app.di2.CacheHolder;
import app.json.SessionStore;
import app.webview.chooser.FileChooserClient;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseWebViewFragment extends app.base.BaseScreenFragment {
    public DownloadHandler webViewHelper;
    public DownloadUrlMatcher urlMatcher;
    public WebMessageBridge pollingController;
    public SessionStore sharedPrefsStorage;
    public FeatureManager webViewSettings;
    public final FileChooserClient localStore;
    public final Lazy overrideUrlDelegate;
    public final Lazy webViewClient;
    public CacheHolder webViewOverrideUrlDelegateFactory;
    public CookieManager cookieManager;

    public BaseWebViewFragment(int i) {
        super(i);
        // The client lazy (id 0) reads the delegate lazy (id 1) when it builds, so the client and
        // the fragment share one UrlLoadingHandler whichever is read first.
        this.overrideUrlDelegate = LazyKt.lazy(new WebViewComponentProvider((BaseWebViewFragment) this, 1));
        this.webViewClient = LazyKt.lazy(new WebViewComponentProvider((BaseWebViewFragment) this, 0));
        // Runs during construction, before subclass field initialisers, so an override must not
        // depend on the subclass's own fields.
        this.localStore = createLocalStore();
    }

    /**
     * Throws the Kotlin uninitialized-property exception when the store was never assigned, so the
     * return null is never reached.
     */
    public final SessionStore getSharedPrefsStorage() {
        SessionStore sessionStore = this.sharedPrefsStorage;
        if (sessionStore != null) {
            return sessionStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPrefsStorage");
        return null;
    }

    public abstract FileChooserClient createLocalStore();

    /**
     * Gives the web view this fragment's override client; the URLs that the client takes over go
     * to the callback.
     */
    public final void configureWebView(WebView webView, TextCallback callback) {
        // The same client instance serves every call, and each call replaces its webView and
        // callback, so the client holds only the most recently configured pair.
        WebViewOverrideClient client = (WebViewOverrideClient) this.webViewClient.getValue();
        client.webView = webView;
        // Adapts the TextCallback to the Kotlin Function1 the client expects; the Unit result
        // carries no value.
        client.overrideUrlCallBack = url -> {
            callback.accept((String) url);
            return Unit.INSTANCE;
        };
        webView.setWebViewClient(client);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Iterable<String> cookies = getSharedPrefsStorage().getCookies();
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(cookies, 10));
        for (String str : cookies) {
            // The manager is checked inside the loop, so an empty cookie list never touches it and
            // never throws here.
            CookieManager cookieManager = this.cookieManager;
            if (cookieManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cookieManager");
                cookieManager = null;
            }
            cookieManager.setCookie("https://" + getSharedPrefsStorage().getDomain(), str);
            list.add(Unit.INSTANCE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading this lazy builds the handler on the first resume if nothing built it earlier.
        OneShotGate flag = ((UrlLoadingHandler) this.overrideUrlDelegate.getValue()).oneShotGuard;
        // Sets the gate's flag back to true on every resume.
        flag.open.set(true);
    }
}
