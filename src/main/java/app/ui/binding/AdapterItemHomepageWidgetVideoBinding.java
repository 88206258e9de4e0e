/*
 * Abstract data binding for the homepage video widget item, exposing the card, title, thumbnail
 * and duration views as fields. The constructor only stores the views it is given and tells the
 * base class it observes nothing. inflate and bind delegate to ViewDataBinding with the
 * adapter_item_homepage_widget_video layout id and cast the result, so the concrete binding type
 * comes from the data binding mapper for that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

/**
 * The unchecked warning is suppressed for the whole class, covering the casts of the binding
 * objects returned by the static helpers.
 */
@SuppressWarnings("unchecked")
public abstract class AdapterItemHomepageWidgetVideoBinding extends ViewDataBinding {

    @NonNull
    public final CardView videoCard;

    @NonNull
    public final TextView videoTitle;

    @NonNull
    public final AppCompatImageView videoThumbnail;

    @NonNull
    public final TextView videoDuration;

    public AdapterItemHomepageWidgetVideoBinding(Object _bindingComponent, View _root, CardView videoCard,
                                                 TextView videoTitle, AppCompatImageView videoThumbnail,
                                                 TextView videoDuration) {
        // The 0 is the count of observable fields the base class tracks, so no change listeners
        // are set up here.
        super(_bindingComponent, _root, 0);
        this.videoCard = videoCard;
        this.videoTitle = videoTitle;
        this.videoThumbnail = videoThumbnail;
        this.videoDuration = videoDuration;
    }

    @NonNull
    public static AdapterItemHomepageWidgetVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // attachToRoot is passed through unchanged, so root may be null only when attachToRoot is
        // false.
        return (AdapterItemHomepageWidgetVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_homepage_widget_video, root, attachToRoot, null);
    }

    public static AdapterItemHomepageWidgetVideoBinding bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // null as the component makes the default binding component apply.
        return (AdapterItemHomepageWidgetVideoBinding)ViewDataBinding.bind(null, view, R.layout.adapter_item_homepage_widget_video);
    }
}
