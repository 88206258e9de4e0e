/*
 * Ordinal lookup for StoryRecipientType numbered DIRECT 1, GROUP 2, PAGE 3 and NOT_SUPPORTED 4. It
 * is the only one of the three tables that gives NOT_SUPPORTED its own case.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import com.quaranix.messenger.android.io.persistence.data.StoryRecipientType;

public abstract class StoryRecipientSwitchMap3 {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$persistence$data$StoryRecipientType;

    static {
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
        try {
            // As with the other entries, a NoSuchFieldError here leaves the slot at 0, so
            // NOT_SUPPORTED would then match no case.
            is[StoryRecipientType.NOT_SUPPORTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$quaranix$messenger$android$io$persistence$data$StoryRecipientType = is;
    }
}
