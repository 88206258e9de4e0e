/*
 * Data binding base for the downloads widget list item, exposing a list view that supports an
 * empty state and two Material text views. Title and empty text are exposed as LiveData through
 * getters that read the public lifecycleOwner and viewModel fields, while the matching setters are
 * left abstract for the concrete subclass. The superclass is told to track two local fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState;
import com.google.android.material.textview.MaterialTextView;

public abstract class AdapterItemWidgetDownloadsBinding extends ViewDataBinding {
    public final RecyclerViewSupportingEmptyState recyclerView;
    public final MaterialTextView secondaryText;
    public final MaterialTextView primaryText;
    /**
     * Holders for the two LiveData values; they are not set in this class.
     */
    public LiveData lifecycleOwner;
    public LiveData viewModel;

    /**
     * Callers pass root first and the binding component last, unlike the other bindings here, but
     * the superclass still receives the component first.
     */
    public AdapterItemWidgetDownloadsBinding(View _root, RecyclerViewSupportingEmptyState recyclerView, MaterialTextView primaryText, MaterialTextView secondaryText, Object _bindingComponent) {
        // The 2 is the count of observed local fields handed to the superclass.
        super(_bindingComponent, _root, 2);
        this.recyclerView = recyclerView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public static AdapterItemWidgetDownloadsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Reading the mapper makes sure DataBindingUtil is initialised.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // root and attachToRoot are passed straight through, so they act as in
        // LayoutInflater.inflate.
        return (AdapterItemWidgetDownloadsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_widget_downloads, root, attachToRoot, null);
    }

    public static AdapterItemWidgetDownloadsBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (AdapterItemWidgetDownloadsBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_widget_downloads);
    }

    /** The widget title, shown in the primary text. */
    public LiveData getTitle() {
        // Returns whatever the lifecycleOwner field holds, so it stays null until that field is
        // assigned.
        return lifecycleOwner;
    }

    public abstract void setTitle(LiveData title);

    /** The text shown while there are no downloads. */
    public LiveData getEmptyText() {
        // Reads the viewModel field, so it returns null until that field is assigned.
        return viewModel;
    }

    public abstract void setEmptyText(LiveData emptyText);
}
