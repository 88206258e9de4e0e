/*
 * A RecyclerView row holder whose item view is the root of the given ZippedContactsSyncer binding.
 * It stores an image loader, a link router, a session store, a fixed position and a
 * scrolling-allowed callback for code that binds rows. It has no binding logic of its own and
 * reports view type 0.
 */
package media;

import app.base.DeepLinkRouter;

import app.json.SessionStore;

import databinding.ZippedContactsSyncer;

import imageloader.ImageLoader;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class MediaViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ZippedContactsSyncer binding;
    public final ImageLoader imageLoader;
    public final DeepLinkRouter urlNavigator;
    public final SessionStore sharedPrefsStorage;
    /**
     * Final and set once when the holder is built. It is separate from the adapter position that
     * RecyclerView tracks for the holder.
     */
    public final int position;
    public final Function1 scrollingAllowedHandler;

    public MediaViewHolder(ZippedContactsSyncer binding,
                           ImageLoader imageLoader, DeepLinkRouter urlNavigator,
                           SessionStore sharedPrefsStorage, int position,
                           Function1 scrollingAllowedHandler) {
        // Java requires the super call first, so binding.root is read before the null checks. A
        // null binding therefore fails here with NullPointerException rather than at the named
        // check.
        super(binding.root);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(urlNavigator, "urlNavigator");
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
        Intrinsics.checkNotNullParameter(scrollingAllowedHandler, "scrollingAllowedHandler");
        this.binding = binding;
        this.imageLoader = imageLoader;
        this.urlNavigator = urlNavigator;
        this.sharedPrefsStorage = sharedPrefsStorage;
        this.position = position;
        this.scrollingAllowedHandler = scrollingAllowedHandler;
    }

    public static final int VIEW_TYPE = 0;
}
