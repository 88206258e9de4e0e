/*
 * Zero-argument callback that runs one of four view-model actions around the onProceed callback.
 * invoke always delegates to runAction, whose switch on variant does the work: switching the
 * audience, resetting or committing the recipient list and search query, or leaving search mode.
 * The two constructors set the same three fields and differ only in parameter order.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.home.news.DispatchLambda;

import androidx.compose.runtime.snapshots.SnapshotStateList;

// Several view-model callbacks share this class; variant selects the body.
public final class StoryActionRunner extends Lambda implements Function0 {
    public final int variant;
    public final CreateStoryViewModel viewModel;
    public final Function0 onProceed;

    public StoryActionRunner(CreateStoryViewModel createStoryViewModel, Function0 function0, int i2) {
        super(0);
        this.variant = i2;
        this.viewModel = createStoryViewModel;
        this.onProceed = function0;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every case makes the same call; only the switch in runAction tells the variants apart.
        switch (this.variant) {
            case 0:
                runAction();
                return unit;
            case 1:
                runAction();
                return unit;
            case 2:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }

    public StoryActionRunner(Function0 function0, CreateStoryViewModel createStoryViewModel, int i2) {
        super(0);
        this.variant = i2;
        this.onProceed = function0;
        this.viewModel = createStoryViewModel;
    }

    public final void runAction() {
        int variant = this.variant;
        CreateStoryViewModel model = this.viewModel;
        Function0 onProceed = this.onProceed;
        switch (variant) {
            case 0:
                {
                    onProceed.invoke();
                    // onProceed has already run when the audience changes to selected recipients.
                    model.updateTargetAudienceOption(TargetAudienceOption.SELECTED_RECIPIENTS);
                    return;
                }
            case 1:
                {
                    onProceed.invoke();
                    // After onProceed, the query is emptied, the items the predicate matches are
                    // removed, and the selection is cleared, in that order.
                    model.getSearchQuery().setValue("");
                    FunctionPredicate filter = new FunctionPredicate(0, DispatchLambda.negatedSecondFlag);
                    model.recipientItems.removeIf(filter);
                    model.getSelectedRecipients().clear();
                    return;
                }
            case 2:
                {
                    FunctionPredicate filter = new FunctionPredicate(1, DispatchLambda.negatedFirstFlag);
                    SnapshotStateList recipientItems = model.recipientItems;
                    recipientItems.removeIf(filter);
                    // Walks the list after filtering, so only the items that were kept are marked
                    // comitted.
                    ListIterator iterator = recipientItems.listIterator();
                    while (iterator.hasNext()) {
                        ((StoryRecipientItem) iterator.next()).comitted = true;
                    }
                    model.getSearchQuery().setValue("");
                    // Unlike cases 0 and 1, onProceed runs last here, after the list and query
                    // have been updated.
                    onProceed.invoke();
                    return;
                }
            default:
                {
                    // Search is switched off only when it is active; onProceed runs in both cases.
                    if (model.isSearchActive()) {
                        model.setSearchActive(false);
                    }
                    onProceed.invoke();
                    return;
                }
        }
    }
}
