package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import kotlinx.coroutines.flow.MutableStateFlow;

import functions.Function1;
import kotlin.Unit;
import kotlinjvm.Intrinsics;
import kotlinjvm.Lambda;

/**
 * Writes one text field of the story form into the view model state; classId 0 targets the title
 * and any other value targets the content.
 */
public final class CreateStoryFieldUpdateLambda extends Lambda implements Function1 {
    // 0 updates the title, any other value updates the content.
    public final int classId;
    public final CreateStoryViewModel $viewModel;

    public CreateStoryFieldUpdateLambda(CreateStoryViewModel createStoryViewModel, int classId) {
        super(1);
        this.classId = classId;
        this.$viewModel = createStoryViewModel;
    }

    public final void updateField(String it) {
        int classId = this.classId;
        CreateStoryViewModel createStoryViewModel = this.$viewModel;
        switch (classId) {
            case 0: {
                Intrinsics.checkNotNullParameter(it, "it");
                createStoryViewModel.getClass();
                Intrinsics.checkNotNullParameter(it, "title");
                MutableStateFlow mutableStateFlowUpdate = createStoryViewModel.uiState;
                // Retries the compare-and-set loop until no concurrent update slipped in between
                // the read and the write, so simultaneous edits to other fields are not lost.
                while (true) {
                    Object value = mutableStateFlowUpdate.getValue();
                    // Mask 247 leaves only bit 3 cleared (11110111), so the copy replaces only the
                    // fourth field, the title, and keeps every other field.
                    if (mutableStateFlowUpdate.compareAndSet(value, CreateStoryState.copy((CreateStoryState) value, null, null, null, it, null, false, null, null, 247))) {
                        break;
                    }
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(it, "it");
                createStoryViewModel.getClass();
                Intrinsics.checkNotNullParameter(it, "content");
                MutableStateFlow mutableStateFlowUpdate2 = createStoryViewModel.uiState;
                while (true) {
                    Object value2 = mutableStateFlowUpdate2.getValue();
                    // Mask 239 leaves only bit 4 cleared (11101111), so the copy replaces only the
                    // fifth field, the content.
                    if (mutableStateFlowUpdate2.compareAndSet(value2, CreateStoryState.copy((CreateStoryState) value2, null, null, null, null, it, false, null, null, 239))) {
                        break;
                    }
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                updateField((String) input);
                return unit;
            default:
                updateField((String) input);
                return unit;
        }
    }
}
