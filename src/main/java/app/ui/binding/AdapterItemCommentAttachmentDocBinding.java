/*
 * Abstract data binding for the comment attachment document item layout, exposing its
 * AttachmentDocs view as a field. inflate and bind both go through the ViewDataBinding static
 * helpers with this layout id and no binding component, then cast the binding that comes back.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.AttachmentDocs;

@SuppressWarnings("unchecked")
public abstract class AdapterItemCommentAttachmentDocBinding extends ViewDataBinding {

    @NonNull
    public final AttachmentDocs attachmentDocs;

    public AdapterItemCommentAttachmentDocBinding(Object _bindingComponent, View _root,
                                                  AttachmentDocs attachmentDocs) {
        // The 0 tells ViewDataBinding that this binding tracks no observable fields of its own.
        super(_bindingComponent, _root, 0);
        this.attachmentDocs = attachmentDocs;
    }

    @NonNull
    public static AdapterItemCommentAttachmentDocBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The cast holds only if the binding created for adapter_item_comment_attachment_doc is a
        // subtype of this class; passing null means no explicit binding component is used.
        return (AdapterItemCommentAttachmentDocBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_comment_attachment_doc, root, attachToRoot, null);
    }

    public static AdapterItemCommentAttachmentDocBinding bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // view is expected to be the root of this layout, or the binding returned will not match
        // the cast.
        return (AdapterItemCommentAttachmentDocBinding)ViewDataBinding.bind(null, view, R.layout.adapter_item_comment_attachment_doc);
    }
}
