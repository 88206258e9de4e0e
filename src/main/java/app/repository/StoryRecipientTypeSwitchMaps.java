/*
 * Maps each StoryRecipientType ordinal to a fixed case number from 1 to 4, so switches keep
 * working if the enum's order changes. The table is filled once, when the class loads.
 */
package app.repository;

import com.quaranix.messenger.android.io.persistence.data.StoryRecipientType;

// Ordinal lookup table for switches over StoryRecipientType.
public abstract class StoryRecipientTypeSwitchMaps {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$persistence$data$StoryRecipientType;

    static {
        int[] table = new int[StoryRecipientType.values().length];
        try {
            // If a constant is missing at runtime, NoSuchFieldError is caught and its slot stays
            // 0, which matches no case. The other entries are still set.
            table[StoryRecipientType.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[StoryRecipientType.GROUP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[StoryRecipientType.PAGE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[StoryRecipientType.NOT_SUPPORTED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$quaranix$messenger$android$io$persistence$data$StoryRecipientType = table;
    }
}
