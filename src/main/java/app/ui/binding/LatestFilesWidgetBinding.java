package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState;

/**
 * Base binding for adapter_item_widget_latest_files: the views that LatestFilesWidgetBinding2 binds, and the values it observes.
 */
public abstract class LatestFilesWidgetBinding extends ViewDataBinding {
    public final Object subtitleTextView;
    public final com.google.android.material.textview.MaterialTextView titleTextView;
    public final Object arg4;
    public androidx.lifecycle.LiveData subtitle;
    public androidx.lifecycle.LiveData title;

    public LatestFilesWidgetBinding(Object bindingComponent, View root, Object subtitleTextView, com.google.android.material.textview.MaterialTextView titleTextView, Object arg4) {
        super(bindingComponent, root, 0);
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
        this.arg4 = arg4;
    }

    public static LatestFilesWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_widget_latest_files, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static LatestFilesWidgetBinding bind(View view) {
        return (LatestFilesWidgetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_item_widget_latest_files);
    }
}
