/*
 * Keeps the in-progress loop of TimelineRepository.updateItemsByType: a merged result list, an
 * iterator over map entries, and the current entry. A suspension inside the loop can then resume
 * at the same entry.
 */
package app.repository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

// Coroutine-style continuation state for updateItemsByType().
public final class UpdateItemsByTypeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final TimelineRepository owner;

    public TimelineRepository source;

    public ArrayList mergedList;

    public Iterator entryIterator;

    public Map.Entry currentEntry;

    public Object lastInput;

    public int suspendState;

    public UpdateItemsByTypeContinuation(TimelineRepository timelineRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        owner = timelineRepository;
    }

    @Override
	public final Object invokeSuspend(Object obj) {
        lastInput = obj;
        // The sign bit marks the re-entry into updateItemsByType as a resumption.
        suspendState |= Integer.MIN_VALUE;
        return owner.updateItemsByType(null, this);
    }
}
