/*
 * Sets up dependency injection for the application. On the first onCreate it takes the component
 * that componentManager builds, casts itself to its concrete subclass and fills that subclass's
 * fields from the component's providers. It then builds a HiltWorkerFactory from five worker class
 * names and their lazy providers and stores it. All of this runs before super.onCreate(), and the
 * injected flag stops a later onCreate call from doing it again.
 */
package app.di2;

import android.app.Application;

import app.core2.SessionLifecycleTracker;
import app.channel.ui.ChannelReadPipeline;
import app.channel.ui.MessageSyncScope;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.internal.GeneratedComponentManager;
import app.json.SessionStore;
import app.logging.Logging;
import javax.inject.Provider;
import app.supplier.ComponentSupplier;
import app.sync.SyncScope;
import app.sync.CapabilityStore;
import app.sync.SyncCoordinator;
import app.sync.ContextHolder;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import com.quaranix.messenger.android.CoyoApplication;

// 애플리케이션 부트스트랩
public abstract class BaseCoyoApplication extends Application implements GeneratedComponentManager {
    /**
     * Set on the first pass through onCreate, so the field assignments run once per instance. It
     * is public, so code that resets it to false makes the next onCreate inject again.
     */
    public boolean injected = false;
    /**
     * Builds the component through the supplier on first request and keeps it, so every
     * generatedComponent() call returns the same instance. The supplier is given this application.
     */
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new ComponentSupplier(this, 15));

    @Override
    public final Object generatedComponent() {
        // Returns the component from the manager; the cast in onCreate relies on it being an
        // AppComponentImpl.
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        HiltWorkerFactory workerRegistry;
        // Guard for the one-time injection. The flag is set before any provider is called, so if a
        // provider throws, a later onCreate skips injection rather than retrying it.
        if (!this.injected) {
            this.injected = true;
            AppComponentImpl generatedInjector = (AppComponentImpl) generatedComponent();
            // This only succeeds when the running application is that concrete subclass. Any other
            // subclass of this class fails here with ClassCastException before a field is set.
            CoyoApplication app = (CoyoApplication) this;
            AppComponentImpl applicationComponent = generatedInjector;
            // Each get() below resolves one binding and writes it to a field of the subclass. The
            // cast, not the provider's or the field's name, fixes the stored type, and a mismatch
            // throws at startup.
            app.logging = (Logging) applicationComponent.cacheProvider.get();
            app.coyoActivityLifeCycle = (SessionLifecycleTracker) applicationComponent.contextProvider.get();
            app.sharedPrefsStorage = (SessionStore) applicationComponent.sharedPrefsStorageProvider.get();
            app.messageSender = (MessageSyncScope) applicationComponent.provider63.get();
            app.channelReadSender = (ChannelReadPipeline) applicationComponent.provider65.get();
            app.previewManager = (CapabilityStore) applicationComponent.capabilityStoreProvider.get();
            app.settingsManager = (SyncCoordinator) applicationComponent.clipboardProvider.get();
            applicationComponent.createFolderDataSource();
            app.permissionManager = (SyncScope) applicationComponent.sharedLinkProvider.get();
            app.workManagerDelegate = (ContextHolder) applicationComponent.provider77.get();
            // The five providers are taken as they are, without get(), so no worker or its
            // dependencies are created at startup. The worker factory resolves a provider only
            // when it is asked for that worker.
            Provider appModuleContract = applicationComponent.lazyErrorHandlerProvider;
            Provider appModuleContract2 = applicationComponent.lazyNotificationProvider;
            Provider appModuleContract3 = applicationComponent.lazyChatProvider;
            Provider appModuleContract4 = applicationComponent.lazyFileProvider;
            Provider appModuleContract5 = applicationComponent.lazyWorkerProvider;
            // A flat list of name, provider, name, provider. Even indexes hold fully qualified
            // worker class names and odd indexes hold the provider for the name before it. The
            // length must stay even, or the loop below reads past the end.
            Object[] workerEntries = {"com.quaranix.messenger.android.io.network.AnalyticsTrackingWorker", appModuleContract, "com.quaranix.messenger.android.feature.feedbackreminder.FeedbackReminderWorker", appModuleContract2, "com.quaranix.messenger.android.io.network.FileTransferWorker", appModuleContract3, "com.quaranix.messenger.android.io.network.SessionCheckWorker", appModuleContract4, "com.quaranix.messenger.android.io.workmanager.StorageCleanupWorker", appModuleContract5};
            // The map holds the 5 name and provider pairs of workerEntries, 10 items in all; the
            // builder rejects a null name or provider.
            ImmutableMap.Builder<String, Provider> workerMap = ImmutableMap.builderWithExpectedSize(5);
            // Steps two items at a time: i=0 pairs the first name with appModuleContract, i=8
            // pairs the last name with appModuleContract5, and i=10 ends the loop.
            for (int i = 0; i < workerEntries.length; i += 2) {
                workerMap.put((String) workerEntries[i], (Provider) workerEntries[i + 1]);
            }
            // buildOrThrow throws IllegalArgumentException if a class name appears twice. The
            // worker factory looks a worker up by the class name it is asked to create, so a name
            // that does not match the worker's class gets no provider from this map.
            workerRegistry = WorkerFactoryModule_ProvideFactoryFactory.provideFactory((java.util.Map) workerMap.buildOrThrow());
            app.appStartup = workerRegistry;
        }
        // Runs after injection, so the framework callback sees the fields set. A second onCreate
        // call goes straight to this line.
        super.onCreate();
    }
}
