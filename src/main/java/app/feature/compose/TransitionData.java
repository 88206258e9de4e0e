/*
 * Holds an optional fade and change-size pair as a value type with equality, hashing and a text
 * form.
 */
package app.feature.compose;

import kotlin.jvm.internal.Intrinsics;

public final class TransitionData {
    public final g0_2 fade;
    public final l_2 changeSize;

    public TransitionData(g0_2 fade, l_2 changeSize) {
        this.fade = fade;
        this.changeSize = changeSize;
    }

    /**
     * Bit 1 of the mask replaces fade with null and bit 4 replaces changeSize with null. Mask 5
     * nulls both; mask 2 keeps both.
     */
    public TransitionData(g0_2 fade, l_2 changeSize, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? null : fade, (defaultsMask & 4) != 0 ? null : changeSize);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransitionData)) {
            return false;
        }
        TransitionData transitionData = (TransitionData) other;
        g0_2 fade = transitionData.fade;
        // Two instances are equal when their fade and changeSize values match under null-safe
        // equality.
        if (!Intrinsics.areEqual(this.fade, fade) || !Intrinsics.areEqual((Object) null, (Object) null) || !Intrinsics.areEqual(this.changeSize, transitionData.changeSize) || !Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        g0_2 fade = this.fade;
        // Mixes the two fields with factor 31 and zero slots between them, so an instance with
        // both fields null hashes to 0, which is consistent with equals.
        int hashCode = (((fade == null ? 0 : fade.hashCode()) * 31) + 0) * 31;
        l_2 changeSize = this.changeSize;
        return ((hashCode + (changeSize != null ? changeSize.hashCode() : 0)) * 31) + 0;
    }

    @Override
    public final String toString() {
        // slide and scale are always printed as null.
        return "TransitionData(fade=" + this.fade + ", slide=null, changeSize=" + this.changeSize + ", scale=null)";
    }
}
