/*
 * Continuation for NotificationRepository.fetchNotificationPage: invokeSuspend saves the resumed
 * value in result and calls that method again with itself, so the call picks up where it stopped.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class FetchNotificationPageContinuation extends ContinuationImpl {
    public Function0 callback;
    public boolean flag;
    public Object result;
    public int labelState;
    public NotificationRepository owner2;
    public final NotificationRepository owner;

    public FetchNotificationPageContinuation(NotificationRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // The sign bit, 0x80000000, tells the re-entered method that this object is already its
        // continuation.
        this.labelState |= 0x80000000;
        return this.owner.fetchNotificationPage(0, false, null, this);
    }
}
