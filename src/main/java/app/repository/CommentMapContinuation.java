/*
 * Holds the state of a suspended CommentRepository.fetchSubComments call: the map, iterator,
 * current element, list and both flags keep loop progress across suspension, and this$1 is the
 * repository that is re-entered.
 */
package app.repository;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CommentMapContinuation extends ContinuationImpl {
    public Object target;
    public Map map;
    public Iterator iterator;
    public Object current;
    public List list;
    public boolean flag;
    public CommentRepository this$0;
    public boolean otherFlag;
    public Object result;
    public int label;
    public final CommentRepository this$1;

    public CommentMapContinuation(CommentRepository commentRepository, Continuation $completion) {
        super($completion);
        this.this$1 = commentRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and calls fetchSubComments with null, zeros and false, so
        // only this object carries the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$1.fetchSubComments(null, 0, 0, false, false, this);
    }
}
