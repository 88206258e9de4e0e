/*
 * Declares the binding for the latest-wikis widget item: a list that can show an empty state, a
 * subtitle, a title view, and two LiveData values for the title and the empty-state text. bind and
 * inflate resolve the binding for adapter_item_widget_latest_wikis through the data binding
 * library. The concrete subclass they return supplies the two setters.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState;
import com.google.android.material.textview.MaterialTextView;

public abstract class LatestWikisWidgetBinding extends ViewDataBinding {

  public final RecyclerViewSupportingEmptyState recyclerView;

  public final MaterialTextView subtitleText;

  // The title view; titleText is the title value the widget holder sets.
  public final MaterialTextView titleTextView;

  public androidx.lifecycle.LiveData lifecycleOwner;

  public androidx.lifecycle.LiveData viewModelOwner;

  /**
   * Takes the root first and the binding component last, unlike the other bindings here, so
   * callers must keep this argument order.
   */
  public LatestWikisWidgetBinding(View _root,
      RecyclerViewSupportingEmptyState recyclerView, MaterialTextView subtitleText,
      MaterialTextView titleText, Object _bindingComponent) {
    // The 2 tells the base class to reserve two local field slots for observation, so local field
    // ids 0 and 1 are the only ones available.
    super(_bindingComponent, _root, 2);
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.titleTextView = titleText;
  }

  public static LatestWikisWidgetBinding bind(View v) {
    // reads the shared mapper so DataBindingUtil is initialized
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (LatestWikisWidgetBinding)ViewDataBinding.bind(null, v, R.layout.adapter_item_widget_latest_wikis);
  }
  public static LatestWikisWidgetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // reads the shared mapper so DataBindingUtil is initialized
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (LatestWikisWidgetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_widget_latest_wikis, root, attachToRoot, null);
  }

    /** The widget title. */
    public androidx.lifecycle.LiveData getTitleText() {
        // Returns whatever lifecycleOwner holds. Nothing in this class writes that public field,
        // so the value is null until something else assigns it.
        return lifecycleOwner;
    }

    public abstract void setTitleText(androidx.lifecycle.LiveData titleText);

    /** The text shown while there are no articles. */
    public androidx.lifecycle.LiveData getEmptyText() {
        // Reads viewModelOwner in the same way; the abstract setter leaves any storing to the
        // subclass.
        return viewModelOwner;
    }

    public abstract void setEmptyText(androidx.lifecycle.LiveData emptyText);
}
