/*
 * Carries the resume value, suspend label and source for LinkPreviewLoader.generateLinkPreviews,
 * and re-enters that method when the coroutine resumes.
 */
package app.repository;

public final class UploadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final LinkPreviewLoader owner;

    public LinkPreviewLoader source;

    public Object lastInput;

    public int suspendState;

    public UploadContinuation(LinkPreviewLoader linkPreviewLoader, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        owner = linkPreviewLoader;
    }

    @Override
	public final Object invokeSuspend(Object obj) {
        lastInput = obj;
        // The sign bit marks the re-entry as a resumption rather than a new call.
        suspendState |= Integer.MIN_VALUE;
        return owner.generateLinkPreviews(null, this);
    }
}
