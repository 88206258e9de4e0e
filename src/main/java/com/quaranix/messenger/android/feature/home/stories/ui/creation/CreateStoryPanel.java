/*
 * Supplies the content of two audience-step navigation destinations, chosen by index. invoke
 * ignores the changed value and forwards the back-stack entry and composer to composeContent.
 * composeContent null-checks the entry and renders one screen. Index 0 calls c_2.b with
 * AudienceNavigationAction 1 and 2 and a ViewModelExtrasProvider built with index 1, which opens
 * "audience_selection". Any other index shows StoryStepScreen with AudienceNavigationAction 3,
 * which pops the back stack. Both pass the captured list state, view model and onSelect.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import d7.StoryStepScreenKt;
import kotlin.Unit;
import q1.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Navigation destinations of the audience steps, selected by index. */
public final class CreateStoryPanel extends Lambda implements Function3 {
    /**
     * Changed-flags of the enclosing composable; only bits 1-3 and 4-6 are read, whichever index
     * is used.
     */
    public final int $dirty;
    public final int index;
    public final c2.m_2 listState;
    public final androidx.navigation.NavHostController navigator;
    public final Function0 onSelect;
    public final CreateStoryViewModel viewModel;

    public CreateStoryPanel(c2.m_2 listState, CreateStoryViewModel createStoryViewModel, Function0 onSelect, int dirty, androidx.navigation.NavHostController navigator, int index) {
        super(3);
        this.index = index;
        this.listState = listState;
        this.viewModel = createStoryViewModel;
        this.onSelect = onSelect;
        this.$dirty = dirty;
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object entry, Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                composeContent((androidx.navigation.NavBackStackEntry) entry, (Composer) composer);
                return unit;
            default:
                composeContent((androidx.navigation.NavBackStackEntry) entry, (Composer) composer);
                return unit;
        }
    }

    public final void composeContent(androidx.navigation.NavBackStackEntry entry, Composer composer) {
        int index = this.index;
        int dirty = this.$dirty;
        androidx.navigation.NavHostController navigator = this.navigator;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(entry, "it");
                // (dirty << 12) & 458752 moves dirty bits 4-6 up to bits 16-18, the sixth
                // argument's slot where onSelect sits, and 512 is a fixed flag in the third slot.
                androidx.camera.extensions.internal.sessionprocessor.c_2.b(this.listState, new AudienceNavigationAction(navigator, 1), this.viewModel, new AudienceNavigationAction(navigator, 2), new ViewModelExtrasProvider(navigator, 1, this.viewModel), this.onSelect, composer, (dirty & 14) | 512 | ((dirty << 12) & 458752));
                return;
            default:
                Intrinsics.checkNotNullParameter(entry, "it");
                // Here onSelect is the fourth argument, so (dirty << 6) & 7168 lifts the same
                // dirty bits 4-6 only to bits 10-12.
                StoryStepScreenKt.StoryStepScreen(this.listState, new AudienceNavigationAction(navigator, 3), this.viewModel, this.onSelect, composer, (dirty & 14) | 512 | ((dirty << 6) & 7168));
                return;
        }
    }
}
