/*
 * Holds the state of a suspended CommentRepository.fetchComments call: the map, iterator, current
 * element, element and two flags keep progress across suspension.
 */
package app.repository;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LikeMapContinuation extends ContinuationImpl {
    public Object target;
    public Map map;
    public Iterator iterator;
    public Object current;
    public Object element;
    public boolean flag;
    public CommentRepository this$0;
    public boolean otherFlag;
    public Object result;
    public int label;
    public final CommentRepository this$1;

    public LikeMapContinuation(CommentRepository commentRepository, Continuation $completion) {
        super($completion);
        this.this$1 = commentRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and calls fetchComments with nulls, zeros and false, so only
        // this object carries the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$1.fetchComments(null, null, null, 0, 0, false, false, this);
    }
}
