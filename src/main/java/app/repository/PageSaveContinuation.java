/*
 * Holds the state of a suspended TimelineRepository.toggleBookmark call; item and this$0 keep
 * values across suspension, and this$1 is re-entered.
 */
package app.repository;

import app.chat.TimelineItem;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageSaveContinuation extends ContinuationImpl {
    public TimelineItem item;
    public Object result;
    public int label;
    public TimelineRepository this$0;
    public final TimelineRepository this$1;

    public PageSaveContinuation(TimelineRepository timelineRepository, Continuation $completion) {
        super($completion);
        this.this$1 = timelineRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Stores the resumed value, sets the sign bit of label and calls toggleBookmark with null,
        // false and this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$1.toggleBookmark(null, false, this);
    }
}
