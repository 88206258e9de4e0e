package app.home;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationBarView;
import com.quaranix.messenger.android.feature.home.HomeActivity;

import app.base.BaseScreenFragment;
import app.home.news.ScrollToTopTarget;

/**
 * Holds the home activity for the bottom navigation's selected and reselected listeners.
 */
public final class HomeActivityHolder implements NavigationBarView.OnItemSelectedListener, NavigationBarView.OnItemReselectedListener {
    public final HomeActivity activity;

    public HomeActivityHolder(HomeActivity activity) {
        this.activity = activity;
    }

    /** The tab fragment of the menu item, or null when no bottom item has that id. */
    private BaseScreenFragment fragmentOf(MenuItem item) {
        for (BottomMenuItem bottomMenuItem : activity.getBottomMenuItems()) {
            if (bottomMenuItem.tab.menuId == item.getItemId()) {
                return bottomMenuItem.listener;
            }
        }
        return null;
    }

    /** Shows the selected tab's fragment; an item without a tab fragment stays unselected. */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        BaseScreenFragment fragment = fragmentOf(item);
        if (fragment == null) {
            return false;
        }
        activity.switchFragment(fragment);
        return true;
    }

    /** Selecting the shown tab again scrolls it back to the top where it can (once its view is made). */
    @Override
    public void onNavigationItemReselected(@NonNull MenuItem item) {
        BaseScreenFragment fragment = fragmentOf(item);
        if (fragment instanceof ScrollToTopTarget && fragment.getView() != null) {
            ((ScrollToTopTarget) fragment).scrollToTop();
        }
    }
}
