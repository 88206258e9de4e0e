/*
 * Keeps the state of SavedBookmarkRepository.unsubscribeBookMark across suspensions: a pending
 * bookmark item, the source repository, the resume value and the suspend label.
 */
package app.repository;

import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem;

public final class UnsubscribeBookmarkContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public SavedBookMarkItem pendingBookmark;

    public SavedBookmarkRepository source;

    public final SavedBookmarkRepository owner;

    public Object lastInput;

    public int suspendState;

    public UnsubscribeBookmarkContinuation(SavedBookmarkRepository savedBookmarkRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        owner = savedBookmarkRepository;
    }

    @Override
	public final Object invokeSuspend(Object obj) {
        lastInput = obj;
        // The sign bit marks this call into unsubscribeBookMark as a resumption rather than a
        // fresh call.
        suspendState |= Integer.MIN_VALUE;
        return owner.unsubscribeBookMark(null, this);
    }
}
