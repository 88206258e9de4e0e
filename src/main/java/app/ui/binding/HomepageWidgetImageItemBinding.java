/*
 * Binds a homepage widget image item and exposes its card view and two image views as final
 * fields. bind wraps a view already inflated from adapter_item_homepage_widget_image, and inflate
 * creates one, through the data binding library.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.bito.engage.android.R;

public abstract class HomepageWidgetImageItemBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatImageView image;

    public final CardView cardView;

    public final AppCompatImageView overlayImage;

    public HomepageWidgetImageItemBinding(Object _bindingComponent, View _root
            , CardView cardView, AppCompatImageView image, AppCompatImageView overlayImage) {
        // Passes zero observed fields, so the library keeps no change listeners for this item.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.image = image;
        this.overlayImage = overlayImage;
    }

    public static HomepageWidgetImageItemBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (HomepageWidgetImageItemBinding)androidx.databinding.ViewDataBinding.bind(null, view, R.layout.adapter_item_homepage_widget_image);
    }

    public static HomepageWidgetImageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // attachToRoot decides whether the inflated view is added to parent, and the returned
        // binding wraps the inflated layout either way.
        return (HomepageWidgetImageItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_homepage_widget_image
                , parent, attachToRoot, null);
    }
}
