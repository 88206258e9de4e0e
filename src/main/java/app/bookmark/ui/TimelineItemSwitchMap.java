/*
 * Builds a second ordinal-to-case table for TimelineItemType that covers six constants: POST 1,
 * WIKI 2, COMMUNITY 3, BLOG 4, PAGE 5 and EVENT 6. STORY_POST and INSIGHTS_SURVEY are not
 * assigned, so they stay 0.
 */
package app.bookmark.ui;

import com.quaranix.messenger.android.io.model.receive.TimelineItemType;

public abstract class TimelineItemSwitchMap {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$model$receive$TimelineItemType;

    static {
        // Case numbers belong to this table only. The same constant can have a different number
        // than in ReceiveTimelineSwitchMap; EVENT is 6 here and 1 there.
        int[] iArr = new int[TimelineItemType.values().length];
        // Each NoSuchFieldError is caught per entry, so one missing constant leaves the other
        // entries filled.
        try {
            iArr[TimelineItemType.POST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TimelineItemType.WIKI.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TimelineItemType.COMMUNITY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TimelineItemType.BLOG.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TimelineItemType.PAGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TimelineItemType.EVENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$quaranix$messenger$android$io$model$receive$TimelineItemType = iArr;
    }
}
