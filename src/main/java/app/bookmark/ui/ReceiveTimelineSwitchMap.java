/*
 * Builds, once at class load, a table that maps each TimelineItemType ordinal to a small case
 * number, from EVENT as 1 to INSIGHTS_SURVEY as 8. A switch over the enum can then branch on these
 * ints.
 */
package app.bookmark.ui;

import com.quaranix.messenger.android.io.model.receive.TimelineItemType;

public abstract class ReceiveTimelineSwitchMap {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$model$receive$TimelineItemType;

    static {
        // The table is sized to all enum constants; ordinals not assigned below stay 0, which
        // matches no case.
        int[] iArr = new int[TimelineItemType.values().length];
        // Each assignment has its own guard. If a constant is missing at run time, the
        // NoSuchFieldError is caught, only that entry stays 0, and the rest are still filled.
        try {
            iArr[TimelineItemType.EVENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TimelineItemType.BLOG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TimelineItemType.STORY_POST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TimelineItemType.POST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TimelineItemType.PAGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TimelineItemType.COMMUNITY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TimelineItemType.WIKI.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TimelineItemType.INSIGHTS_SURVEY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$quaranix$messenger$android$io$model$receive$TimelineItemType = iArr;
    }
}
