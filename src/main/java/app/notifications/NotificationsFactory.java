/*
 * Builds one of three notification list parts on demand from a fragment's state, chosen by the
 * variant fixed at construction. Each invoke creates a new object, so callers that want a single
 * instance must keep the result. The first two variants need an attached fragment, and the adapter
 * also needs imageLoader and markwon to be set.
 */
package app.notifications;

import android.content.Context;

import com.quaranix.messenger.android.feature.home.notifications.NotificationsAdapter;
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import kotlin.jvm.functions.Function0;
import imageloader.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import markdown.MarkdownRenderer;

/**
 * Lazy factory for the notifications list: header decoration (0), layout manager (1) or adapter (other).
 */
public final class NotificationsFactory extends Lambda implements Function0 {

    /**
     * 0 picks the header decoration and 1 the layout manager; every other value builds the
     * adapter.
     */
    public final int variant;

    public final NotificationsFragment fragment;

    public NotificationsFactory(NotificationsFragment notificationsFragment, int i) {
        super(0);
        this.variant = i;
        this.fragment = notificationsFragment;
    }

    @Override
    public final Object invoke() {
        NotificationsFragment notificationsFragment = this.fragment;

        switch (variant) {
            case 0:
                // requireContext throws when the fragment has no context, so this must run after
                // the fragment is attached.
                Context context = notificationsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // The decoration gets the fragment's adapter and later reads its current list to
                // label headers.
                return new StickyDateHeaderDecoration(context, notificationsFragment.getAdapter());
            case 1:
                Context context1 = notificationsFragment.requireContext();

                Intrinsics.checkNotNullExpressionValue(context1, "requireContext()");
                return new SmootherScrollingLinearLayoutManager(context1, 0, false, false, 30);
            default:
                ImageLoader imageLoader = notificationsFragment.imageLoader;

                if (imageLoader == null) {
                    // This call throws, so the adapter is never built with a null loader; the
                    // markwon check below works the same way.
                    Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                    imageLoader = null;
                }

                MarkdownRenderer markdown = notificationsFragment.markwon;

                if (markdown == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("markwon");
                    markdown = null;
                }
                // The fragment is passed twice, filling two separate adapter parameters.
                return new NotificationsAdapter(notificationsFragment, notificationsFragment, imageLoader, markdown);
        }
    }
}
