/*
 * Continuation for LikeRepository.fetchLikes: invokeSuspend saves the resumed value in result and
 * calls fetchLikes again with itself.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchLikesContinuation extends ContinuationImpl {
    public Object result;
    public int labelState;
    public LikeRepository owner2;
    public final LikeRepository owner;

    public FetchLikesContinuation(LikeRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Setting the sign bit, 0x80000000, lets the re-entered method recognise this object as
        // its own continuation.
        this.labelState |= 0x80000000;
        return this.owner.fetchLikes(false, null, 0, this);
    }
}
