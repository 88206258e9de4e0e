/*
 * Base of the recipient tab options, holding an order number and recipient type fixed at
 * construction and a mutable label that starts as an empty string.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import com.quaranix.messenger.android.io.persistence.data.StoryRecipientType;

public abstract class RecipientOption {
    public final int sortOrder;

    public final StoryRecipientType recipientType;

    public String text;

    public RecipientOption(int i, StoryRecipientType storyRecipientType) {
        this.sortOrder = i;
        this.recipientType = storyRecipientType;
        this.text = "";
    }
}
