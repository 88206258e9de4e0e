/*
 * Base of the app's Firebase messaging service that joins it to Hilt. generatedComponent lazily
 * creates a single ServiceComponentManager and returns its component. onCreate injects once,
 * before the base service's own onCreate. It casts this to the concrete service and fills that
 * service's fields from the application component's providers. It also builds a
 * FirebasePayloadParser around the injected payload adapter.
 */
package messaging;

import app.sync.ChatSyncCoordinator;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.firebase.CoyoFirebaseMessagingService;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.squareup.moshi.JsonAdapter;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import app.json.SessionStore;

import app.channel.ui.NotificationCanceller;

import app.di2.ApplicationHolder;
import app.di2.WebSocketServiceConnection;
import app.di2.AppComponentImpl;

import app.core2.SettingsSnapshot;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManager {
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside the lock stops two threads from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                try {
                    if (this.componentManager == null) {
                        this.componentManager = new ServiceComponentManager(this);
                    }
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag limits field injection to one run, even if onCreate is called again on this
        // object.
        if (!this.injected) {
            this.injected = true;
            Object injector = generatedComponent();
            // Only the concrete subclass named here can be injected; any other subclass fails this
            // cast.
            CoyoFirebaseMessagingService coyoFirebaseMessagingService = (CoyoFirebaseMessagingService) this;
            AppComponentImpl singletonCImpl = ((ApplicationHolder) injector).app;
            coyoFirebaseMessagingService.apiInterface = (CoyoApiInterface) singletonCImpl.coyoApiInterfaceProvider.get();
            coyoFirebaseMessagingService.sharedPrefsStorage = (SessionStore) singletonCImpl.sharedPrefsStorageProvider.get();
            coyoFirebaseMessagingService.notifier = (NotificationBuilder) singletonCImpl.notifierProvider.get();
            coyoFirebaseMessagingService.notificationRemover = (NotificationCanceller) singletonCImpl.notificationCancellerProvider.get();
            coyoFirebaseMessagingService.activeChannel = (SettingsSnapshot) singletonCImpl.loggerProvider.get();
            // The payload parser is created here rather than taken from a provider, and it wraps
            // the app-wide payload adapter.
            coyoFirebaseMessagingService.firebaseUtils = new FirebasePayloadParser((JsonAdapter) singletonCImpl.firebasePayloadAdapterProvider.get());
            coyoFirebaseMessagingService.modelSyncer = (ChatSyncCoordinator) singletonCImpl.analyticsProvider.get();
            coyoFirebaseMessagingService.serviceStarter = (WebSocketServiceConnection) singletonCImpl.serviceStarterProvider.get();
        }
        // Injection finishes before the base service's onCreate runs.
        super.onCreate();
    }
}
