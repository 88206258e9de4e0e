/*
 * Runs one of five attachment actions for a single channel message item, chosen by actionId: 0
 * cancels a download, 1 cancels an upload, 2 starts deletion, 3 downloads, and any other value
 * shares. invoke is the Function1 entry point. It casts its argument to Context but never uses it,
 * and always delegates to runAction. Every branch reaches the screen by casting the adapter's
 * attachmentOption or deleteMessageClickedHandler to ChannelScreen, so those fields must hold a
 * ChannelScreen or the cast throws. The delete branch reads and changes the adapter's current list
 * before it requests the delete callback.
 */
package app.channel.ui;

import android.content.Context;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.channel.ChannelViewModel;
import com.quaranix.messenger.android.feature.channel.MessageContactAdapter;
import com.quaranix.messenger.android.io.persistence.data.Attachment;

import app.onboarding.FunctionObserver;
import app.core2.JsonMapParser;
import app.dialog.ChannelActionCallback;
import app.json.ChannelMessageItem;
import app.json.MessageItemBase;
import app.logout.FormattedText;
import app.util.ViewBindings;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AttachmentActionHandler extends Lambda implements Function1 {
    /**
     * Picks the branch in both runAction and invoke. AttachmentSheetProvider builds handlers with
     * the ids 0 to 4.
     */
    public final int actionId;
    public final MessageContactAdapter adapter;
    public final ChannelMessageItem messageChannel;

    public AttachmentActionHandler(MessageContactAdapter adapter, ChannelMessageItem messageChannel, int actionId) {
        super(1);
        this.actionId = actionId;
        this.adapter = adapter;
        this.messageChannel = messageChannel;
    }

    public final void runAction() {
        // Starting value for the count handed to the delete callback. Only the delete branch reads
        // it, and it may overwrite it with the attachment count or with 0.
        int deleteCount = 1;
        switch (actionId) {
            case 0:
                ((ChannelScreen) adapter.attachmentOption).cancelDownload(messageChannel.attachment);
                break;
            case 1:
                ((ChannelScreen) adapter.attachmentOption).cancelUpload(messageChannel.attachment);
                break;
            case 2:
                // Items belonging to the same message are marked and deleted together
                ArrayList list;
                // getCurrentList may return null. That leaves list null and sets deleteCount to 0
                // further down.
                Iterable iterable = adapter.getCurrentList();
                if (iterable != null) {
                    list = new ArrayList<>();
                    for (Object element : iterable) {
                        // Collects every row whose key equals this message's id, so all rows that
                        // belong to one message are handled together.
                        if (Intrinsics.areEqual(((MessageItemBase) element).getKey(), messageChannel.message.id)) {
                            list.add(element);
                        }
                    }
                } else {
                    list = null;
                }
                if (list != null) {
                    // Flags each matched ChannelMessageItem as selected before
                    // notifyDataSetChanged redraws the list. Matched rows of other MessageItemBase
                    // subtypes are left unflagged.
                    for (MessageItemBase item : (ArrayList<MessageItemBase>) list) {
                        if (item instanceof ChannelMessageItem) {
                            ((ChannelMessageItem) item).selected = true;
                        }
                    }
                    int attachmentsCount;
                    if (list.isEmpty()) {
                        attachmentsCount = 0;
                    } else {
                        // Counts matched rows whose attachment is not Attachment.EMPTY. The
                        // pre-increment compared with zero catches int overflow and throws through
                        // throwCountOverflow.
                        Iterator iterator = list.iterator();
                        attachmentsCount = 0;
                        while (iterator.hasNext()) {
                            MessageItemBase item = (MessageItemBase) iterator.next();
                            if (item instanceof ChannelMessageItem
                                    && !Intrinsics.areEqual(((ChannelMessageItem) item).attachment, Attachment.EMPTY)
                                    && ++attachmentsCount < 0) {
                                CollectionsKt.throwCountOverflow();
                            }
                        }
                    }
                    int emptyAttachmentCount;
                    if (list.isEmpty()) {
                        emptyAttachmentCount = 0;
                    } else {
                        // Second pass over the same rows, this time counting those whose
                        // attachment equals Attachment.EMPTY.
                        Iterator iterator = list.iterator();
                        emptyAttachmentCount = 0;
                        while (iterator.hasNext()) {
                            MessageItemBase item = (MessageItemBase) iterator.next();
                            if (item instanceof ChannelMessageItem
                                    && Intrinsics.areEqual(((ChannelMessageItem) item).attachment, Attachment.EMPTY)
                                    && ++emptyAttachmentCount < 0) {
                                CollectionsKt.throwCountOverflow();
                            }
                        }
                    }
                    boolean hasEmptyAttachment = emptyAttachmentCount == 1;
                    // deleteCount stays 1 in two cases: exactly one empty row with at most one
                    // attachment, or any other empty count with exactly one attachment. Otherwise
                    // it becomes the attachment count. For example, one empty row and 0
                    // attachments gives 1, and one empty row and 3 attachments gives 3. No empty
                    // row and 1 attachment gives 1, and no empty row and 2 attachments gives 2.
                    if ((!hasEmptyAttachment || attachmentsCount > 1) && (hasEmptyAttachment || attachmentsCount != 1)) {
                        deleteCount = attachmentsCount;
                    }
                } else {
                    deleteCount = 0;
                }
                ChannelScreen deleteMessageClickedHandler = (ChannelScreen) adapter.deleteMessageClickedHandler;
                deleteMessageClickedHandler.getClass();
                // Throws if messageChannel is null, before any string resources are requested.
                Intrinsics.checkNotNullParameter(messageChannel, "messageChannel");
                ChannelViewModel channelViewModel = deleteMessageClickedHandler.getChannelViewModel();
                channelViewModel.getClass();
                // Combines four string resources (delete three times, then cancel) with the view
                // model's translationsRepository into one LiveData.
                androidx.lifecycle.LiveData titleLiveData = JsonMapParser.combine(new FormattedText(R.string.shared_delete),
                        new FormattedText(R.string.shared_delete), new FormattedText(R.string.shared_delete),
                        new FormattedText(R.string.shared_cancel), channelViewModel.translationsRepository);
                ChannelActionCallback channelActionCallback2 = new ChannelActionCallback(deleteMessageClickedHandler, deleteCount, messageChannel, 6);
                // Observation is bound to the screen's lifecycle. The ChannelActionCallback
                // wrapped in FunctionObserver holds the screen, the deleteCount computed above and
                // the message.
                titleLiveData.observe(deleteMessageClickedHandler, new FunctionObserver(10, channelActionCallback2));
                // Redraws all rows so the selected flags set above show up. It runs right after
                // observation starts and does not wait for any emission.
                adapter.notifyDataSetChanged();
                break;
            case 3:
                ((ChannelScreen) adapter.attachmentOption).downloadAttachment(messageChannel.attachment);
                break;
            default:
                Attachment attachment = messageChannel.attachment;
                ChannelScreen shareAttachmentClickedHandler = (ChannelScreen) adapter.attachmentOption;
                shareAttachmentClickedHandler.getClass();
                // Throws if the message's attachment is null. The same check is repeated after the
                // view model is fetched.
                Intrinsics.checkNotNullParameter(attachment, "attachment");
                ChannelViewModel channelViewModel2 = shareAttachmentClickedHandler.getChannelViewModel();
                channelViewModel2.getClass();
                Intrinsics.checkNotNullParameter(attachment, "attachment");
                Intrinsics.checkNotNullParameter(shareAttachmentClickedHandler, "lifecycleOwner");
                // The request is built even when the attachment is EMPTY and it ends up unused.
                ShareRequest shareRequest = new ShareRequest(attachment);
                // An EMPTY attachment turns share into a no-op. Otherwise its upload state is
                // observed on the screen and passed to ShareRequestPoster together with the view
                // model.
                if (!Intrinsics.areEqual(attachment, Attachment.EMPTY)) {
                    ViewBindings.observe(channelViewModel2.fileTransferManager.observeUploadState(attachment),
                            shareAttachmentClickedHandler, new ShareRequestPoster(channelViewModel2, 1, shareRequest));
                }
                break;
        }
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (actionId) {
            case 0:
                {
                    Context context = (Context) p1;
                    runAction();
                    return unit;
                }
            case 1:
                {
                    Context context = (Context) p1;
                    runAction();
                    return unit;
                }
            case 2:
                {
                    Context context = (Context) p1;
                    runAction();
                    return unit;
                }
            case 3:
                {
                    Context context = (Context) p1;
                    runAction();
                    return unit;
                }
            default:
                {
                    Context context = (Context) p1;
                    runAction();
                    return unit;
                }
        }
    }
}
