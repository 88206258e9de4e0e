/*
 * Key function for recipient list items that ignores the index apart from casting it to Number,
 * throws if the item is null, and returns the StoryRecipientItem's hashCode as the key.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListItemKeyProvider extends Lambda implements Function2 {

    public static final ListItemKeyProvider INSTANCE = new ListItemKeyProvider();

    public ListItemKeyProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object index, Object item) {
        ((Number) index).intValue();
        StoryRecipientItem listItem = (StoryRecipientItem) item;
        Intrinsics.checkNotNullParameter(listItem, "listItem");
        return listItem.hashCode();
    }
}
