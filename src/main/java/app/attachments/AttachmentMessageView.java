/*
 * Chat message view that shows one attachment as a type icon and an info view inside the base
 * view's message bubble. Setting the attachment or its transfer status pushes the value into the
 * bound views first and then stores it in a field, so the getters report what is on screen.
 */
package app.attachments;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;

import app.attachment.AttachmentTypeResolver;
import app.channel.ui.ChannelEventHandler;
import imageloader.ImageLoader;
import app.sync.EmptyAttachmentState;
import app.sync.FileTransferStatus;
import icons.AttachmentIcons;
import app.ui.binding.AttachmentMessageBinding;
import com.quaranix.messenger.android.io.persistence.data.Attachment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Message view showing a single attachment.
 */
public final class AttachmentMessageView extends BaseAttachmentMessageView {
    public AttachmentMessageBinding binding;
    public Attachment attachment;
    public FileTransferStatus fileTransferStatus;

    public AttachmentMessageView(Context context, ChannelEventHandler onAvatarClicked, ImageLoader imageLoader) {
        // The base view gets no attributes and the shared ON_LINK_CLICKED handler, the same object
        // that is checked below as onLinkClicked.
        super(context, null, onAvatarClicked, DocsActionLambda.ON_LINK_CLICKED, imageLoader);
        DocsActionLambda onLinkClicked = DocsActionLambda.ON_LINK_CLICKED;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onAvatarClicked, "onAvatarClicked");
        Intrinsics.checkNotNullParameter(onLinkClicked, "onLinkClicked");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        // Inflating with attach set to true places the layout inside the bubble at once, so the
        // binding's views exist before any setter runs.
        AttachmentMessageBinding inflated = AttachmentMessageBinding.inflate(LayoutInflater.from(context), getMessageBubble(), true);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.f\u2026xt), messageBubble, true)");
        this.binding = inflated;

        // This field starts as Attachment.EMPTY; setAttachment updates the views and this field.
        this.attachment = Attachment.EMPTY;
        // Transfer status starts at the empty state object rather than null, which matches the
        // non-null check in setFileTransferStatus.
        this.fileTransferStatus = EmptyAttachmentState.INSTANCE;
    }

    public final Attachment getAttachment() {
        return this.attachment;
    }

    public final AttachmentMessageBinding getBinding() {
        return this.binding;
    }

    public final FileTransferStatus getFileTransferStatus() {
        return this.fileTransferStatus;
    }

    public final void setAttachment(Attachment attachment) {
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        AppCompatImageView attachmentImage = this.binding.attachmentImage;
        List types = AttachmentTypeResolver.excelMimeTypes;
        // The icon is picked from the file type inferred from the extension in the attachment's
        // name, not from any stored type field.
        attachmentImage.setImageResource(AttachmentIcons.iconResource(AttachmentTypeResolver.fromFileExtension(attachment.getName()), false));
        this.binding.attachmentInfo.setAttachment(attachment);
        this.attachment = attachment;
    }

    /**
     * Swapping the binding does not redraw the current attachment or status; only later setter
     * calls reach the new views.
     */
    public final void setBinding(AttachmentMessageBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    public final void setFileTransferStatus(FileTransferStatus value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.binding.attachmentInfo.setFileTransferStatus(value);
        this.fileTransferStatus = value;
    }
}
