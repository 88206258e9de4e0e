/*
 * Coroutine body that cancels and discards every upload the share-receiver view model is holding.
 * For each pending attachment it cancels the transfer through the file uploader. It then starts a
 * background database job through the upload repository. The map is emptied once the loop ends.
 * The body has no suspension point, so one call to invoke runs it to completion.
 */
package app.sharereceiver;

import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverViewModel;

import app.attachment.dao.UploadCallable;
import app.attachment.dao.ErrorHandlerCallback;
import app.attachment.dao.UploadRepository;
import app.chat.Attachment2;
import app.persistence.cursor.PageResponseMapper;
import app.sync.LambdaAdapter;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

import io.reactivex.rxjava3.internal.operators.observable.ObservableFromCallable;

import observers.ConsumerObserver;

import io.reactivex.rxjava3.core.Observable;

public final class ClearUploadsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ShareReceiverViewModel viewModel;

    public ClearUploadsCoroutine(ShareReceiverViewModel shareReceiverViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = shareReceiverViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance bound to the same view model, so each launch gets its own
        // continuation.
        return new ClearUploadsCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create followed by invokeSuspend runs the whole body at once. Unit is returned whatever
        // invokeSuspend gives back, which holds because the body never suspends.
        ClearUploadsCoroutine coroutine = (ClearUploadsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A resume that carries a failure is rethrown here, before any upload is touched.
        ResultKt.throwOnFailure(obj);
        ShareReceiverViewModel viewModel = this.viewModel;
        // Cancel every pending upload and remove it from storage in the background.
        for (Attachment2 attachment2 : (Collection<Attachment2>) viewModel.pendingUploads.values()) {
            viewModel.fileUploader.cancelUpload(attachment2);
            UploadRepository uploadRepository = viewModel.attachmentDaoWrapper;
            uploadRepository.getClass();
            Intrinsics.checkNotNullParameter(attachment2, "upload");
            // Nothing runs until subscription. subscribeOn moves the repository callable for this
            // attachment onto the repository's database scheduler, so the loop does not wait for
            // it.
            Observable observable = new ObservableFromCallable(new UploadCallable(uploadRepository, attachment2, 1)).subscribeOn(uploadRepository.dbScheduler);
            // Subscribing starts the job. Results go to one adapter and errors to the repository's
            // error callback, so a failing job is reported there rather than thrown into the loop.
            observable.subscribe(new ConsumerObserver(new LambdaAdapter(18, PageResponseMapper.integerIgnoreTwo), new LambdaAdapter(19, new ErrorHandlerCallback(uploadRepository, 4))));
        }
        // The map is cleared after the loop, not inside it, because removing entries inside the
        // loop would change the map while its values view is being iterated.
        viewModel.pendingUploads.clear();
        return Unit.INSTANCE;
    }
}
