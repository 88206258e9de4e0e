/*
 * RecyclerView view holder for one downloads adapter row that keeps the row's binding, so the
 * adapter can reach the row's views when it binds data.
 */
package app.about.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.base.Navigator;
import app.ui.binding.AdapterItemDownloadsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final AdapterItemDownloadsBinding binding;

    public BindingViewHolder(AdapterItemDownloadsBinding binding, Navigator navigator) {
        // A Java constructor must call super first, so binding.getRoot() runs before binding's
        // null check; a null binding therefore fails on that call, not at the named check.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.binding = binding;
    }
}
