/*
 * Click listener whose action is fixed by the index given at construction. Index 0 closes the
 * settings activity. Index 1 opens the security screen. Indexes 2 to 4 push FEEDBACK, LICENSES or
 * CONTENT_LANGUAGE into the view model's screen tracker. Any other index, such as the 5 set by
 * SettingsItemHandler, opens the system notification settings for the app.
 */
package app.session;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.view.View;

import com.quaranix.messenger.android.feature.settings.SettingsActivity;
import com.quaranix.messenger.android.feature.settings.password.SecurityActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import app.base.Navigator;

import app.json.SessionStore;

public final class SettingsItemClickListener implements View.OnClickListener {

	public final int index;

	public final SettingsActivity activity;

	public SettingsItemClickListener(SettingsActivity settingsActivity, int index) {
		this.index = index;
		this.activity = settingsActivity;
	}

	@Override
	public final void onClick(View view) {
		switch (index) {
			case 0: {
				KProperty[] delegatedProperties = SettingsActivity.bindingDelegates;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				activity.finish();
				break;
			}
			case 1: {
				KProperty[] delegatedProperties = SettingsActivity.bindingDelegates;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				Navigator navigator = activity.getNavigator();
				SessionStore sessionStore = activity.sharedPrefsStorage;
				// An unset sharedPrefsStorage makes the call below throw, so the null assignment
				// is never reached and the field read after it is always set.
				if (sessionStore == null) {
					Intrinsics.throwUninitializedPropertyAccessException("sharedPrefsStorage");
					sessionStore = null;
				}
				// Any stored encrypted lock password forces unlock: an empty string gives false,
				// and one or more characters give true.
				boolean forceUnlock = sessionStore.getEncryptedLockPassword().length() > 0;
				navigator.getClass();
				Intent intent = new Intent(navigator.activity, SecurityActivity.class);
				// The security screen reads this flag under "key_force_unlock".
				intent.putExtra("key_force_unlock", forceUnlock);
				navigator.startIntent(intent);
				break;
			}
			case 2: {
				KProperty[] delegatedProperties = SettingsActivity.bindingDelegates;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				activity.getViewModel().getScreenTracker().setValue(SettingsItem.FEEDBACK);
				break;
			}
			case 3: {
				KProperty[] delegatedProperties = SettingsActivity.bindingDelegates;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				activity.getViewModel().getScreenTracker().setValue(SettingsItem.LICENSES);
				break;
			}
			case 4: {
				KProperty[] delegatedProperties = SettingsActivity.bindingDelegates;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				activity.getViewModel().getScreenTracker().setValue(SettingsItem.CONTENT_LANGUAGE);
				break;
			}
			// Covers index 5 and every other unmatched index.
			default:
				Intrinsics.checkNotNullParameter(activity, "this$0");
				Navigator navigator2 = activity.getNavigator();
				ApplicationInfo applicationInfo = activity.getApplicationInfo();
				Intrinsics.checkNotNullExpressionValue(applicationInfo, "applicationInfo");
				navigator2.getClass();
				Intrinsics.checkNotNullParameter(applicationInfo, "applicationInfo");
				Intent intent2 = new Intent();
				// The package and uid go in the legacy "app_package"/"app_uid" extras and also in
				// the platform's EXTRA_APP_PACKAGE key, so both older and newer system settings
				// screens can read them.
				intent2.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
				intent2.putExtra("app_package", "com.quaranix.bito.engage.android");
				intent2.putExtra("app_uid", applicationInfo.uid);
				intent2.putExtra("android.provider.extra.APP_PACKAGE", "com.quaranix.bito.engage.android");
				navigator2.activity.startActivity(intent2);
				break;
		}
	}
}
