/*
 * Builds one of the fragment's two web components on demand, chosen by id, and is handed to
 * LazyKt.lazy so that each component is built at most once per fragment. Id 0 gives a
 * WebViewOverrideClient around the fragment's delegate. Any other id builds a UrlLoadingHandler
 * from app-level providers and the fragment's header and content holders.
 */
package app.webview;

import app.base.DeepLinkRouter;
import app.base.Navigator;
import app.di2.CacheHolder;
import app.di2.ScopedProvider;
import app.json.SessionStore;


import app.error.ErrorHandler;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebViewComponentProvider extends Lambda implements Function0 {
    public final int id;
    public final BaseWebViewFragment fragment;

    public WebViewComponentProvider(BaseWebViewFragment appContentFragment, int i) {
        super(0);
        this.id = i;
        this.fragment = appContentFragment;
    }

    // id 0 builds the WebViewClient, any other id the URL override delegate
    @Override
    public final Object invoke() {
        BaseWebViewFragment baseWebViewFragment = this.fragment;
        switch (this.id) {
            case 0:
                // Reading the delegate lazy here ties the client to the same handler whose gate
                // onResume opens.
                return new WebViewOverrideClient((UrlLoadingHandler) baseWebViewFragment.overrideUrlDelegate.getValue());
            default:
                // The factory must be set on the fragment before the first getValue of either
                // lazy, because the client path reaches this branch through the delegate lazy.
                CacheHolder cacheHolder = baseWebViewFragment.webViewOverrideUrlDelegateFactory;
                if (cacheHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("webViewOverrideUrlDelegateFactory");
                    cacheHolder = null;
                }
                DeepLinkRouter contentHolder = baseWebViewFragment.getContentHolder();
                Navigator headerHolder = baseWebViewFragment.getHeaderHolder();
                ScopedProvider scopedProvider = cacheHolder.scopedProvider;
                // Session store, URL matcher, download handler and error handler come from the app
                // providers reached through the holder's scoped provider; the header holder is
                // passed before the content holder.
                return new UrlLoadingHandler((SessionStore) scopedProvider.app.sharedPrefsStorageProvider.get(), (DownloadUrlMatcher) scopedProvider.app.downloadUrlMatcherProvider.get(), (DownloadHandler) scopedProvider.app.downloadHandlerProvider.get(), headerHolder, contentHolder, (ErrorHandler) scopedProvider.app.errorHandlerProvider.get());
        }
    }
}
