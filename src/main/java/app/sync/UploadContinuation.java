package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of performUpload between resumptions.
 */
public final class UploadContinuation extends ContinuationImpl {
    public app.chat.Attachment2 request;
    public Object result;
    public int label;
    public UploadManager owner;
    public final UploadManager outer;

    public UploadContinuation(UploadManager uploadManager, Continuation continuation) {
        super(continuation);
        this.outer = uploadManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks a resume so performUpload reuses this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.outer.performUpload(null, null, null, this);
    }
}
