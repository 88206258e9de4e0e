/*
 * Runs as a coroutine body that takes one pending attachment off a channel's upload list. It
 * deletes the stored upload record by the attachment id through the view model's upload
 * repository, then asks the view model's file uploader to cancel the transfer. The body never
 * suspends, so the coroutine completes on its first resume.
 */
package app.channel.ui;

import com.quaranix.messenger.android.feature.channel.ChannelViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.attachment.dao.UploadRepository;
import app.chat.Attachment2;

public final class AttachmentUploadRemover extends SuspendLambda implements Function2<Object, Object, Object> {
  public final Attachment2 upload;
    public final ChannelViewModel viewModel;

    public AttachmentUploadRemover(ChannelViewModel channelViewModel, Attachment2 attachment, Continuation continuation) {
        super(2, continuation);
        this.viewModel = channelViewModel;
        this.upload = attachment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch builds a fresh instance that carries the same view model and attachment but
        // the new continuation, and invoke then runs that instance rather than this one.
        return new AttachmentUploadRemover(this.viewModel, this.upload, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        AttachmentUploadRemover createCoroutine = (AttachmentUploadRemover) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit is returned directly, which matches a
        // body that always returns Unit without suspending.
        createCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure passed in as the resume value is rethrown here, before any record is removed
        // or upload cancelled.
        ResultKt.throwOnFailure(obj);
        ChannelViewModel channelViewModel = this.viewModel;
        UploadRepository uploadRepository = channelViewModel.attachmentDaoWrapper;
        Attachment2 attachment = this.upload;
        String attachmentUploadId = attachment.id;
        // A null upload id throws here, before removeUpload is called.
        Intrinsics.checkNotNullParameter(attachmentUploadId, "attachmentUploadId");
        // The removal runs first and observeAttachment second; the uploader then sees the attachment
        // after its upload was aborted.
        uploadRepository.removeUpload(attachmentUploadId);
        channelViewModel.fileUploader.cancelUpload(attachment);
        return Unit.INSTANCE;
    }
}
