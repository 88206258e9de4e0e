/*
 * One-argument function that receives a Boolean success flag for an action on a timeline item.
 * invoke passes the flag to handleResult for every kind. On success, kind 0 opens the item's page
 * subscription URL and other kinds route to the item's event URL; on failure both show the
 * fragment's error message. Each branch then removes the fragment's observers from the view model
 * event it handles, so later emissions of that event no longer reach the fragment.
 */
package timeline;

import app.base.DeepLinkRouter;
import app.base.Navigator;

import com.quaranix.messenger.android.io.persistence.data.SharedEventData;
import com.quaranix.messenger.android.io.persistence.data.TimelineData;
import com.quaranix.messenger.android.io.persistence.data.TimelinePage;

import app.json.TimelineMentionsItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles a boolean result for a timeline item by opening its page or event, or showing an error.
 */
public final class TimelineResultLambda extends Lambda implements Function1 {

    /**
     * Selects how the result is handled
     */
    public final int kind;

    /**
     * Fragment this function works for
     */
    public final TimelineFragment owner;

    /**
     * {@link TimelineMentionsItem} instance
     */
    public final TimelineMentionsItem timelineItem;

    public TimelineResultLambda(TimelineFragment owner, TimelineMentionsItem timelineItem, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.timelineItem = timelineItem;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0 -> {
                handleResult((Boolean) obj);
                return Unit.INSTANCE;
            }
            default -> {
                handleResult((Boolean) obj);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Opens the page or the event of the item on success, else shows an error message.
     *
     * @param kind whether the preceding action succeeded
     */
    public final void handleResult(boolean kind) {
        // this.kind chooses the branch, while the parameter kind is the success flag.
        switch (this.kind) {
            case 0:
                if (kind) {
                    Navigator navigator = owner.getHeaderHolder();
                    TimelineData data = timelineItem.timelineItem.data;
                    // A missing data, page or URL skips navigation without any message, but the
                    // observers below are still removed.
                    if (data != null) {
                        TimelinePage page = data.page;
                        if (page != null) {
                            String pageSubscriptionURL = page.url;
                            if (pageSubscriptionURL != null)
                                navigator.openPageSubscription(pageSubscriptionURL);
                        }
                    }
                } else {
                    owner.showErrorMessage();
                }
                // Observers are removed after both success and failure.
                owner.getViewModel().navigationEvent.removeObservers(owner);
                break;
            default:
                if (kind) {
                    DeepLinkRouter router = owner.getContentHolder();
                    Navigator navigator = owner.getHeaderHolder();
                    TimelineData data = timelineItem.timelineItem.data;
                    SharedEventData sharedEvent;
                    String eventId;
                    // A missing data or event object gives a null event id, which is passed to
                    // eventUrl as is.
                    if (data != null && (sharedEvent = data.event) != null) {
                        eventId = sharedEvent.id;
                    } else {
                        eventId = null;
                    }
                    // The routed URL goes to the content holder together with an empty string, the
                    // view model's feed type, false and null.
                    router.handleUrl(navigator.eventUrl(
                                    eventId), "",
                            owner.getViewModel().feedType, false, null);
                } else {
                    owner.showErrorMessage();
                }
                // This branch clears dialogEvent, while kind 0 clears navigationEvent.
                owner.getViewModel().dialogEvent.removeObservers(owner);
                break;
        }
    }
}
