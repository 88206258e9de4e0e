/*
 * Lists a post's attachments in a RecyclerView using two row kinds. Items that are images and
 * stored locally get a PreviewAttachmentViewHolder; everything else gets a
 * FileAttachmentViewHolder. The constructor keeps the six collaborators and hands all of them to
 * each preview holder it creates. The public attachments list starts empty. getItemCount,
 * getItemId, getItemViewType and onBindViewHolder all read that list by position, so they must all
 * see the same list at a given time.
 */
package app.home.news;

import android.view.LayoutInflater;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.sync.AttachmentUploadRepository;
import app.sync.CapabilityStore;
import app.channel.contacts.AttachmentManager;
import app.ui.binding.AdapterItemCommentAttachmentDocBinding;
import app.ui.binding.CommentAttachmentImageBinding;
import app.ui.recyclerview.RecyclerAdapter;

import com.quaranix.messenger.android.io.persistence.data.Attachment;

import imageloader.ImageLoader;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NewsAttachmentAdapter extends RecyclerAdapter {

    /**
     * Starts empty, so no rows appear until the list is replaced. Positions from RecyclerView
     * index straight into it.
     */
    public List<Attachment> attachments;

    public final AttachmentManager fileSharingManager;

    public final AttachmentUploadRepository fileTransferManager;

    public final ImageLoader imageLoader;

    public final OpenImageHandler openImageHandler;

    public final LifecycleOwner lifecycleOwner;

    public final CapabilityStore previewManager;

    public NewsAttachmentAdapter(ImageLoader imageLoader, AttachmentUploadRepository fileTransferManager, AttachmentManager fileSharingManager, LifecycleOwner lifecycleOwner, CapabilityStore previewManager, OpenImageHandler openImageHandler) {
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(fileTransferManager, "fileTransferManager");
        Intrinsics.checkNotNullParameter(fileSharingManager, "fileSharingManager");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(previewManager, "previewManager");
        Intrinsics.checkNotNullParameter(openImageHandler, "openImageHandler");
        this.imageLoader = imageLoader;
        this.fileTransferManager = fileTransferManager;
        this.fileSharingManager = fileSharingManager;
        this.lifecycleOwner = lifecycleOwner;
        this.previewManager = previewManager;
        this.openImageHandler = openImageHandler;
        // Stable ids let RecyclerView match rows across data changes. They must be set before the
        // adapter is attached, and their values come from getItemId.
        setHasStableIds(true);
        this.attachments = CollectionsKt.emptyList();
    }

    @Override
    public final long getItemId(int i) {
        // The item id is the int hash of the attachment id, widened to long; for example, a hash
        // of -5 gives item id -5.
        return this.attachments.get(i).getId().hashCode();
    }

    @Override
    public final int getItemViewType(int i) {
        Attachment attachment = this.attachments.get(i);
        // Both checks must hold for type 1. An image for which isStoredLocally() is false gets
        // type 2, and so does any non-image.
        return (attachment.isImage() && attachment.isStoredLocally()) ? 1 : 2;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Type 1 builds a preview row that receives all six collaborators. Type 2 builds a
        // document row that needs only its binding.
        if (i == 1) {
            // attachToParent is false because RecyclerView adds the row to the parent itself.
            CommentAttachmentImageBinding it = CommentAttachmentImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(it, "it");
            ImageLoader imageLoader = this.imageLoader;
            AttachmentUploadRepository attachmentUploadRepository = this.fileTransferManager;
            AttachmentManager attachmentManager = this.fileSharingManager;
            LifecycleOwner lifecycleOwner = this.lifecycleOwner;
            CapabilityStore capabilityStore = this.previewManager;
            OpenImageHandler openImageHandler = this.openImageHandler;
            return new PreviewAttachmentViewHolder(it, imageLoader, attachmentUploadRepository, attachmentManager, lifecycleOwner, capabilityStore, openImageHandler);
        }
        if (i != 2) {
            // getItemViewType only returns 1 or 2, so any other value reaching here throws.
            throw new IllegalArgumentException("Unknown view type");
        }
        AdapterItemCommentAttachmentDocBinding it2 = AdapterItemCommentAttachmentDocBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(it2, "it");
        return new FileAttachmentViewHolder(it2);
    }

    @Override
    public final int getItemCount() {
        return this.attachments.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Both holder kinds extend FeedViewHolder, so each is bound through bindItem with the
        // Attachment at that position.
        FeedViewHolder holder = (FeedViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bindItem(this.attachments.get(i));
    }
}
