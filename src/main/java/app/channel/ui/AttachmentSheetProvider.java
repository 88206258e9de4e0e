/*
 * Supplies the LiveData-driven parts of an attachment message's UI for the view holder's current
 * message, chosen by actionId. Case 0 maps the attachment's upload-state stream through
 * AttachmentStateMapper with five AttachmentActionTask callbacks, observes the result on the
 * adapter's lifecycleOwner2 and returns null. Any other value builds six bottom-sheet options. It
 * returns the upload-state stream mapped first through MediaAttachmentMapper and then through
 * UiActionCallback. Both branches read owner.message when invoked, not at construction, and do
 * nothing when it is null.
 */
package app.channel.ui;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.channel.MessageContactAdapter;
import com.quaranix.messenger.android.io.persistence.data.Attachment;

import app.bookmark.ui.BookmarkAdapterBase;
import app.channel.ui.MessageDiffCallback;
import app.compose.screens.AttachmentStateMapper;
import app.json.ChannelMessageItem;
import app.media.MediaAttachmentMapper;
import app.util.TextBindingAdapter;
import app.util.ViewBindings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AttachmentSheetProvider extends Lambda implements Function0 {
    public final int actionId;
    public final AbstractMessageViewHolder owner;
    public final MessageContactAdapter adapter;

    public AttachmentSheetProvider(AbstractMessageViewHolder owner, MessageContactAdapter adapter, int actionId) {
        super(0);
        this.actionId = actionId;
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.LiveData result = null;
        switch (actionId) {
            case 0:
                {
                    // Observes the download state of the current item's attachment
                    ChannelMessageItem item = owner.message;
                    // The holder may not be bound to a message yet. In that case nothing is
                    // observed.
                    if (item != null) {
                        BookmarkAdapterBase messageDiffCallback = MessageContactAdapter.DIFF_CALLBACK;
                        adapter.getClass();
                        // These tasks use the same action ids, 0 to 4, that the other branch gives
                        // its AttachmentActionHandler instances.
                        AttachmentActionTask deleteTask = new AttachmentActionTask(adapter, item, 2);
                        AttachmentActionTask downloadTask = new AttachmentActionTask(adapter, item, 3);
                        AttachmentActionTask shareTask = new AttachmentActionTask(adapter, item, 4);
                        AttachmentActionTask cancelDownloadTask = new AttachmentActionTask(adapter, item, 0);
                        AttachmentActionTask cancelUploadTask = new AttachmentActionTask(adapter, item, 1);
                        Attachment attachment = item.attachment;
                        androidx.lifecycle.LiveData stateLiveData = TextBindingAdapter.map(adapter.fileTransferManager.observeUploadState(attachment),
                                new AttachmentStateMapper(cancelDownloadTask, cancelUploadTask, item, downloadTask, shareTask, deleteTask, 2));
                        // Every call registers a new observation, tied to the adapter's
                        // lifecycleOwner2 rather than to this holder.
                        ViewBindings.observe(stateLiveData, adapter.lifecycleOwner2, AttachmentStateObserver.INSTANCE);
                    }
                    return null;
                }
            default:
                {
                    // Builds the options sheet for the current item's attachment
                    ChannelMessageItem item = owner.message;
                    if (item != null) {
                        // Each option pairs a label and icon with a handler. The handler ids map
                        // to AttachmentActionHandler's branches: 3 download, 4 share, 0 cancel
                        // download, 1 cancel upload, 2 delete.
                        ItemOption itemOption = new ItemOption(R.string.state_download, R.drawable.ic_download_message_attachment, new AttachmentActionHandler(adapter, item, 3));
                        ItemOption itemOption2 = new ItemOption(R.string.shared_copy, R.drawable.ic_copy_message_text, new UiActionCallback(item, 1));
                        ItemOption itemOption3 = new ItemOption(R.string.shared_share_attachment, R.drawable.ic_share_message_media, new AttachmentActionHandler(adapter, item, 4));
                        ItemOption itemOption4 = new ItemOption(R.string.shared_cancel, R.drawable.ic_cancel_loading_attachment, new AttachmentActionHandler(adapter, item, 0));
                        ItemOption cancelUploadOption = new ItemOption(R.string.state_upload_cancel, R.drawable.ic_cancel_loading_attachment, new AttachmentActionHandler(adapter, item, 1));
                        // Only the delete option receives an extra style resource.
                        ItemOption itemOption5 = new ItemOption(R.string.shared_delete, R.drawable.ic_delete_message, R.style.BottomSheetOption_Delete, new AttachmentActionHandler(adapter, item, 2));
                        Attachment attachment = item.attachment;
                        // All six options are built on every call and all are given to the mapper.
                        result = TextBindingAdapter.map(TextBindingAdapter.map(adapter.fileTransferManager.observeUploadState(attachment),
                                new MediaAttachmentMapper(adapter, item, itemOption2, itemOption5, itemOption, cancelUploadOption, itemOption4, itemOption3, 1)), new UiActionCallback(adapter, 2));
                    }
                    // Null when no message is bound, so callers must handle a missing LiveData.
                    return result;
                }
        }
    }
}
