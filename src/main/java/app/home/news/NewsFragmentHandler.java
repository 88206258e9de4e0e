/*
 * Reacts to one LiveData value for a NewsFragment, with kind choosing the reaction. invoke passes
 * the value as a Boolean for kind 0 and for any kind outside 1 to 4, and as a String for kinds 1
 * to 4. Kind 0 mirrors the value into the swipe-refresh indicator. The other Boolean kinds reload
 * the view model and reset the pages flag when the value is true. Kind 1 shows the text as a
 * message, kind 2 opens a contact profile, kind 3 opens a page subscription and kind 4 opens a URL
 * on the stored domain.
 */
package app.home.news;

import app.base.DeepLinkRouter;
import app.base.Helpers;
import app.json.SessionStore;
import app.sync2.LiveDataHolder;

import extensions.FragmentMessagesKt;

import globalsearch.LiveDataObserverWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class NewsFragmentHandler extends Lambda implements Function1 {
    public final int kind;
    public final NewsFragment fragment;

    public NewsFragmentHandler(NewsFragment newsFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = newsFragment;
    }

    /**
     * Kind 0 passes the value straight to setRefreshing; every other kind acts only on true. A
     * null Boolean throws in both branches, once on unboxing and once on the null check.
     */
    public final void handleRefreshOrInvalidate(Boolean bool) {
        NewsFragment newsFragment = this.fragment;
        switch (this.kind) {
            case 0:
                newsFragment.getBinding().swipeRefresh.setRefreshing(bool.booleanValue());
                return;
            default:
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    // The refresh runs first; the pages flag is set back to false only after it.
                    newsFragment.getViewModel().refresh();
                    LiveDataHolder liveDataHolder = newsFragment.invalidationTracker;
                    // Reading invalidationTracker before it is injected throws
                    // UninitializedPropertyAccessException.
                    if (liveDataHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("invalidationTracker");
                        liveDataHolder = null;
                    }
                    // setValue must run on the main thread, as LiveData requires.
                    liveDataHolder.getPagesLiveData().setValue(Boolean.FALSE);
                    return;
                }
                return;
        }
    }

    public final void handleStringEvent(String str) {
        NewsFragment newsFragment = this.fragment;
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullExpressionValue(str, "text");
                FragmentMessagesKt.displayMessage(newsFragment, str);
                return;
            case 2:
                try {
                    Intrinsics.checkNotNullExpressionValue(str, "userId");
                    // A blank user id opens nothing and returns quietly.
                    if (!StringsKt.isBlank(str)) {
                        newsFragment.navigator().openContactProfileSafely(str);
                        return;
                    }
                    return;
                } catch (Exception unused) {
                    // When opening the profile fails, an error observer is registered on the view
                    // lifecycle, replacing the one from any earlier failure.
                    newsFragment.getViewModel().getNoPermissionMessage().removeObservers(newsFragment.getViewLifecycleOwner());
                    newsFragment.getViewModel().getNoPermissionMessage().observe(newsFragment.getViewLifecycleOwner(), new LiveDataObserverWrapper(16, new NewsFragmentHandler(newsFragment, 1)));
                    return;
                }
            case 3:
                // A null page value opens nothing.
                if (str != null) {
                    newsFragment.navigator().openPageSubscription(str);
                    return;
                }
                return;
            default:
                DeepLinkRouter deepLinkRouter = newsFragment.getContentHolder();
                SessionStore sessionStore = newsFragment.prefsStorage;
                if (sessionStore == null) {
                    // A session store that was never injected throws here before any URL is built.
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPrefsStorage");
                    sessionStore = null;
                }
                deepLinkRouter.openUrl(Helpers.concat3("https://", sessionStore.getDomain(), str));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 1 to 4 cast the value to String, while kind 0 and every other kind cast it to
        // Boolean. An observer must therefore be paired with LiveData of the matching type, or the
        // cast throws.
        switch (this.kind) {
            case 0:
                handleRefreshOrInvalidate((Boolean) obj);
                return Unit.INSTANCE;
            case 1:
                handleStringEvent((String) obj);
                return Unit.INSTANCE;
            case 2:
                handleStringEvent((String) obj);
                return Unit.INSTANCE;
            case 3:
                handleStringEvent((String) obj);
                return Unit.INSTANCE;
            case 4:
                handleStringEvent((String) obj);
                return Unit.INSTANCE;
            default:
                handleRefreshOrInvalidate((Boolean) obj);
                return Unit.INSTANCE;
        }
    }
}
