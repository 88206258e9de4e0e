/*
 * A no-argument action. When invoked, it reads the title and status of the EventListItem at index
 * in the list and passes both to onStatusSelected.
 */
package app.events.sheets;

import com.quaranix.messenger.android.io.model.EventStatus;

import app.chat.EventListItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EventStatusClickAction extends Lambda implements Function0 {
    public final Function2 onStatusSelected;
    public final List options;
    public final int index;

    public EventStatusClickAction(int position, List list, Function2 onSelected) {
        super(0);
        onStatusSelected = onSelected;
        options = list;
        index = position;
    }

    @Override
    public final Object invoke() {
        List list = options;
        int position = index;
        // Elements are read when the action is invoked, not when it is built, so the list's
        // contents at invoke time decide what is sent. An index outside the list throws
        // IndexOutOfBoundsException.
        String label = ((EventListItem) list.get(position)).getTitle();
        EventStatus status = ((EventListItem) list.get(position)).getStatus();
        onStatusSelected.invoke(label, status);
        return Unit.INSTANCE;
    }
}
