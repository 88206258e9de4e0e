/*
 * Wraps one EventDetailResponse as an EventListItem with value semantics: two items are equal
 * exactly when their events are equal, and the hash and string form both come from the wrapped
 * event.
 */
package app.event.detail;

import app.chat.EventDetailResponse;

import kotlin.jvm.internal.Intrinsics;

public final class EventItem extends EventListItem {
    public final EventDetailResponse event;

    public EventItem(EventDetailResponse event) {
        super();
        // A null event is rejected here, so hashCode and equals can use the field without their
        // own null checks.
        Intrinsics.checkNotNullParameter(event, "event");
        this.event = event;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EventItem)) {
            return false;
        } else if (Intrinsics.areEqual(this.event, ((EventItem) other).event)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.event.hashCode();
    }

    @Override
    public final String toString() {
        return "EventItem(event=" + this.event + ")";
    }
}
