package app.timeline.details;

import com.quaranix.messenger.android.io.model.receive.TimelineItemType;

// Maps timeline item types to the branches of a switch over blog and wiki items.
public abstract class BlogWikiTypeMapping {
    /**
     * Indexed by enum ordinal: 1 is BLOG, 2 is WIKI, and 0 is any other type.
     */
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$model$receive$TimelineItemType;

    static {
        int[] iArr = new int[TimelineItemType.values().length];
        try {
            iArr[TimelineItemType.BLOG.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TimelineItemType.WIKI.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$quaranix$messenger$android$io$model$receive$TimelineItemType = iArr;
    }
}
