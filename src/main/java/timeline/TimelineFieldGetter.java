/*
 * Zero-argument function that returns one of a StoryPostViewHolder's dependencies, chosen by the
 * index fixed at construction, so the value is read from the holder only when invoked.
 */
package timeline;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TimelineFieldGetter extends Lambda implements Function0 {
    public final int index;
    public final StoryPostViewHolder holder;

    public TimelineFieldGetter(StoryPostViewHolder timelineItemViewHolder4, int i) {
        super(0);
        this.index = i;
        this.holder = timelineItemViewHolder4;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        StoryPostViewHolder timelineItemViewHolder4 = this.holder;
        // 0 gives openImageHandler, 1 gives linkMessageClickedHandler, and any other index gives
        // the image loader.
        switch (i) {
            case 0:
                return timelineItemViewHolder4.openImageHandler;
            case 1:
                return timelineItemViewHolder4.linkMessageClickedHandler;
            default:
                return timelineItemViewHolder4.imageLoader;
        }
    }
}
