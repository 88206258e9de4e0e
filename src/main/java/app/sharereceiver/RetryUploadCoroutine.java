/*
 * Coroutine body that asks the share-receiver view model's upload repository to retry one
 * attachment. The attachment and view model are captured at construction, and create carries them
 * into each fresh instance. The body has no suspension point, so invoke runs it straight through.
 */
package app.sharereceiver;

import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverViewModel;

import app.chat.Attachment2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

public final class RetryUploadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The attachment to retry; it is never reassigned after construction.
     */
    public final Attachment2 upload;
    public final ShareReceiverViewModel             viewModel;

    public RetryUploadCoroutine(ShareReceiverViewModel shareReceiverViewModel, Attachment2 attachment2, Continuation continuation) {
        super(2, continuation);
        this.viewModel           = shareReceiverViewModel;
        this.upload = attachment2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RetryUploadCoroutine(this.viewModel, this.upload, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returns Unit whatever invokeSuspend returns, which holds because the body finishes
        // without suspending.
        RetryUploadCoroutine coroutine = (RetryUploadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A resume that carries a failure is rethrown here, so retryUpload is not called in that
        // case.
        ResultKt.throwOnFailure(obj);
        this.viewModel.attachmentDaoWrapper.retryUpload(this.upload);
        return Unit.INSTANCE;
    }
}
