/*
 * Shows a paged list of Attachment items in two kinds of grid cells: images, chosen by the
 * original MIME type, and documents for everything else. getItemViewType picks the kind,
 * onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder fills that
 * holder from the item at the same position. Image cells share the adapter's ImageLoader and get a
 * click listener that carries their attachment. Positions whose item is still null in the paged
 * list are left unbound.
 */
package channel.attachments;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.messenger.android.feature.channel.media.ChannelAttachmentsActivity;
import com.quaranix.messenger.android.io.persistence.data.Attachment;
import com.quaranix.messenger.android.views.ImageGroupView;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.paging.PagedListAdapter;
import app.apps.ui.ActionClickListener;
import app.attachments.ViewUtils;
import app.comments.wiki.WikiDiffCallback;
import app.photo.AttachmentsListener;
import app.ui.binding.ChannelFilesDocumentBinding;
import app.ui.binding.ChannelFilesImageBinding;
import imageloader.ImageLoader;

public final class AttachmentsAdapter extends PagedListAdapter {

    /**
     * A single static instance is handed to the base class to compare old and new items;
     * AttachmentsAdapterProvider reads it before it builds an adapter.
     */
    public static final WikiDiffCallback DIFF_CALLBACK = new WikiDiffCallback(2);

    /**
     * Both arguments must be non-null; the activity is kept as the gallery listener, and the
     * loader is later handed to each image holder.
     */
    public AttachmentsAdapter(ImageLoader imageLoader, ChannelAttachmentsActivity onClickPhotoGallery) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter((Object)imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter((Object)onClickPhotoGallery, "onClickPhotoGallery");
        this.imageLoader = imageLoader;
        this.onClickPhotoGallery = onClickPhotoGallery;
    }

    // 1 = image, 2 = document
    @Override
    public final int getItemViewType(int position) {
        Object item = this.getItem(position);
        Attachment attachment = (Attachment)item;
        // A missing item passes a null MIME type on to the image check.
        String mimeType = attachment != null ? attachment.getOriginalMimeType() : null;
        return ViewUtils.isImageMimeType(mimeType) ? 1 : 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter((Object)holder, "holder");
        // The holder's class, not the view type, picks the bind path; both paths skip a null item,
        // so a recycled cell keeps whatever it showed before until its item loads.
        if (holder instanceof SingleAttachmentViewHolder) {
            SingleAttachmentViewHolder documentHolder = (SingleAttachmentViewHolder)holder;
            Object item = this.getItem(position);
            Attachment attachment = (Attachment)item;
            if (attachment != null) {

                ChannelFilesDocumentBinding binding = documentHolder.binding;
                binding.documentsView.bindAttachment(attachment);

            }
        } else if (holder instanceof GroupAttachmentViewHolder) {
            GroupAttachmentViewHolder imageHolder = (GroupAttachmentViewHolder)holder;
            Object item = this.getItem(position);
            Attachment attachment = (Attachment)item;
            if (attachment != null) {

                ImageGroupView view = imageHolder.binding.imageGroupView;
                Intrinsics.checkNotNullExpressionValue((Object)view, (String)"bind$lambda$2$lambda$1");
                // The one attachment is wrapped in a one-element list because the group view binds
                // a list of images.
                ImageGroupView.Companion.bindImages(view, CollectionsKt.listOf(attachment), imageHolder.imageLoader);
                // A cell of the grid, not a row as wide as the screen that a stored size is scaled to: the image fills the cell.
                view.resetLayout();
                {
                    // A new listener carrying this attachment is set on every bind, so a recycled
                    // cell never reports the item it showed before.
                    ActionClickListener listener = new ActionClickListener(imageHolder.adapter, 10, attachment);
                    view.setOnClickListener(listener);
                }

            }
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter((Object)parent, "parent");
        RecyclerView.ViewHolder holder;
        // Any view type other than 1 gets a document cell, which covers both values
        // getItemViewType can return.
        if (viewType == 1) {
            // attachToRoot is false because the RecyclerView adds the holder's view to itself.
            ChannelFilesImageBinding imageBinding = ChannelFilesImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue((Object)imageBinding, (String)"inflate(LayoutInflater.f\u2026.context), parent, false)");
            holder = (RecyclerView.ViewHolder)(new GroupAttachmentViewHolder(this, imageBinding, this.imageLoader));
        } else {
            ChannelFilesDocumentBinding documentBinding = ChannelFilesDocumentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue((Object)documentBinding, (String)"inflate(LayoutInflater.f\u2026.context), parent, false)");
            holder = (RecyclerView.ViewHolder)(new SingleAttachmentViewHolder(documentBinding));
        }

        return holder;
    }

    /**
     * Passed into every image holder that onCreateViewHolder creates.
     */
    public final ImageLoader imageLoader;
    public final AttachmentsListener onClickPhotoGallery;
}
