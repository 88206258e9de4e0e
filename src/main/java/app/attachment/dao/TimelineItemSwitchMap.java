/*
 * Maps each TimelineItemType ordinal to a case number for switching: POST to 1, STORY_POST to 2,
 * and every other constant to 0.
 */
package app.attachment.dao;

import com.quaranix.messenger.android.io.model.receive.TimelineItemType;

public abstract class TimelineItemSwitchMap {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$model$receive$TimelineItemType;

    static {
        // Sized by the enum's current number of constants, so any ordinal indexes inside the
        // array.
        int[] mapping = new int[TimelineItemType.values().length];
        // A constant missing at runtime is simply left unmapped
        try {
            mapping[TimelineItemType.POST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimelineItemType.STORY_POST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$quaranix$messenger$android$io$model$receive$TimelineItemType = mapping;
    }
}
