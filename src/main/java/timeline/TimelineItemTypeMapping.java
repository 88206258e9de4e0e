/*
 * Builds a lookup table that maps TimelineItemType ordinals to the case numbers 1 to 6 used by
 * switch statements over that enum. The table has one slot per constant, and a constant not listed
 * keeps 0, which falls to a switch's default branch.
 */
package timeline;

import com.quaranix.messenger.android.io.model.receive.TimelineItemType;

import app.home.news.TimelineType;

public abstract class TimelineItemTypeMapping {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$model$receive$TimelineItemType;

    static {
        // Sized from values(), so every ordinal is a valid index. For example, the slot at
        // POST.ordinal() holds 1 and the slot at EVENT.ordinal() holds 6.
        int[] typeMapping = new int[TimelineItemType.values().length];
        // Catching NoSuchFieldError means a constant that is absent at run time leaves its slot 0
        // instead of failing class initialization.
        try {
            typeMapping[TimelineItemType.POST.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            typeMapping[TimelineItemType.WIKI.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            typeMapping[TimelineItemType.COMMUNITY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            typeMapping[TimelineItemType.PAGE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            typeMapping[TimelineItemType.BLOG.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            typeMapping[TimelineItemType.EVENT.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        // The table is published only after all of its slots are filled, inside the static
        // initializer.
        $SwitchMap$com$quaranix$messenger$android$io$model$receive$TimelineItemType = typeMapping;
        int[] kindMapping = new int[TimelineType.values().length];
        try {
            kindMapping[2] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            kindMapping[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            kindMapping[3] = 3;
        } catch (NoSuchFieldError ignored) {}
    }
}
