/*
 * The variant chosen at construction decides what invoke returns. Variants 0 and 2 return the
 * fragment itself, 1 returns its storyRepository and any other value returns its coilImageLoader.
 * TimelineItemContent creates one instance for each variant from 0 to 3.
 */
package app.timeline.details;

import app.repository.FeaturedPostsLoader;
import coil.ImageLoader;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Supplies the fragment and its late-initialised dependencies to the timeline content.
public final class TimelineContentProvider extends Lambda implements Function0 {
    public final int variant;
    public final CommentAdapterOwner $fragment;

    public TimelineContentProvider(CommentAdapterOwner commentAdapterOwner, int i) {
        super(0);
        this.variant = i;
        this.$fragment = commentAdapterOwner;
    }

    @Override
    public final Object invoke() {
        // The fields are read at invoke time rather than at construction, so a late-initialised
        // property only has to be set by the time the value is requested.
        int i = this.variant;
        Object result = null;
        CommentAdapterOwner commentAdapterOwner = this.$fragment;
        switch (i) {
            case 0:
                return commentAdapterOwner;
            case 1: {
                FeaturedPostsLoader storyRepository = commentAdapterOwner.storyRepository;
                if (storyRepository != null) {
                    result = storyRepository;
                } else {
                    // This call always throws, so when the repository is unset the null result is
                    // never returned.
                    Intrinsics.throwUninitializedPropertyAccessException("storyRepository");
                }
                return result;
            }
            case 2:
                return commentAdapterOwner;
            default: {
                ImageLoader coilImageLoader = commentAdapterOwner.coilImageLoader;
                if (coilImageLoader != null) {
                    result = coilImageLoader;
                } else {
                    // Like the repository case, an unset image loader throws here rather than
                    // returning null.
                    Intrinsics.throwUninitializedPropertyAccessException("coilImageLoader");
                }
                return result;
            }
        }
    }
}
