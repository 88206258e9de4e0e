/*
 * Lookup from TimelineItemType ordinals to small case numbers: COMMUNITY is 1, PAGE is 2, EVENT is
 * 3, and every other type stays 0.
 */
package timeline;

import com.quaranix.messenger.android.io.model.receive.TimelineItemType;

public abstract class TimelineItemTypeMapping2 {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$model$receive$TimelineItemType;

    static {
        int[] map = new int[TimelineItemType.values().length];
        // Each entry is guarded, so if the enum in use lacks that constant, the NoSuchFieldError
        // is swallowed and the slot stays 0.
        try {
            map[TimelineItemType.COMMUNITY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[TimelineItemType.PAGE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[TimelineItemType.EVENT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$quaranix$messenger$android$io$model$receive$TimelineItemType = map;
    }
}
