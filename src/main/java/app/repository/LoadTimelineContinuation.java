/*
 * Holds the paused state of TimelineRepository.loadTimeline, whose locals include several lists,
 * two maps, a flag and in-progress items. All of them are kept in these fields so they survive
 * each suspension.
 */
package app.repository;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadTimelineContinuation extends ContinuationImpl {
    public boolean flag;
    public List list;
    public Map mapA;
    public Map mapB;
    public Object result;
    public final TimelineRepository repository;
    public int label;
    public Object pendingItems;
    public Object currentItem;
    public Object element;
    public List listB;
    public List listC;
    public TimelineRepository savedRepository;

    public LoadTimelineContinuation(TimelineRepository timelineRepository, Continuation continuation) {
        super(continuation);
        this.repository = timelineRepository;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null and false arguments are passed because the resumed call carries on from the
        // saved fields rather than new input.
        return this.repository.loadTimeline(null, null, null, null, false, null, null, this);
    }
}
