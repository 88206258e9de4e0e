package app.about.holder;

import androidx.recyclerview.widget.c_2;

import app.base.Navigator;
import app.ui.binding.AdapterItemDownloadsBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the binding of one downloads row; the navigator is only checked for null and never stored.
 */
public final class BindingViewHolder extends c_2 {
    public final AdapterItemDownloadsBinding binding;

    public BindingViewHolder(AdapterItemDownloadsBinding binding, Navigator navigator) {
        super(binding.root);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.binding = binding;
    }
}
