/*
 * A row holder for an attachment without a preview. It keeps the inflated document-attachment
 * binding and, on each bind, passes the Attachment to the binding's attachmentDocs view.
 */
package app.home.news;

import android.view.View;

import com.quaranix.messenger.android.io.persistence.data.Attachment;

import app.ui.binding.AdapterItemCommentAttachmentDocBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FileAttachmentViewHolder extends FeedViewHolder {

    public final AdapterItemCommentAttachmentDocBinding binding;

    public FileAttachmentViewHolder(AdapterItemCommentAttachmentDocBinding binding) {
        // The holder's item view must be the inflated root.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    @Override
    public final void bindItem(Object obj) {
        // The cast requires the adapter to hand this holder an Attachment; any other item throws
        // ClassCastException.
        Attachment item = (Attachment) obj;
        Intrinsics.checkNotNullParameter(item, "item");
        this.binding.attachmentDocs.bindAttachment(item);
    }
}
