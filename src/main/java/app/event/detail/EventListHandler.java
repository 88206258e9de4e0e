/*
 * Handles two one-argument callbacks of EventListActivity, chosen by kind. Kind 0 passes a string
 * through the activity's BaseUrlResolver and returns the resolved URL. Any other kind opens the
 * given event by its id through the activity's navigator and returns Unit.
 */
package app.event.detail;

import app.chat.EventDetailResponse;
import app.core2.BaseUrlResolver;
import com.quaranix.messenger.android.feature.events.EventListActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class EventListHandler extends Lambda implements Function1 {
    public final int kind;
    public final EventListActivity activity;

    public EventListHandler(EventListActivity eventListActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = eventListActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        int i = this.kind;
        EventListActivity eventListActivity = this.activity;
        switch (i) {
            case 0:
                String it2 = (String) it;
                // A null string throws NullPointerException before the resolver is read.
                Intrinsics.checkNotNullParameter(it2, "it");
                BaseUrlResolver urlResolver = eventListActivity.eventNavigator;
                // An unset eventNavigator throws here, so the resolver must be assigned before any
                // URL is requested.
                if (urlResolver == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageUrlFormatter");
                    urlResolver = null;
                }
                return urlResolver.resolveUrl(it2);
            default:
                EventDetailResponse it3 = (EventDetailResponse) it;
                Intrinsics.checkNotNullParameter(it3, "it");
                // Only the id is passed on; the rest of the response is not used.
                eventListActivity.getNavigator().openEvent(it3.id);
                return Unit.INSTANCE;
        }
    }
}
