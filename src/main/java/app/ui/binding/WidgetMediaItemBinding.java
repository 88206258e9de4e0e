/*
 * Binds a media widget item whose eight views arrive through the constructor. Five of those views
 * are also exposed under a second name, so each such pair is a single view. One LiveData,
 * mViewModelData, is observed: setViewModelData registers it with the library at local field 0,
 * stores it and invalidates the whole binding so the next pass reads it. bind and inflate get the
 * concrete binding for adapter_item_widget_media from the data binding library.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.ImageGroupView;
import com.google.android.material.textview.MaterialTextView;

public abstract class WidgetMediaItemBinding extends androidx.databinding.ViewDataBinding {

    public final MaterialTextView actionText;

    public final ImageGroupView avatars;

    public final FrameLayout container;

    public final ImageView icon;

    public final TextView label;

    public final RecyclerView list;

    public final MaterialTextView subtitle;

    public final MaterialTextView title;

    /**
     * Set this field only through setViewModelData, which keeps the stored value and the library's
     * registration in step. Writing the field directly skips both the observer and the rebind.
     */
    public androidx.lifecycle.LiveData mViewModelData;

    // The views under the names the media widget's holder uses: the album's location, its icon and
    // description, the list of files and link previews, and the block shown for images that can't
    // be previewed.
    public final MaterialTextView location;
    public final MaterialTextView description;
    public final ImageView locationIcon;
    public final RecyclerView recyclerView;
    public final FrameLayout previewImages;

    public WidgetMediaItemBinding(Object obj, View view, MaterialTextView materialTextView,
                                     ImageGroupView imageGroupView, MaterialTextView materialTextView2,
                                     ImageView imageView, RecyclerView recyclerView,
                                     FrameLayout frameLayout, MaterialTextView materialTextView3,
                                     TextView textView) {
        // The 1 declares the single observed field that setViewModelData registers at local id 0.
        super(obj, view, 1);
        this.title = materialTextView;
        this.avatars = imageGroupView;
        this.subtitle = materialTextView2;
        this.icon = imageView;
        this.list = recyclerView;
        this.container = frameLayout;
        this.actionText = materialTextView3;
        this.label = textView;
        // location is the subtitle view, description the action text, locationIcon the icon,
        // recyclerView the list and previewImages the container. An update made through either
        // name reaches the same view.
        this.location = materialTextView2;
        this.description = materialTextView3;
        this.locationIcon = imageView;
        this.recyclerView = recyclerView;
        this.previewImages = frameLayout;
    }

    public androidx.lifecycle.LiveData getViewModelData() {
        return mViewModelData;
    }

    /** The text of the items title; the binding observes it as its one LiveData field. */
    public void setViewModelData(androidx.lifecycle.LiveData viewModelData) {
        // Registers first, replacing any LiveData held at local id 0, so changes to the old value
        // no longer reach this binding. A null argument leaves nothing observed.
        updateLiveDataRegistration(0, viewModelData);
        this.mViewModelData = viewModelData;
        // Forces a full rebind so the views reflect the new value without waiting for its next
        // change.
        invalidateAll();
    }

    public static WidgetMediaItemBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (WidgetMediaItemBinding) androidx.databinding.ViewDataBinding.bind(null, view, R.layout.adapter_item_widget_media);
    }

    public static WidgetMediaItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean z) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (WidgetMediaItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_item_widget_media, parent, z, null);
    }
}
