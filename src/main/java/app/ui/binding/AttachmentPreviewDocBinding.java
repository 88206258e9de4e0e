/*
 * Abstract data-binding holder for the document attachment preview layout. It keeps final
 * references to the layout's views and offers static bind and inflate entry points. Both entry
 * points pass the view_attachment_preview_doc layout id to ViewDataBinding, which finds the
 * concrete binding class for that layout, and the result is cast to this type. No observable
 * fields are declared, so the base class gets a count of zero.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.quaranix.bito.engage.android.R;

public abstract class AttachmentPreviewDocBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final AppCompatImageView fileIcon;
    public final ImageView previewImage;
    public final ProgressBar progressBar;
    public final ImageView removeButton;
    public final TextView sizeText;
    public final ImageView thumbnail;
    public final TextView titleText;
    // The description line (attachmentDescription in the layout) under the name the doc view reads.
    public final TextView attachmentDescription;
    /**
     * Receives the views already found by the concrete subclass and stores them. The parameter
     * order is fixed by that subclass, not by the field order above, so both textView and
     * textView2 must be passed in their exact positions. Passing 0 to the superclass reserves no
     * slots for observed fields.
     */
    public AttachmentPreviewDocBinding(Object obj, View view, TextView textView, ConstraintLayout constraintLayout, ImageView imageView, TextView textView2, ImageView imageView2, AppCompatImageView appCompatImageView, ProgressBar progressBar2, ImageView imageView3) {
        super(obj, view, 0);
        this.titleText = textView;
        this.attachmentDescription = textView;
        this.container = constraintLayout;
        this.previewImage = imageView;
        this.sizeText = textView2;
        this.thumbnail = imageView2;
        this.fileIcon = appCompatImageView;
        this.progressBar = progressBar2;
        this.removeButton = imageView3;
    }
    public static AttachmentPreviewDocBinding bind(View view) {
        // Reading DataBindingUtil.a forces the mapper holder to load before the lookup.
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (AttachmentPreviewDocBinding)ViewDataBinding.bind((Object)null, view, R.layout.view_attachment_preview_doc);
    }
    public static AttachmentPreviewDocBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        // When z is true the inflated root is attached to viewGroup. The trailing null means no
        // binding component is used.
        return (AttachmentPreviewDocBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_attachment_preview_doc, viewGroup, z, (Object)null);
    }
}
