/*
 * Abstract data binding for a row of grouped images. Callers reach it through bind on an existing
 * view or through inflate, and both resolve the concrete binding by the row layout id. The
 * constructor stores the row's RelativeLayout under two field names that point to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public abstract class ImageGroupRowBinding extends ViewDataBinding {
    /**
     * The row layout passed in by the concrete binding.
     */
    public final RelativeLayout rootLayout;
    // The row layout under the name the community details callback fills with images.
    public final RelativeLayout imageContainer;

    public static ImageGroupRowBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // This cast holds only for a view from the image-group row layout.
        return (ImageGroupRowBinding) ViewDataBinding.bind(null, view, R.layout.view_row_image_group);
    }

    public static ImageGroupRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean z) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // With z set to true, the new row is added to root.
        return (ImageGroupRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_row_image_group, root, z, null);
    }

    public ImageGroupRowBinding(Object component, View view, RelativeLayout rootLayout) {
        // The binding observes no local fields.
        super(component, view, 0);
        this.rootLayout = rootLayout;
        // Both fields refer to one layout, so views added through either name end up in the same
        // row.
        this.imageContainer = this.rootLayout;
    }
}
