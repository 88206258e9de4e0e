/*
 * Lookup table from TimelineItemType ordinals to case numbers 1 to 7 for switching on the enum,
 * built once when the class loads.
 */
package app.attachments;

import com.quaranix.messenger.android.io.model.receive.TimelineItemType;

public abstract class TimelineItemTypeSwitchMap {
    /**
     * Indexed by ordinal; any constant without an entry maps to 0, the default int value.
     */
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$model$receive$TimelineItemType;

    static {
        int[] mapping = new int[TimelineItemType.values().length];
        // Each entry is guarded separately, so a constant missing at runtime throws
        // NoSuchFieldError and only leaves its own slot at 0 instead of failing the whole table.
        try {
            mapping[TimelineItemType.WIKI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimelineItemType.BLOG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimelineItemType.EVENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimelineItemType.PAGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimelineItemType.COMMUNITY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimelineItemType.SHARED_POST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimelineItemType.POST.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$quaranix$messenger$android$io$model$receive$TimelineItemType = mapping;
    }
}
