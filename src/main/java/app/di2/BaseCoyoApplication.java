package app.di2;

import android.app.Application;

import app.activity.CoyoActivityLifeCycle;
import app.channel.ui.ChannelReadPipeline;
import app.channel.ui.MessageSender;
import app.collect.StringKeyedMap;
import dagger.hilt.internal.GeneratedComponentManager;
import app.emoji.EmojiCallback;
import app.json.SessionStore;
import app.logging.Logging;
import app.module.AppModuleContract;
import app.supplier.ComponentSupplier;
import app.sync.PermissionManager;
import app.sync.PreviewManager;
import app.sync.SettingsManager;
import app.sync.WorkManagerDelegate;
import app.work.WorkerRegistry;

import com.quaranix.messenger.android.CoyoApplication;

// 애플리케이션 부트스트랩
public abstract class BaseCoyoApplication extends Application implements GeneratedComponentManager {
    /**
     * Guards against injecting twice if onCreate runs more than once.
     */
    public boolean injected = false;
    public final dagger.hilt.android.internal.managers.g_2 componentManager = new dagger.hilt.android.internal.managers.g_2(new ComponentSupplier(this, 15));

    @Override
    public final Object generatedComponent() {
        // Returns the component from the manager; the cast in onCreate relies on it being an
        // ApplicationComponent.
        return this.componentManager.h();
    }

    @Override
    public void onCreate() {
        WorkerRegistry workerRegistry;
        // Injection runs before super.onCreate so fields are set before base-class startup code
        // runs.
        if (!this.injected) {
            this.injected = true;
            BaseCoyoApplication_GeneratedInjector generatedInjector = (BaseCoyoApplication_GeneratedInjector) generatedComponent();
            // This base class assumes it is always a CoyoApplication; any other subclass fails at
            // this cast.
            CoyoApplication app = (CoyoApplication) this;
            ApplicationComponent applicationComponent = (ApplicationComponent) generatedInjector;
            app.logging = (Logging) applicationComponent.cacheProvider.get();
            app.coyoActivityLifeCycle = (CoyoActivityLifeCycle) applicationComponent.contextProvider.get();
            app.sharedPrefsStorage = (SessionStore) applicationComponent.sharedPrefsStorageProvider.get();
            app.messageSender = (MessageSender) applicationComponent.messageSyncScopeProvider.get();
            app.channelReadSender = (ChannelReadPipeline) applicationComponent.channelReadPipelineProvider.get();
            app.previewManager = (PreviewManager) applicationComponent.eventBusProvider.get();
            app.settingsManager = (SettingsManager) applicationComponent.clipboardProvider.get();
            // Called for its side effects only; the result is discarded.
            applicationComponent.createFolderDataSource();
            app.permissionManager = (PermissionManager) applicationComponent.sharedLinkProvider.get();
            app.workManagerDelegate = (WorkManagerDelegate) applicationComponent.contextHolderProvider.get();
            AppModuleContract appModuleContract = applicationComponent.lazyErrorHandlerProvider;
            AppModuleContract appModuleContract2 = applicationComponent.lazyNotificationProvider;
            AppModuleContract appModuleContract3 = applicationComponent.lazyChatProvider;
            AppModuleContract appModuleContract4 = applicationComponent.lazyFileProvider;
            AppModuleContract appModuleContract5 = applicationComponent.lazyWorkerProvider;
            // Worker class names are registered one by one and then again in the map below; both
            // lists must stay in step.
            EmojiCallback.register("com.quaranix.messenger.android.io.network.AnalyticsTrackingWorker", appModuleContract);
            EmojiCallback.register("com.quaranix.messenger.android.feature.feedbackreminder.FeedbackReminderWorker", appModuleContract2);
            EmojiCallback.register("com.quaranix.messenger.android.io.network.FileTransferWorker", appModuleContract3);
            EmojiCallback.register("com.quaranix.messenger.android.io.network.SessionCheckWorker", appModuleContract4);
            EmojiCallback.register("com.quaranix.messenger.android.io.workmanager.StorageCleanupWorker", appModuleContract5);
            Object[] workerEntries = {"com.quaranix.messenger.android.io.network.AnalyticsTrackingWorker", appModuleContract, "com.quaranix.messenger.android.feature.feedbackreminder.FeedbackReminderWorker", appModuleContract2, "com.quaranix.messenger.android.io.network.FileTransferWorker", appModuleContract3, "com.quaranix.messenger.android.io.network.SessionCheckWorker", appModuleContract4, "com.quaranix.messenger.android.io.workmanager.StorageCleanupWorker", appModuleContract5};
            // The count 5 must equal the number of name and provider pairs in workerEntries, 10
            // items in all.
            workerRegistry = new WorkerRegistry(StringKeyedMap.of(5, workerEntries));
            app.appStartup = workerRegistry;
        }
        super.onCreate();
    }
}
