/*
 * Declares the abstract holder for the share-as-profile-picture item, exposing its root view and
 * observing no data. The constructor takes the root first and the binding component last; bind and
 * inflate get the concrete subclass for the item layout through the mapper.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public abstract class ItemShareAsProfilePictureBinding extends ViewDataBinding {
    // The root view under the name the holders read.
    public final android.view.View root;
    public ItemShareAsProfilePictureBinding(View view, ImageView imageView, Object obj) {
        super(obj, view, 0);
        // root is the same view the base class keeps as its root.
        this.root = view;
    }

    public static ItemShareAsProfilePictureBinding bind(View view) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (ItemShareAsProfilePictureBinding) ViewDataBinding.bind(null, view, R.layout.item_share_as_profile_picture);
    }

    public static ItemShareAsProfilePictureBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        // The cast relies on the mapper producing this type's subclass for the item layout id.
        return (ItemShareAsProfilePictureBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_share_as_profile_picture, viewGroup, attachToParent, null);
    }
}
