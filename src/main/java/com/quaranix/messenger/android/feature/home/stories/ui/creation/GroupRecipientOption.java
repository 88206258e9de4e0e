/*
 * Shared singleton recipient option for groups, passing 1 and StoryRecipientType.GROUP to the
 * RecipientOption constructor.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import com.quaranix.messenger.android.io.persistence.data.StoryRecipientType;

public final class GroupRecipientOption extends RecipientOption {
    public static final GroupRecipientOption INSTANCE = new GroupRecipientOption();

    public GroupRecipientOption() {
        super(1, StoryRecipientType.GROUP);
    }
}
