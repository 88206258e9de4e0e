/*
 * Holds the paused state of TimelineRepository.toggleBookmarks, keeping the results list built so
 * far across suspensions.
 */
package app.repository;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ToggleBookmarksContinuation extends ContinuationImpl {
    public Object result;
    public final TimelineRepository repository;
    public int label;
    public ArrayList results;

    public ToggleBookmarksContinuation(TimelineRepository timelineRepository, Continuation continuation) {
        super(continuation);
        this.repository = timelineRepository;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so toggleBookmarks continues from results and label
        // rather than its null argument.
        this.label |= Integer.MIN_VALUE;
        return this.repository.toggleBookmarks(null, this);
    }
}
