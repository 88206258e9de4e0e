/*
 * Continuation for NotificationRepository.markAllNotificationsAsClicked: invokeSuspend stores the
 * resumed value in result and calls that method again with itself.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MarkAllNotificationsAsClickedContinuation extends ContinuationImpl {
    public Object result;
    public int labelState;
    public NotificationRepository owner2;
    public final NotificationRepository owner;

    public MarkAllNotificationsAsClickedContinuation(NotificationRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // The sign bit, 0x80000000, tells the re-entered method that this object is already its
        // continuation.
        this.labelState |= 0x80000000;
        return this.owner.markAllNotificationsAsClicked(this);
    }
}
