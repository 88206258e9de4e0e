/*
 * A zero-argument factory for BlogArticleDetailsFragment. Kind 0 builds a
 * SmootherScrollingLinearLayoutManager for the fragment's context. Any other kind builds the blog
 * widgets adapter through WidgetsAdapters.create. The adapter branch reads the fragment's
 * chatModelFactory, share handler, navigator and deep-link router when invoke runs, so it must run
 * only after those are available.
 */
package app.home.news;

import android.content.Context;

import app.core2.JsonMapParser;
import app.di2.ChatModelFactory;
import app.share.ShareHandler;
import app.ui.recyclerview.PaddedSpacingDecoration;
import app.widgets.WidgetAppType;
import app.widgets.WidgetsAdapters;

import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewsListFactory extends Lambda implements Function0 {
    public final int kind;
    public final BlogArticleDetailsFragment fragment;

    public NewsListFactory(BlogArticleDetailsFragment blogArticleDetailsFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = blogArticleDetailsFragment;
    }

    @Override
    public final Object invoke() {
        BlogArticleDetailsFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                {
                    // requireContext throws IllegalStateException if the fragment is not attached
                    // when invoke runs.
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    return new SmootherScrollingLinearLayoutManager(context, 0, false, false, 30);
                }
            default:
                {
                    ChatModelFactory widgetsAdapterFactory = fragment.chatModelFactory;
                    // A chatModelFactory that was never set throws
                    // UninitializedPropertyAccessException under the name widgetsAdapterFactory,
                    // so the adapter is never created without it.
                    if (widgetsAdapterFactory == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("widgetsAdapterFactory");
                        widgetsAdapterFactory = null;
                    }
                    // The adapter is always built for the blog app type.
                    WidgetAppType appType = WidgetAppType.APP_TYPE_BLOG;
                    ShareHandler shareHandler = fragment.getShareHandler();
                    BlogArticleDetailsFragment owner = this.fragment;
                    int spacing = JsonMapParser.dpToPx(8);
                    // The fragment fills the owner slot and two more slots of create, alongside
                    // its navigator and deep-link router, and the spacing from dpToPx(8) goes into
                    // the item decoration.
                    return WidgetsAdapters.create(widgetsAdapterFactory, appType, shareHandler, owner, new PaddedSpacingDecoration(spacing, 0, true), fragment, fragment, fragment.getNavigator(), fragment.getDeepLinkRouter());
                }
        }
    }
}
