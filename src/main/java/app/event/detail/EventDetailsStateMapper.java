/*
 * Coroutine step that maps one EventDetailResponse to an EventItem without suspending. create
 * stores the incoming value in state on a fresh instance, and invokeSuspend casts it back and
 * wraps it, so each call works on its own instance.
 */
package app.event.detail;

import app.chat.EventDetailResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class EventDetailsStateMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; it holds the EventDetailResponse to map, and the casts in invoke and
     * invokeSuspend throw if another type is passed.
     */
    public Object state;

    public EventDetailsStateMapper(final Continuation continuation) {
        super(2, continuation);
    }

    public final Continuation<Unit> create(final Object obj, final Continuation<?> continuation) {
        final EventDetailsStateMapper eventDetailsUiState = new EventDetailsStateMapper(continuation);
        eventDetailsUiState.state = obj;
        return (Continuation) eventDetailsUiState;
    }

    public final Object invoke(final Object obj, final Object obj2) {
        return ((EventDetailsStateMapper) (Continuation) create((EventDetailResponse)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failed resumption before any mapping happens.
        ResultKt.throwOnFailure(obj);
        final EventDetailResponse eventDetails = (EventDetailResponse) this.state;

        final EventItem uiState = new EventItem(eventDetails);

        return uiState;
    }
}
