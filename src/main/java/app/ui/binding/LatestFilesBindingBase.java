package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base for the latest-files widget item; its constructor passes 2 to the superclass, which sizes
 * the observable slots for the two lifecycle fields.
 */
public abstract class LatestFilesBindingBase extends androidx.databinding.i_2 {
    public androidx.lifecycle.o0_2 lifecycleOwner;
    public androidx.lifecycle.o0_2 lifecycleOwnerAlt;
    public final RecyclerViewSupportingEmptyState emptyStateView;
    public final MaterialTextView dateView;
    public final MaterialTextView titleView;

    /**
     * Parameter order (empty state, title, date) differs from the field assignment order; callers
     * must follow the parameter list.
     */
    public LatestFilesBindingBase(View rootView, RecyclerViewSupportingEmptyState emptyStateView,
                                  MaterialTextView titleView, MaterialTextView dateView, Object obj) {
        super(2, rootView, obj);
        this.dateView = dateView;
        this.titleView = titleView;
        this.emptyStateView = emptyStateView;
    }

    public static LatestFilesBindingBase bind(View view) {
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.c_2.a;
        // Resolves the binding through the layout id, so the view must come from
        // adapter_item_widget_latest_files or the cast fails.
        return (LatestFilesBindingBase) androidx.databinding.i_2.K0(R.layout.adapter_item_widget_latest_files, view, null);
    }

    public static LatestFilesBindingBase inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.c_2.a;
        // Inflates adapter_item_widget_latest_files; attachToParent is passed straight through to
        // the inflater.
        return (LatestFilesBindingBase) androidx.databinding.i_2.P0(layoutInflater, R.layout.adapter_item_widget_latest_files, viewGroup, attachToParent, null);
    }
}
