/*
 * Maps each StoryTypeListStyle ordinal to a small case number, ORDERED to 1 and UNORDERED to 2,
 * leaving every other style at 0.
 */
package app.richtext;

import com.quaranix.messenger.android.feature.home.stories.ui.StoryTypeListStyle;

public abstract class StoryTypeListStyleMapping {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$feature$home$stories$ui$StoryTypeListStyle;

    static {
        int[] mapping = new int[StoryTypeListStyle.values().length];
        try {
            // A NoSuchFieldError here leaves that slot at 0 instead of failing class
            // initialisation.
            mapping[StoryTypeListStyle.ORDERED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StoryTypeListStyle.UNORDERED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$quaranix$messenger$android$feature$home$stories$ui$StoryTypeListStyle = mapping;
    }
}
