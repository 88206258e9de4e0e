/*
 * Holds one document cell of the attachments grid; AttachmentsAdapter.onBindViewHolder fills the
 * binding's documentsView, and the binding's root is the item view.
 */
package channel.attachments;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ChannelFilesDocumentBinding;

public final class SingleAttachmentViewHolder extends RecyclerView.ViewHolder {

    public final ChannelFilesDocumentBinding binding;

    public SingleAttachmentViewHolder( ChannelFilesDocumentBinding binding) {
        super(binding.rootView);
        Intrinsics.checkNotNullParameter((Object)binding, "binding");
        this.binding = binding;
    }
}
