/*
 * Continuation for LikeRepository.fetchLikeCounts: invokeSuspend saves the resumed value in result
 * and calls that method again with itself.
 */
package app.sync2;

import java.util.HashMap;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchLikeCountsContinuation extends ContinuationImpl {
    public HashMap hashMap;
    public Object result;
    public int labelState;
    public LikeRepository owner2;
    public final LikeRepository owner;

    public FetchLikeCountsContinuation(LikeRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // The sign bit, 0x80000000, lets the re-entered method recognise this object as its own
        // continuation.
        this.labelState |= 0x80000000;
        return this.owner.fetchLikeCounts(null, null, null, this);
    }
}
