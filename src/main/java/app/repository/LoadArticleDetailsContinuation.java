/*
 * Holds the progress of TimelineRepository.loadArticleDetails while it suspends: the owner, the
 * iterator over items, and the item being handled. With these, the loop can go on from the same
 * point after a resume.
 */
package app.repository;

import java.util.Iterator;

public final class LoadArticleDetailsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final TimelineRepository owner;

    public TimelineRepository source;

    public Iterator itemIterator;

    public Object lastInput;

    public app.chat.TimelineItem currentItem;

    public int suspendState;

    public LoadArticleDetailsContinuation(TimelineRepository appRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        owner = appRepository;
    }

    @Override
	public final Object invokeSuspend(Object obj) {
        lastInput = obj;
        // The sign bit marks this call into loadArticleDetails as a resumption.
        suspendState |= Integer.MIN_VALUE;
        return owner.loadArticleDetails(null, this);
    }
}
