/*
 * A zero-argument function that returns one of three fields of the wrapped
 * SavedBookmarkItemViewHolder, picked by kind. BookmarkItemContent builds three of these, with
 * kinds 0, 1 and 2, and passes them to the card renderer.
 */
package app.bookmark.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BookmarkFieldGetter extends Lambda implements Function0 {
    /**
     * Picks the returned field: 0 gives openImageHandler, 1 gives linkMessageClickedHandler, and
     * any other value gives imageLoader.
     */
    public final int kind;
    public final SavedBookmarkItemViewHolder $item;

    public BookmarkFieldGetter(SavedBookmarkItemViewHolder savedBookmarkItemViewHolder, int kind) {
        super(0);
        this.kind = kind;
        this.$item = savedBookmarkItemViewHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The holder field is read on each invoke, not at construction, so a later change to that
        // field on the holder is seen.
        int kind = this.kind;
        SavedBookmarkItemViewHolder savedBookmarkItemViewHolder = this.$item;
        switch (kind) {
            case 0:
                return savedBookmarkItemViewHolder.openImageHandler;
            case 1:
                return savedBookmarkItemViewHolder.linkMessageClickedHandler;
            default:
                return savedBookmarkItemViewHolder.imageLoader;
        }
    }
}
