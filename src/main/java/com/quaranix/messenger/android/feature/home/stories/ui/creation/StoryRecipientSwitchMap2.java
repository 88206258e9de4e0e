/*
 * Ordinal lookup for StoryRecipientType numbered DIRECT 1, GROUP 2, PAGE 3. PAGE and GROUP are
 * swapped compared with StoryRecipientSwitchMap, so the two tables are not interchangeable.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import com.quaranix.messenger.android.io.persistence.data.StoryRecipientType;

public abstract class StoryRecipientSwitchMap2 {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$persistence$data$StoryRecipientType;

    static {
        // Slots of constants not assigned below stay 0, as do those whose lookup throws
        // NoSuchFieldError.
        int[] is = new int[StoryRecipientType.values().length];
        try {
            is[StoryRecipientType.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[StoryRecipientType.GROUP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[StoryRecipientType.PAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$quaranix$messenger$android$io$persistence$data$StoryRecipientType = is;
    }
}
