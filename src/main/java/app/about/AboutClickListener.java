package app.about;

import android.content.Intent;
import android.view.View;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.home.menunavigations.about.AboutActivity;
import com.quaranix.messenger.android.feature.terms.AcceptTermsActivity;

import app.base.Navigator;
import rn.Intrinsics;
import app.base2.BaseActivity;
import yn.KProperty;

/**
 * One listener class serves every button of the About screen; the constructor's kind picks the
 * action, so adding a button means adding a case here.
 */
public final class AboutClickListener implements View.OnClickListener {
    public final int kind;
    public final AboutActivity activity;

    public AboutClickListener(AboutActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        BaseActivity activity = this.activity;
        // kind selects which action of the About screen this listener runs
        switch (kind) {
            // Kind 0 closes the About screen.
            case 0: {
                KProperty[] bindingPropertyDelegates = AboutActivity.bindingPropertyDelegates;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            // Kind 1 opens the terms screen with the flag that makes it only display the terms
            // instead of asking for acceptance.
            case 1: {
                KProperty[] bindingPropertyDelegates = AboutActivity.bindingPropertyDelegates;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Navigator navigator = activity.getNavigator();
                navigator.getClass();
                Intent intent = new Intent(navigator.activity, AcceptTermsActivity.class);
                intent.putExtra("show_only_terms", true);
                navigator.startIntent(intent);
                return;
            }
            // Kind 2 opens the privacy policy through the navigator.
            case 2: {
                KProperty[] bindingPropertyDelegates = AboutActivity.bindingPropertyDelegates;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getNavigator().openPrivacyPolicy();
                return;
            }
            // Any kind other than 0, 1 or 2 falls through to opening the legal info URL, so an
            // unexpected kind still opens that page instead of doing nothing.
            default: {
                KProperty[] bindingPropertyDelegates = AboutActivity.bindingPropertyDelegates;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Navigator navigator = activity.getNavigator();
                // The URL comes from a string resource, so it can change per locale or build
                // without touching this code.
                String string = navigator.activity.getString(R.string.legal_info_url);
                Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.string.legal_info_url)");
                navigator.openInBrowser(string);
                return;
            }
        }
    }
}
