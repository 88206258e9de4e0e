/*
 * Declares the views and the two LiveData text values of the latest files widget item, along with
 * static methods that bind or inflate the adapter_item_widget_latest_files layout. Subclasses must
 * implement the two setters. The getters return the LiveData held in lifecycleOwner and
 * lifecycleOwnerAlt.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState;
import com.google.android.material.textview.MaterialTextView;

public abstract class LatestFilesBindingBase extends androidx.databinding.ViewDataBinding {
    public androidx.lifecycle.LiveData lifecycleOwner;
    public androidx.lifecycle.LiveData lifecycleOwnerAlt;
    public final RecyclerViewSupportingEmptyState emptyStateView;
    public final MaterialTextView dateView;
    public final MaterialTextView titleView;

    public LatestFilesBindingBase(View rootView, RecyclerViewSupportingEmptyState emptyStateView,
                                  MaterialTextView titleView, MaterialTextView dateView, Object obj) {
        // Reserves two local field slots that the subclass can observe.
        super(obj, rootView, 2);
        this.dateView = dateView;
        this.titleView = titleView;
        this.emptyStateView = emptyStateView;
    }

    public static LatestFilesBindingBase bind(View view) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        // Finds or creates the binding for a view already inflated from this layout; the cast
        // fails for a view from another layout.
        return (LatestFilesBindingBase) androidx.databinding.ViewDataBinding.bind(null, view, R.layout.adapter_item_widget_latest_files);
    }

    public static LatestFilesBindingBase inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        // Inflates the item layout into viewGroup, attaching it only when attachToParent is true,
        // and returns the binding.
        return (LatestFilesBindingBase) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_item_widget_latest_files, viewGroup, attachToParent, null);
    }

    /** The widget title. */
    public androidx.lifecycle.LiveData getTitleText() {
        // Returns the value last stored in lifecycleOwner, or null if none was stored.
        return lifecycleOwner;
    }

    public abstract void setTitleText(androidx.lifecycle.LiveData titleText);

    /** The text shown while there are no files. */
    public androidx.lifecycle.LiveData getEmptyText() {
        // Returns the value stored in lifecycleOwnerAlt, or null if none was stored.
        return lifecycleOwnerAlt;
    }

    public abstract void setEmptyText(androidx.lifecycle.LiveData emptyText);
}
