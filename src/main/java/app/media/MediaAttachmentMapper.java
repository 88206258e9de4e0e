package app.media;

import app.channel.ui.ItemOption;
import app.chat.SyncState;
import app.json.ChannelMessageItem;
import app.sync.ChatTopic;
import app.sync.EmptyAttachmentState;
import app.sync.ErrorCodeState;
import app.sync.FailedUploadState;
import app.sync.IdleUploadState;
import app.sync.PostTopic;
import com.quaranix.messenger.android.feature.channel.MessageContactAdapter;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Picks the options of a message row's sheet from the transfer state of its attachment (kind 1,
 * the channel screen's long click): the copy option for a message with text first; while the
 * file moves, only the cancel option (cancel upload for a message still being sent); once the
 * file is on the device, share and delete; otherwise download (when there is a file) and delete.
 */
public final class MediaAttachmentMapper extends Lambda implements Function1 {
    public final int kind;
    public final MessageContactAdapter adapter;
    public final ChannelMessageItem item;
    public final ItemOption copyOption;
    public final ItemOption deleteOption;
    public final ItemOption downloadOption;
    public final ItemOption cancelUploadOption;
    public final ItemOption cancelOption;
    public final ItemOption shareOption;

    public MediaAttachmentMapper(MessageContactAdapter adapter, ChannelMessageItem item, ItemOption copyOption, ItemOption deleteOption, ItemOption downloadOption, ItemOption cancelUploadOption, ItemOption cancelOption, ItemOption shareOption, int kind) {
        super(1);
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
        this.copyOption = copyOption;
        this.deleteOption = deleteOption;
        this.downloadOption = downloadOption;
        this.cancelUploadOption = cancelUploadOption;
        this.cancelOption = cancelOption;
        this.shareOption = shareOption;
    }

    @Override
    public final Object invoke(Object state) {
        List<ItemOption> options = new ArrayList<>();
        String text = item.message.message;
        if (text != null && !StringsKt.isBlank(text)) {
            options.add(copyOption);
        }
        if (state instanceof ChatTopic || state instanceof ErrorCodeState || state == FailedUploadState.INSTANCE) {
            options.add(item.message.syncingState == SyncState.SENDING ? cancelUploadOption : cancelOption);
        } else if (state == PostTopic.INSTANCE || state == IdleUploadState.INSTANCE) {
            options.add(shareOption);
            options.add(deleteOption);
        } else {
            if (state != EmptyAttachmentState.INSTANCE) {
                options.add(downloadOption);
            }
            options.add(deleteOption);
        }
        return options;
    }
}
