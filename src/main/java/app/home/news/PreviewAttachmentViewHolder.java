/*
 * Shows a locally stored image attachment with a preview in a comment list. The constructor stores
 * the collaborators, and every bindItem pushes them into the binding's AttachmentWithPreview view,
 * so a recycled holder gets them set again each time. Binding then loads the preview from the
 * download URL, wires and shows the GIF label for GIF attachments, and attaches a new root click
 * handler for the item.
 */
package app.home.news;

import android.view.View;

import com.quaranix.messenger.android.io.persistence.data.Attachment;
import com.quaranix.messenger.android.views.AttachmentWithPreview;

import app.ui.binding.CommentAttachmentImageBinding;
import app.ui.binding.ViewAttachmentPreviewImageBinding;

import app.sync.AttachmentUploadRepository;
import app.sync.CapabilityStore;
import app.channel.contacts.AttachmentManager;

import androidx.lifecycle.LifecycleOwner;

import imageloader.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewAttachmentViewHolder extends FeedViewHolder {

    /**
     * The inflated row whose preview view is configured on every bind.
     */
    public final CommentAttachmentImageBinding binding;

    public final AttachmentManager fileSharingManager;

    public final AttachmentUploadRepository fileTransferManager;

    public final ImageLoader imageLoader;

    public final OpenImageHandler openImageHandler;

    public final LifecycleOwner lifecycleOwner;

    public final CapabilityStore previewManager;

    public PreviewAttachmentViewHolder(CommentAttachmentImageBinding binding, ImageLoader imageLoader, AttachmentUploadRepository fileTransferManager, AttachmentManager fileSharingManager, LifecycleOwner lifecycleOwner, CapabilityStore previewManager, OpenImageHandler openImageHandler) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(fileTransferManager, "fileTransferManager");
        Intrinsics.checkNotNullParameter(fileSharingManager, "fileSharingManager");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(previewManager, "previewManager");
        Intrinsics.checkNotNullParameter(openImageHandler, "openImageHandler");
        this.binding = binding;
        this.imageLoader = imageLoader;
        this.fileTransferManager = fileTransferManager;
        this.fileSharingManager = fileSharingManager;
        this.lifecycleOwner = lifecycleOwner;
        this.previewManager = previewManager;
        this.openImageHandler = openImageHandler;
    }

    @Override
    public final void bindItem(Object obj) {
        // The cast requires an Attachment. NewsAttachmentAdapter sends this holder only items that
        // are images and stored locally.
        Attachment item = (Attachment) obj;
        Intrinsics.checkNotNullParameter(item, "item");
        AttachmentWithPreview attachmentWithPreview = this.binding.preview;
        // These setters run on every bind, before any preview load, so a reused view gets them set
        // again each time.
        attachmentWithPreview.setFileTransferManagerAttachment(this.fileTransferManager);
        attachmentWithPreview.setFileSharingManagerAttachment(this.fileSharingManager);
        attachmentWithPreview.setLifecycleOwnerAttachment(this.lifecycleOwner);
        attachmentWithPreview.setPreviewManagerAttachment(this.previewManager);
        attachmentWithPreview.setMOpenImageHandler(this.openImageHandler);
        Intrinsics.checkNotNullParameter(item, "attachment");
        ImageLoader imageLoader = this.imageLoader;
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        String downloadUrl = item.getDownloadUrl();
        ViewAttachmentPreviewImageBinding viewAttachmentPreviewImageBinding = attachmentWithPreview.getBinding();
        // Without a download URL no preview is loaded and the GIF label is hidden and its listener
        // cleared. Only the root click is rebound.
        if (downloadUrl != null) {
            // For a GIF, the label first gets a click handler built from the URL and loader, and
            // then the preview loads. Other items only load the preview.
            if (item.isGif()) {
                viewAttachmentPreviewImageBinding.textView.setOnClickListener(new app.channel.ui.ClickHandler(6, attachmentWithPreview, downloadUrl, imageLoader));
                attachmentWithPreview.loadImagePreview(downloadUrl, imageLoader);
            } else {
                attachmentWithPreview.loadImagePreview(downloadUrl, imageLoader);
            }
            // Visibility is set on every bind, so a holder reused from a GIF row hides the label
            // for a still image.
            viewAttachmentPreviewImageBinding.textView.setVisibility(item.isGif() ? View.VISIBLE : View.GONE);
        } else {
            viewAttachmentPreviewImageBinding.textView.setOnClickListener(null);
            viewAttachmentPreviewImageBinding.textView.setVisibility(View.GONE);
        }
        // Runs in both branches, so each bind replaces the previous item's root click handler with
        // one bound to the current item.
        viewAttachmentPreviewImageBinding.rootLayout.setOnClickListener(new app.timeline.details.ClickHandler(item, 24, attachmentWithPreview));
    }
}
