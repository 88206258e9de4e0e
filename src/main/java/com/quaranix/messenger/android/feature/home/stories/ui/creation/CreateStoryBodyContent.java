/*
 * Supplies the content of the navigation destination that renders the story editor. invoke
 * receives the back-stack entry, the Composer and a changed value, and checks only that the entry
 * is non-null. It then calls StoryEditorScreen with the captured list state, view model and four
 * callbacks. It also passes an AudienceNavigationAction with index 0, so the editor can open the
 * "audience_overview" route. The captured $dirty bits are remapped into the flags argument instead
 * of the changed value passed to invoke.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import kotlin.Unit;
import j5.CreateStoryScreenKt;
import q1.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Navigation destination that shows the story editor. */
public final class CreateStoryBodyContent extends Lambda implements Function3 {
    /**
     * Changed-flags of the enclosing composable, captured at creation and read in 3-bit groups
     * starting at bit 1.
     */
    public final int $dirty;
    public final c2.m_2 listState;
    public final CreateStoryViewModel model;
    public final androidx.navigation.NavHostController navigator;
    public final Function0 onAudienceSelected;
    public final Function0 onClose;
    public final Function0 onDismissRequest;
    public final Function0 onRecipientsClick;

    public CreateStoryBodyContent(c2.m_2 listState, CreateStoryViewModel model, Function0 onClose, Function0 onAudienceSelected, Function0 onRecipientsClick, Function0 onDismissRequest, int dirty, androidx.navigation.NavHostController navigator) {
        super(3);
        this.listState = listState;
        this.model = model;
        this.onClose = onClose;
        this.onAudienceSelected = onAudienceSelected;
        this.onRecipientsClick = onRecipientsClick;
        this.onDismissRequest = onDismissRequest;
        this.$dirty = dirty;
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object entry, Object composer, Object changed) {
        // The entry is null-checked but not otherwise read, and the changed argument is ignored.
        Intrinsics.checkNotNullParameter(entry, "it");
        int dirty = this.$dirty;
        // For example, (dirty << 3) & 896 lifts dirty bits 4-6 to bits 7-9, the third argument's
        // slot, while the constant 64 fills the second slot. After the right shift by 3, & 7168
        // picks dirty bits 13-15 and lands them at bits 10-12.
        int shiftedDirty = dirty >> 3;
        // forward the caller's changed-flags to the matching parameter slots
        CreateStoryScreenKt.StoryEditorScreen(this.listState, this.model, this.onClose, this.onAudienceSelected, this.onRecipientsClick, this.onDismissRequest, new AudienceNavigationAction(this.navigator, 0), (Composer) composer, (dirty & 14) | 64 | ((dirty << 3) & 896) | (shiftedDirty & 7168) | (shiftedDirty & 57344) | (shiftedDirty & 458752));
        return Unit.INSTANCE;
    }
}
