package app.security.password;

import android.app.Activity;

import androidx.lifecycle.t1_2;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.home.stories.ui.creation.ActivityCallback;

/**
 * A Hilt base activity that builds its component manager lazily; the injected flag and the lock
 * protect one-time setup.
 */
public abstract class BiometricBlockedBaseActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.b_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BiometricBlockedBaseActivity() {
        super(R.layout.activity_biometric_blocked);
        z(new ActivityCallback(this, 14));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        // The volatile field plus the second check inside the lock make sure only one manager is
        // ever created, even when several threads call this.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b_2((Activity) this);
                }
            }
        }
        return this.componentManager.h();
    }

    @Override
    public final t1_2 v() {
        return xs.b_2.j(this, super.v());
    }
}
