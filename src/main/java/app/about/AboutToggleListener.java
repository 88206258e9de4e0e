/*
 * Reacts to the two About screen switches that govern data collection: kind 0 drives analytics and
 * any other kind drives crash reporting. Each change goes through the AboutActivity's view model:
 * an opt-out event is tracked when the switch turns off, the collector is updated, and the new
 * state is written to the session store under that switch's own key.
 */
package app.about;

import android.widget.CompoundButton;

import com.quaranix.messenger.android.feature.home.menunavigations.about.AboutActivity;
import com.quaranix.messenger.android.feature.home.menunavigations.about.AboutViewModel;

import app.crash.CrashlyticsTree;
import messaging.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;
import app.json.SessionStore;
import kotlin.reflect.KProperty;

public final class AboutToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final AboutActivity activity;

    public AboutToggleListener(AboutActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int kind = this.kind;
        AboutActivity activity = this.activity;
        // Any kind other than 0, not just 1, takes the crash reporting branch.
        switch (kind) {
            case 0: {
                KProperty[] bindingPropertyDelegates = AboutActivity.bindingPropertyDelegates;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AboutViewModel model = activity.getViewModel();
                AnalyticsTracker analyticsTracker = model.firebaseDataService;
                // The opt-out event is tracked before setAnalyticsCollectionEnabled(false) runs on
                // the next lines; switching on tracks no event.
                if (!isChecked) {
                    analyticsTracker.trackEvent("engage_opt_out_firebase_analytics");
                }
                Boolean enabled = isChecked;
                analyticsTracker.analytics.setAnalyticsCollectionEnabled(enabled);
                SessionStore sharedPrefsStorage = model.sharedPrefsStorage;
                sharedPrefsStorage.getClass();
                Boolean defaultValue = Boolean.FALSE;
                // The key is written on every change, on and off alike, so it always ends up
                // holding the switch's latest state.
                sharedPrefsStorage.prefsStore.getBoolean("firebase_analytics_enabled_by_user", defaultValue).set(isChecked);
                return;
            }
            default: {
                KProperty[] bindingPropertyDelegates = AboutActivity.bindingPropertyDelegates;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AboutViewModel model = activity.getViewModel();
                AnalyticsTracker analyticsTracker = model.firebaseDataService;
                // As with analytics, the opt-out event goes out only when the switch turns off and
                // comes before the collector is touched.
                if (!isChecked) {
                    analyticsTracker.trackEvent("engage_opt_out_firebase_crashlytics");
                }
                // Crash reporting is only switched on here; switching it off takes no effect at runtime
                if (isChecked) {
                    ((CrashlyticsTree) analyticsTracker.crashProxy).enabled = isChecked;
                } else {
                    analyticsTracker.getClass();
                }
                // The stored value follows isChecked in both directions, independent of which
                // branch ran above.
                SessionStore sharedPrefsStorage = model.sharedPrefsStorage;
                sharedPrefsStorage.getClass();
                Boolean defaultValue = Boolean.FALSE;
                sharedPrefsStorage.prefsStore.getBoolean("firebase_crashlytics_enabled_by_user", defaultValue).set(isChecked);
                return;
            }
        }
    }
}
