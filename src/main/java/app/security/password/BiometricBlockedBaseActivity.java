/*
 * Abstract base activity for the biometric-blocked screen that follows Hilt's generated-component
 * pattern. The constructor sets the layout and registers an ActivityCallback (kind 14) that runs
 * when a context becomes available. generatedComponent builds the ActivityComponentManager lazily,
 * once, under a lock. The default ViewModel factory is wrapped by Hilt's activity factory.
 */
package app.security.password;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.home.stories.ui.creation.ActivityCallback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BiometricBlockedBaseActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * volatile, so a manager published by one thread is fully visible to others on the unlocked
     * first check.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * A dedicated lock, so no outside code can contend for the creation monitor.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BiometricBlockedBaseActivity() {
        super(R.layout.activity_biometric_blocked);
        // Context-available listeners run once a context is attached, so the callback can rely on
        // it.
        addOnContextAvailableListener(new ActivityCallback(this, 14));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform default factory is passed in as the delegate that Hilt's factory wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
