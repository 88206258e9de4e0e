/*
 * Coroutine body that saves one attachment through the DAO held by an AttachmentDocs view. Both
 * are captured at construction. create copies them into a fresh instance for a new completion and
 * ignores its value argument. invoke builds that copy and runs it with Unit.
 */
package app.attachments;

import com.quaranix.messenger.android.io.persistence.data.Attachment;
import com.quaranix.messenger.android.views.AttachmentDocs;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AttachmentLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AttachmentDocs docs;
    public final Attachment attachment;

    public AttachmentLoadContinuation(AttachmentDocs docs, Attachment attachment, Continuation completion) {
        super(2, completion);
        this.docs = docs;
        this.attachment = attachment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AttachmentLoadContinuation(this.docs, this.attachment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AttachmentLoadContinuation)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure result passed in is rethrown here, before the save, so nothing is written in
        // that case; otherwise the DAO's save return value is handed back as is.
        ResultKt.throwOnFailure($result);
        return this.docs.getAttachmentDao().save(this.attachment);
    }
}
