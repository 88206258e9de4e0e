/*
 * Keeps the locals of ZippedContactSync.syncUsersZip (channel, position, owner) across
 * suspensions. When resumed, it stores the result, sets the sign bit of state and re-enters
 * syncUsersZip with null and 0L placeholders and itself, so the function reads its saved fields.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.channels.Channel;

public final class SyncUsersZipContinuation extends ContinuationImpl {
    public Channel channel;
    public final ZippedContactSync ownerRef;
    public long position;
    public Object result;
    public int state;
    public ZippedContactSync owner;

    public SyncUsersZipContinuation(ZippedContactSync zippedContactSync, Continuation continuation) {
        super(continuation);
        this.ownerRef = zippedContactSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.ownerRef.syncUsersZip(null, 0L, this);
    }
}
