package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import com.quaranix.bito.engage.android.R;

/**
 * Abstract data binding for view_link_preview with no observed fields.
 */
public abstract class LinkPreviewBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final ImageView icon;
    public final ImageView image;
    public final TextView title;
    public final TextView url;
    /**
     * Parameters arrive in constructor order, not field order: container, image, title, icon, url.
     */
    public LinkPreviewBinding(Object obj, View view, ConstraintLayout constraintLayout, ImageView imageView, TextView textView, ImageView imageView2, TextView textView2) {
        super(0, view, obj);
        this.container = constraintLayout;
        this.image = imageView;
        this.title = textView;
        this.icon = imageView2;
        this.url = textView2;
    }
    public static LinkPreviewBinding bind(View view) {
        // Touching c_2.a loads the mapper before the layout lookup.
        DataBinderMapperImpl dataBinderMapperImpl = c_2.a;
        // The view must come from view_link_preview, or the cast fails.
        return (LinkPreviewBinding)ViewDataBinding.K0(R.layout.view_link_preview, view, (Object)null);
    }
    public static LinkPreviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl dataBinderMapperImpl = c_2.a;
        return (LinkPreviewBinding)ViewDataBinding.P0(layoutInflater, R.layout.view_link_preview, viewGroup, z, (Object)null);
    }
}
