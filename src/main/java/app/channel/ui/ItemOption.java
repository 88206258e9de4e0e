/*
 * Value type for one bottom-sheet option: a text resource, an icon, a style and the callback run
 * on click. Two options are equal only when all four match, and the callback is compared with its
 * own equals.
 */
package app.channel.ui;

import com.quaranix.bito.engage.android.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import util.MigrationUtils;

public final class ItemOption {
    public final int style;
    public final Function1 clickCallback;
    public final int icon;
    public final int textResource;

    public ItemOption(int textResource, int icon, int style, Function1 clickCallback) {
        Intrinsics.checkNotNullParameter(clickCallback, "clickCallback");
        this.textResource = textResource;
        this.icon = icon;
        this.style = style;
        this.clickCallback = clickCallback;
    }

    public ItemOption(int textResource, int icon, Function1 clickCallback) {
        // Options created without a style get BottomSheetOption_General.
        this(textResource, icon, R.style.BottomSheetOption_General, clickCallback);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemOption)) {
            return false;
        }
        ItemOption other = (ItemOption) obj;
        if (this.textResource != other.textResource) {
            return false;
        }
        if (this.icon != other.icon) {
            return false;
        }
        if (this.style != other.style) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clickCallback, other.clickCallback)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the same four fields that equals compares, so equal options get equal hashes.
        // Integer.hashCode of textResource is the int value itself.
        return this.clickCallback.hashCode() + (MigrationUtils.hashStep(this.style, MigrationUtils.hashStep(this.icon, Integer.hashCode(this.textResource) * 31, 31), 31));
    }

    @Override
    public final String toString() {
        return "ItemOption(textResource=" + this.textResource + ", icon=" + this.icon + ", style=" + this.style + ", clickCallback=" + this.clickCallback + ")";
    }
}
