/*
 * One-argument function object that the dashboard uses for several callbacks, chosen by the index
 * fixed at construction. invoke casts the argument to the type that index expects and forwards it
 * to one of three helpers. Indices 0 and 6 turn a count into a localized plural string, and
 * indices 1 and 2 open a news item as a blog article. Indices 3, 4, 5 and every other index open a
 * timeline item, an event, a community or a page subscription through the host fragment's
 * navigator. Each helper switches again on the same index, so the helpers and invoke must agree on
 * the numbering.
 */
package app.dashboard;

import com.quaranix.bito.engage.android.R;

import app.base.BaseScreenFragment;
import com.quaranix.messenger.android.feature.home.dashboard.DashboardViewModel;
import app.base.Navigator;
import app.chat.NewsItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommunityActionLambda extends Lambda implements Function1 {
    public final DashboardFragment host;
    public final int index;

    public CommunityActionLambda(DashboardFragment dashboardFragment, int i) {
        super(1);
        this.index = i;
        this.host = dashboardFragment;
    }

    /**
     * Index 0 formats with the page subscribers plural and any other index, 6 from invoke, with
     * the community members plural. The count is passed twice, once to choose the plural form and
     * once as the format argument, so 1 gives the singular form filled with 1.
     */
    public final String formatCount(int i) {
        int i2 = this.index;
        DashboardFragment dashboardFragment = this.host;
        switch (i2) {
            case 0:
                DashboardViewModel dashboardViewModel = dashboardFragment.getViewModel();
                return dashboardFragment.getResources().getQuantityString(R.plurals.page_subscribers_count, i, i);
            default:
                DashboardViewModel dashboardViewModel2 = dashboardFragment.getViewModel();
                return dashboardFragment.getResources().getQuantityString(R.plurals.community_members_count, i, i);
        }
    }

    public final void openNews(NewsItem newsItem) {
        int i = this.index;
        BaseScreenFragment baseScreenFragment = this.host;
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(newsItem, "news");
                // Both branches make the same call, so indices 1 and 2 open news identically.
                Navigator.openBlogArticleDefaults(baseScreenFragment.getHeaderHolder(), newsItem, null, null, false, 14);
                return;
            default:
                Intrinsics.checkNotNullParameter(newsItem, "news");
                Navigator.openBlogArticleDefaults(baseScreenFragment.getHeaderHolder(), newsItem, null, null, false, 14);
                return;
        }
    }

    /**
     * Each branch checks its id under a different label that appears only in the failure message;
     * a null id throws before any navigation.
     */
    public final void onItemAction(String str) {
        int i = this.index;
        BaseScreenFragment baseScreenFragment = this.host;
        switch (i) {
            case 3:
                Intrinsics.checkNotNullParameter(str, "itemId");
                // The id goes in as the sixth argument, with true as the fourth and the remaining
                // object slots null.
                Navigator.openTimelineDetails(baseScreenFragment.getHeaderHolder(), null, null, true, null, str, 11);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(str, "eventId");
                baseScreenFragment.getHeaderHolder().openEventDetails(str);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(str, "communityId");
                baseScreenFragment.getHeaderHolder().openCommunity(str);
                return;
            // From invoke, this branch is reached only by indices 7 and above or by negative
            // indices.
            default:
                Intrinsics.checkNotNullParameter(str, "pageId");
                baseScreenFragment.getHeaderHolder().openPageSubscription(str);
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                // The argument is cast to Number, so any numeric boxed value is accepted; intValue
                // truncates any fractional part.
                return formatCount(((Number) obj).intValue());
            case 1:
                openNews((NewsItem) obj);
                return Unit.INSTANCE;
            case 2:
                openNews((NewsItem) obj);
                return Unit.INSTANCE;
            case 3:
                onItemAction((String) obj);
                return Unit.INSTANCE;
            case 4:
                onItemAction((String) obj);
                return Unit.INSTANCE;
            case 5:
                onItemAction((String) obj);
                return Unit.INSTANCE;
            case 6:
                return formatCount(((Number) obj).intValue());
            default:
                onItemAction((String) obj);
                return Unit.INSTANCE;
        }
    }
}
