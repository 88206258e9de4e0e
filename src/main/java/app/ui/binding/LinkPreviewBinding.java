/*
 * Abstract data-binding holder for a link preview card, with container, image, title, icon and URL
 * views. Its static bind and inflate methods let ViewDataBinding find the concrete class by the
 * view_link_preview layout id and cast it to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.quaranix.bito.engage.android.R;

public abstract class LinkPreviewBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final ImageView icon;
    public final ImageView image;
    public final TextView title;
    public final TextView url;
    /**
     * The parameter order differs from the field order: the first ImageView is the image and the
     * second is the icon. Zero observed-field slots are reserved.
     */
    public LinkPreviewBinding(Object obj, View view, ConstraintLayout constraintLayout, ImageView imageView, TextView textView, ImageView imageView2, TextView textView2) {
        super(obj, view, 0);
        this.container = constraintLayout;
        this.image = imageView;
        this.title = textView;
        this.icon = imageView2;
        this.url = textView2;
    }
    public static LinkPreviewBinding bind(View view) {
        // Touching DataBindingUtil.a loads the mapper before the layout lookup.
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (LinkPreviewBinding)ViewDataBinding.bind((Object)null, view, R.layout.view_link_preview);
    }
    public static LinkPreviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        // With z true the root is attached to viewGroup. The null last argument means no binding
        // component is used.
        return (LinkPreviewBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_link_preview, viewGroup, z, (Object)null);
    }
}
