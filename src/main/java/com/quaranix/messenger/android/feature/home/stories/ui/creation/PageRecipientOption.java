/*
 * Shared recipient option with sort order 0 and the PAGE recipient type; its text starts empty and
 * is set from the translations.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import com.quaranix.messenger.android.io.persistence.data.StoryRecipientType;

public final class PageRecipientOption extends RecipientOption {

    public static final PageRecipientOption INSTANCE = new PageRecipientOption();

    public PageRecipientOption() {
        super(0, StoryRecipientType.PAGE);
    }
}
