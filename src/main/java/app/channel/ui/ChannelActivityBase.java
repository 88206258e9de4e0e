/*
 * Base for channel screens that wires dependency injection. The constructor registers a
 * context-available listener, and injectMembers fills the screen's fields from the activity-level
 * component and from the app-level component it links to. The injected4 flag makes the fill happen
 * once, so a second call leaves the fields set by the first one in place.
 */
package app.channel.ui;


import app.core2.AnalyticsTracker;
import app.core2.ColorParser;
import app.di2.ActivityCoordinatorFactory;
import app.di2.AppComponentImpl;
import app.di2.ChatPresenterFactory;
import app.di2.ControllerFactory2;
import app.di2.FeatureFactory;
import app.di2.RepositoryFactory;
import app.di2.ScreenFactory;
import app.di2.ServiceFactory;
import app.di2.ViewModelComponent;
import app.di2.WorkerFactory;
import app.json.SessionStore;
import app.session.SessionScope;
import app.sync.ChatSyncCoordinator;
import app.sync.MessageRepository;
import com.quaranix.messenger.android.feature.home.stories.ui.creation.ActivityCallback;

public abstract class ChannelActivityBase extends ChannelScreen {
    /**
     * Becomes true at the start of the first injectMembers call and is never reset, so every later
     * call returns at once.
     */
    public boolean injected4 = false;

    public ChannelActivityBase() {
        super();
        // Registering in the constructor attaches the ActivityCallback before the activity has a
        // context, so the callback is in place when the context becomes available.
        registerInjectionListener();
    }

    @Override
    public final void registerInjectionListener() {
        addOnContextAvailableListener(new ActivityCallback(this, 7));
    }

    /**
     * Fills the injected fields of the channel activity, only on the first call.
     */
    @Override
    public final void injectMembers() {
        if (!injected4) {
            // The flag is set before any field is assigned, so if a provider calls back into
            // injectMembers, that nested call does no second pass.
            injected4 = true;
            // The single and the group chat share this base; the cast assumes the injector is an
            // ActivityComponentImpl.
            Object injector = generatedComponent();
            ChannelScreen activity = this;
            ViewModelComponent activityComponent = (ViewModelComponent) injector;
            // Most fields are read from providers, but featureManager and attachmentManager are
            // produced by factory methods on the app component instead.
            AppComponentImpl singletonComponent = activityComponent.app;
            activity.sharedPrefs = (SessionStore) singletonComponent.sharedPrefsStorageProvider.get();
            activity.bindings = (ActivityCoordinatorFactory) activityComponent.activityCoordinatorFactoryProvider.get();
            activity.connectivityMonitor = (ChatPresenterFactory) activityComponent.chatPresenterFactoryProvider.get();
            activity.sessionRepository = (FeatureFactory) activityComponent.featureFactoryProvider.get();
            activity.appLockTimeOutDelegate = (SessionScope) singletonComponent.workManagerProvider.get();
            activity.featureManager = singletonComponent.createFolderDataSource();
            activity.mixpanelManager = (AnalyticsTracker) singletonComponent.navigatorProvider.get();
            activity.serviceFactory = (ServiceFactory) activityComponent.provider4.get();
            activity.attachmentManager = AppComponentImpl.createDownloadManager(singletonComponent);
            activity.workerFactory = (WorkerFactory) activityComponent.provider5.get();
            activity.repositoryFactory = (RepositoryFactory) activityComponent.provider6.get();
            activity.controllerFactory = (ControllerFactory2) activityComponent.provider7.get();
            activity.notificationRemover = (NotificationCanceller) singletonComponent.notificationCancellerProvider.get();
            activity.messageRepository = (MessageRepository) singletonComponent.provider51.get();
            activity.screenFactory = (ScreenFactory) activityComponent.provider8.get();
            activity.contactUtils = (ColorParser) singletonComponent.contactUtilsProvider.get();
            SessionStore sessionStore = (SessionStore) singletonComponent.sharedPrefsStorageProvider.get();
            activity.modelSyncer = (ChatSyncCoordinator) singletonComponent.analyticsProvider.get();
        }
    }
}
