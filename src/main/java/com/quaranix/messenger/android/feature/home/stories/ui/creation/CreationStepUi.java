/*
 * Immutable value object for one step of the story creation flow, holding its label and whether
 * the step is done and active, with equals, hashCode and toString built from all three fields.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import kotlin.jvm.internal.Intrinsics;

import util.DocumentUrlBuilder;

public final class CreationStepUi {
    public final boolean active;
    public final boolean done;
    public final String label;

    public CreationStepUi(String label, boolean done, boolean active) {
        // A null label is rejected with an exception before any field is set, so label is never
        // null afterwards and hashCode can call it directly.
        Intrinsics.checkNotNullParameter(label, "label");
        this.done = done;
        this.active = active;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CreationStepUi) {
                CreationStepUi creationStepUi = (CreationStepUi) obj;
                // Two steps are equal only when done, active and label all match, while the
                // identity check above gives a quick true for the same instance.
                if (this.done != creationStepUi.done || this.active != creationStepUi.active || !Intrinsics.areEqual(this.label, creationStepUi.label)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int done = this.done ? 1 : 0;
        int i = done * 31;
        int active = this.active ? 1 : 0;
        // Worked example: done=true and active=false give i=31, then (31+0)*31=961, and the result
        // is 961 plus label.hashCode().
        return this.label.hashCode() + ((i + active) * 31);
    }

    @Override
    public final String toString() {
        return DocumentUrlBuilder.build(new StringBuilder("CreationStepUi(done=").append(this.done).append(", active=").append(this.active)
                .append(", label="), this.label, ")");
    }
}
