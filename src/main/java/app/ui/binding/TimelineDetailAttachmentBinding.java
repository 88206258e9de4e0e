package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.AttachmentDocs;

/**
 * Base binding for adapter_item_attachment_preview: the views that TimelineDetailAttachmentBindingImpl binds.
 */
public abstract class TimelineDetailAttachmentBinding extends ViewDataBinding {
    public final com.quaranix.messenger.android.views.AttachmentDocs timelineDetailAttachmentPreview;
    // The row and its attachment view under the names the file details screen uses.
    public final View container;
    public final com.quaranix.messenger.android.views.AttachmentDocs attachmentView;
    // The attachment view again, under the name the file details screen sets its feature flag on.
    public final com.quaranix.messenger.android.views.AttachmentDocs previewView;

    public TimelineDetailAttachmentBinding(Object bindingComponent, View root, com.quaranix.messenger.android.views.AttachmentDocs timelineDetailAttachmentPreview) {
        super(bindingComponent, root, 0);
        this.timelineDetailAttachmentPreview = timelineDetailAttachmentPreview;
        this.attachmentView = this.timelineDetailAttachmentPreview;
        this.previewView = this.timelineDetailAttachmentPreview;
        this.container = root;
    }

    public static TimelineDetailAttachmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_attachment_preview, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static TimelineDetailAttachmentBinding bind(View view) {
        // A preview that another binding of the same screen bound already keeps that binding (its tag is gone).
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing != null) return (TimelineDetailAttachmentBinding) existing;
        return (TimelineDetailAttachmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_item_attachment_preview);
    }
}
