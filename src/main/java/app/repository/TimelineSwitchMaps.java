/*
 * Fills two ordinal-to-case tables once, at class load. The order differs between them: wiki comes
 * first in the target-type table and blog comes first in the item-type table. So case 1 means
 * WIKI_ARTICLE in one switch but BLOG in the other.
 */
package app.repository;

import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum;
import com.quaranix.messenger.android.io.model.receive.TimelineItemType;

// Ordinal lookup tables for switches over TargetTypeEnum and TimelineItemType.
public abstract class TimelineSwitchMaps {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$model$receive$TargetTypeEnum;
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$model$receive$TimelineItemType;

    static {
        // Each table is sized to its enum's constant count. Constants not set here keep 0, which
        // no case matches, and a NoSuchFieldError for a missing constant leaves only that slot at
        // 0.
        int[] targetTable = new int[TargetTypeEnum.values().length];
        try {
            targetTable[TargetTypeEnum.WIKI_ARTICLE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            targetTable[TargetTypeEnum.BLOG_ARTICLE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$quaranix$messenger$android$io$model$receive$TargetTypeEnum = targetTable;
        int[] itemTable = new int[TimelineItemType.values().length];
        try {
            itemTable[TimelineItemType.BLOG.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            itemTable[TimelineItemType.WIKI.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$quaranix$messenger$android$io$model$receive$TimelineItemType = itemTable;
    }
}
