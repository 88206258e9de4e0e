/*
 * Data binding base for the image attachment preview layout, holding its root ConstraintLayout, an
 * image view and a text view. inflate and bind obtain the binding from the data binding library
 * using the view_attachment_preview_image layout id and cast it to this abstract type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public abstract class ViewAttachmentPreviewImageBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final ConstraintLayout rootLayout;
    public final TextView textView;

    /**
     * Direct callers pass the views in the order rootLayout, textView, imageView, which differs
     * from the field order.
     */
    public ViewAttachmentPreviewImageBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, TextView textView, AppCompatImageView imageView) {
        // Zero observed local fields, so no observable change reaches this binding through the
        // superclass.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.textView = textView;
        this.imageView = imageView;
    }

    public static ViewAttachmentPreviewImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Reading the mapper makes sure DataBindingUtil is initialised.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // root and attachToRoot are passed straight through, so they act as in
        // LayoutInflater.inflate.
        return (ViewAttachmentPreviewImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_attachment_preview_image, root, attachToRoot, null);
    }

    public static ViewAttachmentPreviewImageBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The lookup is keyed on this layout id, so view is expected to be the root of that
        // layout.
        return (ViewAttachmentPreviewImageBinding) ViewDataBinding.bind(null, view, R.layout.view_attachment_preview_image);
    }
}
