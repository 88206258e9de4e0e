/*
 * The static table is indexed by enum ordinal. A switch reads the branch number from it: COMMUNITY
 * is 1, PAGE is 2 and EVENT is 3.
 */
package app.timeline.details;

import com.quaranix.messenger.android.io.model.receive.TimelineItemType;

// Maps timeline item types to the branches of a switch over community, page and event items.
public abstract class CommunityPageEventTypeMapping {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$model$receive$TimelineItemType;

    static {
        // Sized from the enum's values at class load, so every ordinal has a slot. Types not
        // listed keep 0, which matches no branch.
        int[] iArr = new int[TimelineItemType.values().length];
        // Each entry sits in its own try, so a NoSuchFieldError for one constant still leaves the
        // other entries set.
        try {
            iArr[TimelineItemType.COMMUNITY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TimelineItemType.PAGE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[TimelineItemType.EVENT.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$quaranix$messenger$android$io$model$receive$TimelineItemType = iArr;
    }
}
