package app.home;

import com.quaranix.messenger.android.feature.home.HomeActivity;

import app.callbacks.HomeActivityCallback;
import app.callbacks.MenuCallback;

/**
 * Holds the home activity for the HomeActivityCallback and MenuCallback roles.
 */
public final class HomeActivityHolder implements HomeActivityCallback, MenuCallback {
    public final HomeActivity activity;

    public HomeActivityHolder(HomeActivity activity) {
        this.activity = activity;
    }

}
