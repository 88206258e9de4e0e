/*
 * Continuation for LikeRepository.like: invokeSuspend stores the resumed value in result and calls
 * like again with itself, which also carries the targetType and targetId fields.
 */
package app.sync2;

import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LikeContinuation extends ContinuationImpl {
    public TargetTypeEnum targetType;
    public String targetId;
    public Object result;
    public int labelState;
    public LikeRepository owner2;
    public final LikeRepository owner;

    public LikeContinuation(LikeRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // The sign bit, 0x80000000, marks this object as like's own continuation on re-entry.
        this.labelState |= 0x80000000;
        return this.owner.like(null, null, null, this);
    }
}
