/*
 * Pairs a recipient with two flags, checked and comitted. checked and the recipient are final.
 * comitted can be reassigned in place, which changes the item's equality and hash. copy$default
 * builds a new item, taking fields from the source according to a mask.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import app.chat.RecipientItem;
import kotlin.jvm.internal.Intrinsics;

public final class StoryRecipientItem {
    public final boolean checked;
    /**
     * The only mutable field. Changing it while the item sits in a hash set or serves as a map key
     * leaves the item filed under its old hash.
     */
    public boolean comitted;
    public final RecipientItem recipient;

    public StoryRecipientItem(boolean checked, boolean comitted, RecipientItem recipientItem) {
        Intrinsics.checkNotNullParameter(recipientItem, "recipient");
        this.checked = checked;
        this.comitted = comitted;
        this.recipient = recipientItem;
    }

    /** Copies the item; only the checked flag can be passed in, the mask picks fields from the source. */
    public static StoryRecipientItem copy$default(StoryRecipientItem storyRecipientItem, boolean checked, int mask) {
        if ((mask & 1) != 0) {
            checked = storyRecipientItem.checked;
        }
        // There is no parameter for this flag, so with bit 2 clear the copy gets false. Mask 6
        // therefore keeps comitted and the recipient and takes checked from the argument.
        boolean comitted = (mask & 2) != 0 ? storyRecipientItem.comitted : false;
        // With bit 4 clear the recipient is null and the check below throws, so every successful
        // copy has bit 4 set.
        RecipientItem recipientItem = (mask & 4) != 0 ? storyRecipientItem.recipient : null;
        Intrinsics.checkNotNullParameter(recipientItem, "recipient");
        return new StoryRecipientItem(checked, comitted, recipientItem);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoryRecipientItem)) {
            return false;
        }
        StoryRecipientItem storyRecipientItem = (StoryRecipientItem) other;
        return this.checked == storyRecipientItem.checked && this.comitted == storyRecipientItem.comitted && Intrinsics.areEqual(this.recipient, storyRecipientItem.recipient);
    }

    public int hashCode() {
        // For example, checked true and comitted false give (1 * 31 + 0) * 31 = 961, plus the
        // recipient's hash.
        int checkedHash = (this.checked ? 1 : 0) * 31;
        int comittedHash = (checkedHash + (this.comitted ? 1 : 0)) * 31;
        return this.recipient.hashCode() + comittedHash;
    }

    public String toString() {
        return "StoryRecipientItem(checked=" + this.checked + ", comitted=" + this.comitted + ", recipient=" + this.recipient + ")";
    }
}
