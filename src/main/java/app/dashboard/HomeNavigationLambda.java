/*
 * Zero-argument function object that the dashboard uses both as a lazy supplier and as a click
 * action, chosen by the index fixed at construction. Indices 0, 2, 4, 6, 8 and 12 return the host
 * fragment's image loader. Indices 1, 3, 5, 7, 10 and 13 return the fragment's image URL
 * formatter. Indices 9 and 11 and all others start navigation through the host's navigator and
 * return Unit. The getters read the fragment on each call, so they return whatever it holds at
 * that moment.
 */
package app.dashboard;

import android.content.Intent;

import app.base.BaseScreenFragment;
import app.base.Navigator;
import imageloader.ImageLoader;
import app.core2.BaseUrlResolver;

import com.quaranix.messenger.android.feature.communities.CommunitiesListActivity;
import com.quaranix.messenger.android.feature.pagesubscription.PageSubscriptionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeNavigationLambda extends Lambda implements Function0 {
    public final int index;
    public final DashboardFragment host;

    public HomeNavigationLambda(DashboardFragment dashboardFragment, int i) {
        super(0);
        this.index = i;
        this.host = dashboardFragment;
    }

    public final ImageLoader getImageLoader() {
        int i = this.index;
        DashboardFragment dashboardFragment = this.host;
        switch (i) {
            case 0:
            case 2:
            case 4:
            case 6:
            case 8:
            default:
                // The case labels only mark which indices come here; every index gets the same
                // result.
                return dashboardFragment.getImageLoader();
        }
    }

    public final BaseUrlResolver getImageUrlFormatter() {
        int i = this.index;
        DashboardFragment dashboardFragment = this.host;
        switch (i) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 10:
            default:
                // As with the image loader, every index returns the same value; the labels only
                // list the callers' indices.
                return dashboardFragment.getImageUrlFormatter();
        }
    }

    public final void navigate() {
        int i = this.index;
        BaseScreenFragment baseScreenFragment = this.host;
        switch (i) {
            case 9:
                baseScreenFragment.getHeaderHolder().openEventList();
                return;
            case 11:
                Navigator navigator = baseScreenFragment.getHeaderHolder();
                // Opens the communities list with the extra showInviteList set to false, then
                // starts it from the navigator's activity.
                Intent intent = new Intent(navigator.activity, CommunitiesListActivity.class).putExtra("showInviteList", false);
                Intrinsics.checkNotNullExpressionValue(intent, "Intent(activity, Communi\u2026ITE_LIST, showInviteList)");
                navigator.activity.startActivity(intent);
                return;
            // From invoke, this branch is reached by index 14 and above or by any negative index;
            // it starts the page subscription screen with no extras.
            default:
                Navigator navigator2 = baseScreenFragment.getHeaderHolder();
                navigator2.activity.startActivity(new Intent(navigator2.activity, PageSubscriptionActivity.class));
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                return getImageLoader();
            case 1:
                return getImageUrlFormatter();
            case 2:
                return getImageLoader();
            case 3:
                return getImageUrlFormatter();
            case 4:
                return getImageLoader();
            case 5:
                return getImageUrlFormatter();
            case 6:
                return getImageLoader();
            case 7:
                return getImageUrlFormatter();
            case 8:
                return getImageLoader();
            case 9:
                navigate();
                return unit;
            case 10:
                return getImageUrlFormatter();
            case 11:
                navigate();
                return unit;
            case 12:
                return getImageLoader();
            case 13:
                return getImageUrlFormatter();
            default:
                navigate();
                return unit;
        }
    }
}
