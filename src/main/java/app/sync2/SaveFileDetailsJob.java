/*
 * Coroutine body that upserts one FileDetails through the repository's dao and completes with
 * whatever upsert returns. It makes the same call as DocumentsAppRepository.saveFileDetails, here
 * inside a coroutine.
 */
package app.sync2;

import com.quaranix.messenger.android.io.persistence.data.FileDetails;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveFileDetailsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentsAppRepository repository;
    public final FileDetails details;

    public SaveFileDetailsJob(DocumentsAppRepository repository, FileDetails details, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.details = details;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveFileDetailsJob(this.repository, this.details, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke runs the body at once on a fresh copy and returns the upsert result, not Unit.
        return ((SaveFileDetailsJob) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume rethrows before anything is written.
        ResultKt.throwOnFailure(result);
        // Failures from upsert are not caught here and leave the body.
        return this.repository.dao.upsert(this.details);
    }
}
