/*
 * Lookup table from StoryRecipientType ordinals to fixed case numbers: DIRECT 1, PAGE 2, GROUP 3.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import com.quaranix.messenger.android.io.persistence.data.StoryRecipientType;

public abstract class StoryRecipientSwitchMap {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$persistence$data$StoryRecipientType;

    static {
        int[] is = new int[StoryRecipientType.values().length];
        try {
            // If a constant cannot be resolved at run time, its NoSuchFieldError is swallowed and
            // the slot keeps 0, matching no numbered case.
            is[StoryRecipientType.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[StoryRecipientType.PAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[StoryRecipientType.GROUP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$quaranix$messenger$android$io$persistence$data$StoryRecipientType = is;
    }
}
