/*
 * A no-argument callback that toggles one recipient in the create-story view model when it is
 * invoked, capturing the view model, the recipient and a kind number at construction.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RecipientClickAction extends Lambda implements Function0 {
    public final int kind;
    public final CreateStoryViewModel viewModel;
    public final StoryRecipientItem recipient;

    public RecipientClickAction(CreateStoryViewModel createStoryViewModel, StoryRecipientItem storyRecipientItem, int kind) {
        // super(0) declares an arity of zero, matching Function0.
        super(0);
        this.kind = kind;
        this.viewModel = createStoryViewModel;
        this.recipient = storyRecipientItem;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CreateStoryViewModel createStoryViewModel = this.viewModel;
        StoryRecipientItem storyRecipientItem = this.recipient;
        int kind = this.kind;
        // Every branch of both nested switches makes the same toggleRecipient call on the captured
        // recipient, so invoke behaves identically for any kind value and always returns Unit.
        switch (kind) {
            case 0:
                switch (kind) {
                    case 0:
                        createStoryViewModel.toggleRecipient(storyRecipientItem);
                        return unit;
                    default:
                        createStoryViewModel.toggleRecipient(storyRecipientItem);
                        return unit;
                }
            default:
                switch (kind) {
                    case 0:
                        createStoryViewModel.toggleRecipient(storyRecipientItem);
                        return unit;
                    default:
                        createStoryViewModel.toggleRecipient(storyRecipientItem);
                        return unit;
                }
        }
    }
}
