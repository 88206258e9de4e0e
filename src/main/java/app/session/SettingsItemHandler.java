/*
 * One-argument lambda with two roles chosen by index. Index 0 takes a SettingsItem. SETTINGS
 * dismisses the bottom sheet, PROGRESS shows it, and most other items dismiss it and then
 * navigate. Any other index takes a Boolean and wires the settings screen's fourth item to three
 * push-notification LiveData values, plus a click that opens notification settings. The observer
 * fields let a repeat call on the same instance swap out its earlier observers instead of stacking
 * them.
 */
package app.session;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;

import androidx.lifecycle.LiveData;

import com.quaranix.bito.engage.android.R;
import app.ui.binding.SettingScreenItemViewContentBinding;
import com.quaranix.messenger.android.feature.settings.LanguageActivity;
import com.quaranix.messenger.android.feature.settings.SettingsActivity;
import com.quaranix.messenger.android.feature.terms.AcceptTermsActivity;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import app.base.Navigator;

import app.onboarding.FunctionObserver;

import ui.ItemStateLambda;

import app.attachments.ViewUtils;

public final class SettingsItemHandler extends Lambda implements Function1 {

	public final int index;

	public final SettingsActivity activity;

	/**
	 * These three observers are stored so the next Boolean call can remove exactly these before it
	 * registers new ones.
	 */
	private FunctionObserver titleObserver;

	private FunctionObserver subtitleObserver;

	private FunctionObserver disabledObserver;

	public SettingsItemHandler(SettingsActivity activity, int index) {
		super(1);
		this.index = index;
		this.activity = activity;
	}

	@Override
	public final Object invoke(Object obj) {
		Unit unit = Unit.INSTANCE;
		switch (index) {
			case 0: {
				SettingsItem item = (SettingsItem) obj;
				Intrinsics.checkNotNullParameter(item, "it");
				// Every current constant has a branch. The default only fires for a constant added
				// without one.
				switch (item) {
					case SETTINGS:
						activity.getBottomSheet().dismiss();
						break;
					case PROGRESS:
						activity.getBottomSheet().show();
						break;
					case LOGOUT:
						activity.getBottomSheet().dismiss();
						Navigator navigator = activity.getNavigator();
						navigator.startIntent(navigator.createOnBoardingIntent(true));
						break;
					case LEGAL_INFORMATION:
						activity.getBottomSheet().dismiss();
						Navigator navigator2 = activity.getNavigator();
						// The target URL comes from a string resource, so it can be changed
						// without touching this code.
						String string = navigator2.activity.getString(R.string.legal_info_url);
						Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.string.legal_info_url)");
						navigator2.openInBrowser(string);
						break;
					case TERMS_OF_USE:
						activity.getBottomSheet().dismiss();
						Navigator navigator3 = activity.getNavigator();
						navigator3.getClass();
						Intent intent = new Intent(navigator3.activity, AcceptTermsActivity.class);
						// Asks the terms screen to show the terms only, through the
						// "show_only_terms" extra.
						intent.putExtra("show_only_terms", true);
						navigator3.startIntent(intent);
						break;
					case PRIVACY_POLICY:
						activity.getBottomSheet().dismiss();
						Navigator navigator4 = activity.getNavigator();
						navigator4.openPrivacyPolicy();
						break;
					case LICENSES:
						activity.getBottomSheet().dismiss();
						Navigator navigator5 = activity.getNavigator();
						navigator5.getClass();
						Intent intent2 = new Intent(navigator5.activity, OssLicensesMenuActivity.class);
						navigator5.startIntent(intent2);
						break;
					case FEEDBACK:
						activity.getBottomSheet().dismiss();
						Navigator navigator6 = activity.getNavigator();
						navigator6.getClass();
						// SENDTO with a bare "mailto:" data URI and the address in EXTRA_EMAIL,
						// sent through a chooser so the user picks the mail app.
						Intent intent3 = new Intent("android.intent.action.SENDTO");
						Activity navigatorActivity = navigator6.activity;
						String string2 = navigatorActivity.getString(R.string.feedback_email);
						// A fixed fallback address is used if the resource lookup yields null.
						if (string2 == null) {
							string2 = "feedback@support.example";
						}
						Intrinsics.checkNotNullExpressionValue(string2, "activity.getString(R.str…?: \"feedback@support.example\"");
						intent3.setType("text/plain");
						intent3.setData(Uri.parse("mailto:"));
						intent3.putExtra("android.intent.extra.EMAIL", new String[]{string2});
						String str = null;
						Resources resources = navigatorActivity.getResources();
						// The subject is feedback_subject formatted with the app name. It is null
						// when resources are null.
						intent3.putExtra("android.intent.extra.SUBJECT", resources != null ? resources.getString(R.string.feedback_subject, navigatorActivity.getString(R.string.app_name)) : null);
						Resources resources2 = navigatorActivity.getResources();
						if (resources2 != null) {
							// The order must match feedback_body's placeholders: manufacturer,
							// model, OS release, app name (empty if null), the two fixed version
							// values and the session domain.
							Object[] bodyArgs = new Object[7];
							bodyArgs[0] = Build.MANUFACTURER;
							bodyArgs[1] = Build.MODEL;
							bodyArgs[2] = Build.VERSION.RELEASE;
							String string3 = navigatorActivity.getString(R.string.app_name);
							if (string3 == null) {
								string3 = "";
							}
							bodyArgs[3] = string3;
							bodyArgs[4] = "6.24.0"; // app version
							bodyArgs[5] = 2090884789; // versionCode
							bodyArgs[6] = navigator6.sharedPrefsStorage.getDomain();

							str =resources2.getString(R.string.feedback_body, bodyArgs);
						}
						intent3.putExtra("android.intent.extra.TEXT", str);
						navigatorActivity.startActivity(Intent.createChooser(intent3, navigatorActivity.getString(R.string.shared_choose_app)));
						break;
					case CONTENT_LANGUAGE:
						// Unlike the other navigating items, this branch leaves the bottom sheet
						// as it is.
						Navigator navigator7 = activity.getNavigator();
						navigator7.getClass();
						navigator7.startIntent(new Intent(navigator7.activity, LanguageActivity.class));
						break;
					default:
						throw new NoWhenBranchMatchedException();
				}
				ViewUtils displayMetricsHolder = ViewUtils.INSTANCE;
				break;
			}
			default: {
				Boolean bool = (Boolean) obj;
				// A null value is ignored, so nothing is bound until a real true or false arrives.
				if (bool != null) {
					boolean booleanValue = bool.booleanValue();

					SettingScreenItemViewContentBinding fourthItem = activity.getBinding().fourthItem;

					LiveData pushNotificationsTitle = activity.getViewModel().pushNotificationsTitle;
					if (titleObserver != null) {
						pushNotificationsTitle.removeObserver(titleObserver);
					}
					// TextSetter index 4 writes titleView, and index 5 below writes valueView, so
					// the title and subtitle LiveData feed the item's two text views.
					titleObserver = new FunctionObserver(11, new TextSetter(fourthItem, 4));
					// The activity is the lifecycle owner, so LiveData stops delivering to these
					// observers once the activity is destroyed.
					pushNotificationsTitle.observe(activity, titleObserver);

					LiveData pushNotificationsSubtitle = activity.getViewModel().pushNotificationsSubtitle;
					if (subtitleObserver != null) {
						pushNotificationsSubtitle.removeObserver(subtitleObserver);
					}
					subtitleObserver = new FunctionObserver(11, new TextSetter(fourthItem, 5));
					pushNotificationsSubtitle.observe(activity, subtitleObserver);

					LiveData pushDisabledMessage = activity.getViewModel().pushDisabledMessage;
					if (disabledObserver != null) {
						pushDisabledMessage.removeObserver(disabledObserver);
					}
					// The current Boolean is captured here, so each new value needs a new
					// observer. That is why the old one is removed first.
					disabledObserver = new FunctionObserver(11, new ItemStateLambda(fourthItem, booleanValue, 5));
					pushDisabledMessage.observe(activity, disabledObserver);

					// Index 5 falls to SettingsItemClickListener's default branch, which opens the
					// system notification settings.
					activity.getBinding().fourthItem.getRoot().setOnClickListener(new SettingsItemClickListener(activity, 5));
				}
				break;
			}
		}
		return unit;
	}
}
