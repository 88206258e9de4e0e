package app.compose.screens;

import app.chat.SyncState;
import app.json.ChannelMessageItem;
import app.sync.ChatTopic;
import app.sync.EmptyAttachmentState;
import app.sync.ErrorCodeState;
import app.sync.FailedUploadState;
import app.sync.IdleUploadState;
import app.sync.PostTopic;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Picks what a tap on a message row's attachment does from the first transfer state it gets
 * (kind 2, the channel screen's row click): while the file moves, cancel it (the upload for a
 * message still being sent); once it is on the device, share it; otherwise download it. An image
 * opens in the photo viewer. Later states give null, so one tap runs one action. An empty attachment
 * gives null too.
 */
public final class AttachmentStateMapper extends Lambda implements Function1 {
    public final int kind;
    public final Function0 cancelDownloadTask;
    public final Function0 cancelUploadTask;
    public final ChannelMessageItem item;
    public final Function0 downloadTask;
    public final Function0 shareTask;
    public final Function0 deleteTask;
    public boolean picked;

    public AttachmentStateMapper(Function0 cancelDownloadTask, Function0 cancelUploadTask, ChannelMessageItem item, Function0 downloadTask, Function0 shareTask, Function0 deleteTask, int kind) {
        super(1);
        this.kind = kind;
        this.cancelDownloadTask = cancelDownloadTask;
        this.cancelUploadTask = cancelUploadTask;
        this.item = item;
        this.downloadTask = downloadTask;
        this.shareTask = shareTask;
        this.deleteTask = deleteTask;
    }

    @Override
    public final Object invoke(Object state) {
        // The download task opens an image in the photo viewer, whatever its transfer state.
        if (!picked && state != null && item.attachment.isImage()) {
            picked = true;
            return downloadTask;
        }
        if (picked || state == null || state == EmptyAttachmentState.INSTANCE) {
            return null;
        }
        picked = true;
        if (state instanceof ChatTopic || state instanceof ErrorCodeState || state == FailedUploadState.INSTANCE) {
            return item.message.syncingState == SyncState.SENDING ? cancelUploadTask : cancelDownloadTask;
        }
        if (state == PostTopic.INSTANCE || state == IdleUploadState.INSTANCE) {
            return shareTask;
        }
        return downloadTask;
    }
}
