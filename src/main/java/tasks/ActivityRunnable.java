package tasks;

import android.app.Activity;
import android.widget.Toast;

/**
 * Shows an error message of the onboarding flow, given as a string resource id, on the screen it
 * was posted to; it runs on the UI thread.
 */
public final class ActivityRunnable implements Runnable {
    public final int messageRes;
    public final Activity activity;

    public ActivityRunnable(int messageRes, Activity activity) {
        this.messageRes = messageRes;
        this.activity = activity;
    }

    @Override
    public void run() {
        Toast.makeText(activity, messageRes, Toast.LENGTH_LONG).show();
    }
}
