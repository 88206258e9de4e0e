/*
 * Immutable value holding a drawable, a state object, an integer mode, an optional badge, an
 * optional label and visible and enabled flags. getDrawable and getState return two of these
 * fields as the MoreOptionsCallback overrides. Equality compares all seven fields, and the hash
 * folds the same seven together with the multiplier 31, so two equal items hash alike.
 */
package app.viewtarget;

import android.graphics.drawable.Drawable;

import app.base.Helpers;
import app.core.MiscUtils;
import app.image.Badge;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableItem extends MoreOptionsCallback {

    public final Drawable drawable;
    public final AppDao state;
    public final int mode;
    public final Badge badge;
    public final String label;
    public final boolean visible;
    public final boolean enabled;

    public DrawableItem(Drawable drawable, AppDao state, int mode, Badge badge, String label, boolean visible, boolean enabled) {
        this.drawable = drawable;
        this.state = state;
        this.mode = mode;
        this.badge = badge;
        this.label = label;
        this.visible = visible;
        this.enabled = enabled;
    }

    @Override
    public final Drawable getDrawable() {
        return drawable;
    }

    @Override
    public final AppDao getState() {
        return state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawableItem)) {
            return false;
        }
        DrawableItem drawableItem = (DrawableItem) obj;
        // Intrinsics.areEqual counts two nulls as equal, so two items with null badges or null
        // labels can still be equal.
        return Intrinsics.areEqual(drawable, drawableItem.drawable) && Intrinsics.areEqual(state, drawableItem.state) && mode == drawableItem.mode && Intrinsics.areEqual(badge, drawableItem.badge) && Intrinsics.areEqual(label, drawableItem.label) && visible == drawableItem.visible && enabled == drawableItem.enabled;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order, and the running value is multiplied by 31 before
        // each next hash is added. drawable and state are dereferenced directly, so this line
        // requires both to be non-null.
        int hashCode = ((((this.drawable.hashCode() * 31) + state.hashCode()) * 31) + MiscUtils.hashInt(mode)) * 31;
        int labelHash = 0;
        Badge badge = this.badge;
        // A null badge adds 0 here, and a null label likewise leaves labelHash at 0.
        int hashCode2 = (hashCode + (badge != null ? badge.hashCode() : 0)) * 31;
        String label = this.label;
        if (label != null) {
            labelHash = label.hashCode();
        }
        // The visible flag and the running total go to Helpers.hashBoolean, and the enabled flag's
        // Boolean.hashCode is added last.
        return Boolean.hashCode(enabled) + Helpers.hashBoolean(visible, (hashCode2 + labelHash) * 31, 31);
    }
}
