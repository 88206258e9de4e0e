/*
 * Handles the Boolean result of a community (variant 0), page (variant 1) or event (any other
 * variant) target request made from the details activity. Each variant uses the captured timeline
 * item to find where to go. invoke unboxes the result and passes it to handleResult, which
 * navigates or shows an error and then detaches the activity from the matching target.
 */
package app.timeline.details;

import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsActivity;
import com.quaranix.messenger.android.io.persistence.data.ArticleParams;
import com.quaranix.messenger.android.io.persistence.data.ArticleTarget;
import com.quaranix.messenger.android.io.persistence.data.SharedEventData;
import com.quaranix.messenger.android.io.persistence.data.TimelineData;
import com.quaranix.messenger.android.io.persistence.data.TimelinePage;

import app.base.DeepLinkRouter;
import app.base.Navigator;
import app.home.news.TimelineType;
import app.chat.TimelineItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimelineDetailsActionHandler extends Lambda implements Function1 {
    public final int variant;
    public final TimelineDetailsActivity $this_run;
    public final TimelineItem $timelineItem;

    public TimelineDetailsActionHandler(TimelineDetailsActivity timelineDetailsActivity, TimelineItem timelineItem, int i) {
        super(1);
        this.variant = i;
        this.$this_run = timelineDetailsActivity;
        this.$timelineItem = timelineItem;
    }

    /**
     * On success it navigates to the target. On failure it shows a generic error. In both cases it
     * then removes the activity's observers from the matching view model target with the activity, afterwards.
     */
    public final void handleResult(boolean z) {
        String str = null;
        ArticleTarget articleTarget;
        ArticleParams articleParams;
        TimelinePage timelinePage;
        // The variant fixed in the constructor picks the target kind. The captured item supplies
        // the workspace id, page slug or event id.
        int i2 = this.variant;
        TimelineItem timelineItem = this.$timelineItem;
        TimelineDetailsActivity timelineDetailsActivity = this.$this_run;
        switch (i2) {
            case 0:
                if (z) {
                    Navigator navigator = timelineDetailsActivity.getNavigator();
                    TimelineData timelineData = timelineItem.data;
                    // If the data or the workspace is missing, str stays null.
                    if (!(timelineData == null || (timelinePage = timelineData.workspace) == null)) {
                        str = timelinePage.id;
                    }
                    // A missing workspace id becomes an empty string, so openCommunity is still
                    // called, with "".
                    navigator.openCommunity(str == null ? "" : str);
                } else {
                    timelineDetailsActivity.showGenericError();
                }
                // removeObservers(owner) drops every observer this activity holds on the community
                // target, this one included, so later values of that target do not navigate again.
                timelineDetailsActivity.getViewModel().getCommunityTarget().removeObservers(timelineDetailsActivity);
                return;
            case 1:
                if (z) {
                    Navigator navigator2 = timelineDetailsActivity.getNavigator();
                    TimelineData timelineData2 = timelineItem.data;
                    // Any null along data, page, target, params or slug skips navigation silently;
                    // no error is shown in that case.
                    if (!(timelineData2 == null || (timelinePage = timelineData2.page) == null || (articleTarget = timelinePage.target) == null || (articleParams = articleTarget.getParams()) == null)) {
                        String str2 = articleParams.getSlug();
                        if (str2 != null) {
                            navigator2.openPageSubscription(str2);
                        }
                    }
                } else {
                    timelineDetailsActivity.showGenericError();
                }
                // Observers are removed on every path, including when no slug was found.
                timelineDetailsActivity.getViewModel().getPageTarget().removeObservers(timelineDetailsActivity);
                return;
            default:
                if (z) {
                    // Events are opened through the deep-link router with the event URL instead of
                    // a direct navigator call.
                    DeepLinkRouter deepLinkRouter = timelineDetailsActivity.getAppState();
                    Navigator navigator3 = timelineDetailsActivity.getNavigator();
                    TimelineData timelineData3 = timelineItem.data;
                    if (timelineData3 != null) {
                        SharedEventData sharedEventData = timelineData3.event;
                        if (sharedEventData != null) {
                            str = sharedEventData.id;
                        }
                    }
                    // The event id may be null here and is passed to eventUrl as is; the other
                    // arguments are handleUrl's defaults.
                    deepLinkRouter.handleUrl(navigator3.eventUrl(str), "", TimelineType.PERSONAL_TIMELINE, false, null);
                } else {
                    timelineDetailsActivity.showGenericError();
                }
                // As in the other branches, the event target's observers are detached after
                // success or failure.
                timelineDetailsActivity.getViewModel().getEventTarget().removeObservers(timelineDetailsActivity);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // The cast and unboxing throw if the emitted value is null or not a Boolean.
                handleResult(((Boolean) obj).booleanValue());
                return unit;
            case 1:
                handleResult(((Boolean) obj).booleanValue());
                return unit;
            default:
                handleResult(((Boolean) obj).booleanValue());
                return unit;
        }
    }
}
