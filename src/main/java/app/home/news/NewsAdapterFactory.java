/*
 * A zero-argument factory for NewsFragment, where kind picks what invoke builds. Kind 0 gives a
 * SmootherScrollingLinearLayoutManager for the fragment's context. Every other kind gives a
 * NewsAdapter wired to the fragment, its image loader and its session store. The fragment's fields
 * are read when invoke runs, so it must run after they are set and, for kind 0, while the fragment
 * is attached.
 */
package app.home.news;

import android.content.Context;

import app.json.SessionStore;

import com.quaranix.messenger.android.feature.home.news.NewsAdapter;
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import imageloader.ImageLoader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewsAdapterFactory extends Lambda implements Function0 {
    public final int kind;
    public final NewsFragment fragment;

    public NewsAdapterFactory(NewsFragment newsFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = newsFragment;
    }

    @Override
    public final Object invoke() {
        NewsFragment fragment = this.fragment;
        // For example, kind 0 returns the layout manager, and kinds 1, 2 or any other value all
        // return the adapter.
        switch (this.kind) {
            case 0:
                {
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    // requireContext throws IllegalStateException when the fragment has no
                    // context.
                    return new SmootherScrollingLinearLayoutManager(context, 0, false, false, 30);
                }
            default:
                {
                    Object companion = NewsAdapter.Companion;
                    ImageLoader imageLoader = fragment.imageLoader;
                    SessionStore sessionStore = null;
                    // Both late-set fields must already be assigned. If either is null,
                    // UninitializedPropertyAccessException is thrown with the property's name, so
                    // the adapter is never built with a missing loader or store.
                    if (imageLoader == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                        imageLoader = null;
                    }
                    SessionStore prefsStorage = fragment.prefsStorage;
                    if (prefsStorage != null) {
                        sessionStore = prefsStorage;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPrefsStorage");
                    }
                    // The fragment fills the first two constructor arguments itself.
                    return new NewsAdapter(fragment, fragment, imageLoader, sessionStore);
                }
        }
    }
}
