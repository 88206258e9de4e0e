/*
 * Handles clicks on the menu entries, with the selector fixed at construction choosing the action.
 * Selectors 0 to 3 and 5 start an activity through the fragment's Navigator, 4 opens the logout
 * confirmation, and any other value opens the event list. The logout path builds a dialog model
 * from string resources and the view model's translations repository. It then observes that model
 * with a wrapper around MenuStateObserver selector 2, whose default branch shows the alert.
 * TitleBinder creates instances with selectors 5 and 6.
 */
package app.menu;

import android.content.Intent;
import android.view.View;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.bookmark.SavedBookmarkActivity;
import com.quaranix.messenger.android.feature.communities.CommunitiesListActivity;
import com.quaranix.messenger.android.feature.home.menunavigations.MenuNavigationsViewModel;
import com.quaranix.messenger.android.feature.home.menunavigations.about.AboutActivity;
import com.quaranix.messenger.android.feature.pagesubscription.PageSubscriptionActivity;
import com.quaranix.messenger.android.feature.settings.SettingsActivity;

import app.base.Navigator;
import app.core2.JsonMapParser;
import app.logout.FormattedText;

import globalsearch.LiveDataObserverWrapper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the menu entries; the selector picks the entry.
 */
public final class MenuClickListener implements View.OnClickListener {

    /**
     * Not range-checked; any value other than 0 to 5 takes the default branch.
     */
    public final int selector;

    public final MenuNavigationsFragment fragment;

    public MenuClickListener(MenuNavigationsFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Read once so every branch uses the same fragment, which supplies the Navigator, the view
        // model and the view lifecycle owner.
        MenuNavigationsFragment fragment = this.fragment;
        switch (selector) {
            case 0: {
                Navigator navigator = fragment.getHeaderHolder();
                navigator.startIntent(new Intent(navigator.activity, PageSubscriptionActivity.class));
                break;
            }

            case 1: {
                Navigator navigator = fragment.getHeaderHolder();
                // The started activity receives showInviteList set explicitly to false.
                Intent intent = new Intent(navigator.activity, CommunitiesListActivity.class)
                        .putExtra("showInviteList", false);
                navigator.startIntent(intent);
                break;
            }

            case 2: {
                Navigator navigator = fragment.getHeaderHolder();
                navigator.startIntent(new Intent(navigator.activity, SettingsActivity.class));
                break;
            }

            case 3: {
                Navigator navigator = fragment.getHeaderHolder();
                navigator.startIntent(new Intent(navigator.activity, AboutActivity.class));
                break;
            }

            case 4:
                MenuNavigationsViewModel viewModel = fragment.getViewModel();

                // The four FormattedText values carry the title, message, sign-out and cancel
                // resource ids. Observing with the view lifecycle owner removes the observer once
                // the fragment view is destroyed, so a stale dialog cannot be shown on a dead
                // view.
                JsonMapParser.createDialogModel(
                        new FormattedText(R.string.logout_alert_title),
                        new FormattedText(R.string.logout_alert_subtitle),
                        new FormattedText(R.string.menu_sign_out_button),
                        new FormattedText(R.string.shared_cancel),
                        viewModel.getTranslationsRepository()
                        ).observe(
                        fragment.getViewLifecycleOwner(),
                        new LiveDataObserverWrapper(
                                10,
                                new MenuStateObserver(fragment, 2)
                        )
                );
                break;

            case 5: {
                // Throws if the fragment is null, before the Navigator is fetched.
                Intrinsics.checkNotNullParameter (fragment, "this$0");

                Navigator navigator = fragment.getHeaderHolder();
                navigator.startIntent(new Intent(navigator.activity, SavedBookmarkActivity.class));
                break;
            }

            default:
                Intrinsics.checkNotNullParameter (fragment, "this$0");

                // Selector 6, which TitleBinder sets on a menu entry, lands here.
                fragment.getHeaderHolder().openEventList();
        }

    }
}
