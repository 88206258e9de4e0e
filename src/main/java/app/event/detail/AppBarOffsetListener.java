/*
 * Reacts to the collapsing app bar's vertical offset on one of two detail screens, chosen by
 * screenType. A value of 0 means the host is an EventDetailsActivity, and any other value means a
 * PageSubscriptionDetailActivity. On each offset change it works out how much of the collapsing
 * toolbar is still visible and decides whether the bar counts as collapsed. Only when that state
 * flips does it store the new state on the activity, retint the toolbar's navigation icon and call
 * the activity's collapsed or expanded hook. The flag on the activity is the shared state that
 * stops repeated offsets from redoing this work.
 */
package app.event.detail;

import android.graphics.drawable.Drawable;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.events.EventDetailsActivity;
import com.quaranix.messenger.android.feature.pagesubscriptiondetail.PageSubscriptionDetailActivity;
import com.google.android.material.appbar.AppBarLayout;

import app.base2.BaseActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Selects the branch in onOffsetChanged. The host passed in must be of the activity type that
     * branch casts to, or the cast throws ClassCastException.
     */
    public final int screenType;

    public final BaseActivity host;

    public AppBarOffsetListener(final BaseActivity baseActivity, final int screenType) {
        this.screenType = screenType;
        this.host = baseActivity;
    }

    @Override
    public final void onOffsetChanged(final AppBarLayout appBarLayout, final int offset) {
        final int screenType = this.screenType;
        final BaseActivity that = this.host;

        switch (screenType) {
            case 0: {
                EventDetailsActivity activity = (EventDetailsActivity) that;
                KProperty[] threadDelegates = EventDetailsActivity.bindingDelegates;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(appBarLayout, "<anonymous parameter 0>");

                // AppBarLayout reports 0 when fully expanded and a negative offset while scrolling
                // up, so adding the toolbar height gives the height still visible; e.g. height 600
                // and offset -450 give 150.
                double progress = offset + activity.getBinding().collapsingToolbar.getHeight();
                // Treat the bar as collapsed once it is within 1.2x of its minimum height.
                double threshold = ViewCompat.getMinimumHeight(activity.getBinding().collapsingToolbar) * 1.2;
                // With a minimum height of 100 the threshold is 120, so a visible height of 150
                // counts as expanded and 110 as collapsed.
                boolean scrolled = progress < threshold;
                // Comparing with the stored flag makes the tint and callback run once per
                // transition rather than on every scroll frame.
                if (activity.hasReplied != scrolled) {
                    activity.hasReplied = scrolled;
                    if (scrolled) {
                        Drawable navigationIcon = activity.getBinding().toolbar.getNavigationIcon();
                        if (navigationIcon != null) {
                            // The toolbar may have no navigation icon, in which case the tint is
                            // skipped and the callback still runs.
                            navigationIcon.setTint(ContextCompat.getColor(activity, R.color.action_color));
                        }
                        activity.onAppBarCollapsed();
                    } else {
                        Drawable navigationIcon = activity.getBinding().toolbar.getNavigationIcon();
                        if (navigationIcon != null) {
                            navigationIcon.setTint(ContextCompat.getColor(activity, R.color.white));
                        }
                        activity.onAppBarExpanded();
                    }
                }
                break;
            }
            // Any screenType other than 0 lands here.
            default: {
                PageSubscriptionDetailActivity activity = (PageSubscriptionDetailActivity) that;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(appBarLayout, "<anonymous parameter 0>");

                KProperty[] subDelegates = PageSubscriptionDetailActivity.bindingProperties;
                // Uses the same collapse rule as the event screen, but records the state in this
                // activity's own flag (not isDetailLoaded, the guard of its detail fragment).
                double progress = offset + activity.getBinding().collapsingToolbar.getHeight();
                // Treat the bar as collapsed once it is within 1.2x of its minimum height.
                double threshold = ViewCompat.getMinimumHeight(activity.getBinding().collapsingToolbar) * 1.2;
                boolean scrolled = progress < threshold;
                // isCollapsed plays the role here that hasReplied plays in the event branch, so
                // the same once-per-transition rule applies.
                if (activity.isCollapsed != scrolled) {
                    activity.isCollapsed = scrolled;
                    if (scrolled) {
                        Drawable navigationIcon = activity.getBinding().toolbar.getNavigationIcon();
                        if (navigationIcon != null) {
                            navigationIcon.setTint(ContextCompat.getColor(activity, R.color.action_color));
                        }
                        activity.onAppBarCollapsed();
                    } else {
                        Drawable navigationIcon = activity.getBinding().toolbar.getNavigationIcon();
                        if (navigationIcon != null) {
                            navigationIcon.setTint(ContextCompat.getColor(activity, R.color.white));
                        }
                        activity.onAppBarExpanded();
                    }
                }
                break;
            }
        }
    }
}
