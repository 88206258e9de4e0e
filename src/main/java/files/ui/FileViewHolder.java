package files.ui;

import androidx.recyclerview.widget.c_2;

import app.base.Navigator;

import app.ui.binding.ViewLatestFileBindingBase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row holder keeping the binding and the navigator. Both must be non-null, which is checked on
 * construction.
 */
public final class FileViewHolder extends c_2 {
    public final ViewLatestFileBindingBase binding;
    public static final int DEFAULT_VIEW_TYPE = 0;

    public FileViewHolder(ViewLatestFileBindingBase viewLatestFileBinding, Navigator navigator) {
        super(viewLatestFileBinding.getRoot());
        Intrinsics.checkNotNullParameter(viewLatestFileBinding, "binding");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.binding = viewLatestFileBinding;
        this.navigator = navigator;
    }

    public final Navigator navigator;
}
