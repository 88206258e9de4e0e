/*
 * Shared recipient option with sort order 2 and the DIRECT recipient type, whose text starts empty
 * until labelled.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import com.quaranix.messenger.android.io.persistence.data.StoryRecipientType;

public final class DirectRecipientOption extends RecipientOption {

    public static final DirectRecipientOption INSTANCE = new DirectRecipientOption();

    public DirectRecipientOption() {
        super(2, StoryRecipientType.DIRECT);
    }
}
