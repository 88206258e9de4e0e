/*
 * Keeps the suspended state of ZippedContactSync.saveNewContacts. On resumption it records the
 * result, sets the sign bit of state and re-enters saveNewContacts with null arguments and itself,
 * so the function resumes from its saved fields.
 */
package app.sync;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveNewContactsContinuation extends ContinuationImpl {
    public List items;
    public final ZippedContactSync owner;
    public Object result;
    public int state;

    public SaveNewContactsContinuation(ZippedContactSync zippedContactSync, Continuation continuation) {
        super(continuation);
        this.owner = zippedContactSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.saveNewContacts(null, null, this);
    }
}
