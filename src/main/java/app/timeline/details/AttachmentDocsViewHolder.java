/*
 * RecyclerView row holder for one attachment: the constructor takes the preview view from the
 * inflated binding once, and each bind call passes an attachment to that view.
 */
package app.timeline.details;

import app.ui.binding.TimelineDetailAttachmentBinding;
import com.quaranix.messenger.android.io.persistence.data.Attachment;
import com.quaranix.messenger.android.views.AttachmentDocs;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentDocsViewHolder extends BaseTimelineViewHolder {
    public final AttachmentDocs attachmentDocs;

    public AttachmentDocsViewHolder(TimelineDetailAttachmentBinding timelineDetailAttachmentBinding) {
        super(timelineDetailAttachmentBinding);
        Intrinsics.checkNotNullParameter(timelineDetailAttachmentBinding, "binding");
        AttachmentDocs attachmentDocs2 = timelineDetailAttachmentBinding.timelineDetailAttachmentPreview;
        Intrinsics.checkNotNullExpressionValue(attachmentDocs2, "binding.timelineDetailAttachmentPreview");
        // The preview view is kept in a field so that bind does not go back through the binding
        // for every row.
        this.attachmentDocs = attachmentDocs2;
    }

    /** Shows the given attachment in the row's preview. */
    public final void bind(Attachment attachment) {
        // A new bind call replaces the attachment the recycled row showed before.
        attachmentDocs.bindAttachment(attachment);
    }
}
