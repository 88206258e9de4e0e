/*
 * Creates the service's dependency component lazily and fills the fields of WebSocketService from
 * the application's AppComponentImpl. generatedComponent builds a single ServiceComponentManager
 * under double-checked locking. onCreate calls it once, casts the result to ApplicationHolder and
 * assigns every field before calling super.onCreate. The cast of this to WebSocketService means
 * the injection works only when that class is the running subclass.
 */
package app.sync;

import android.app.Service;

import app.channel.list.ChannelPrefs;
import app.di2.AppComponentImpl;
import app.di2.ApplicationHolder;
import app.json.SessionStore;
import app.persistence.cursor.MessageSyncMarkerDao;
import app.repository.ContactRepository;
import app.sync2.NotificationRepository;
import com.quaranix.messenger.android.io.adapter.SocketAdapter;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.network.WebSocketService;
import com.squareup.moshi.JsonAdapter;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import io.reactivex.Scheduler;
import kotlin.coroutines.CoroutineContext;
import app.error.ErrorHandler;
import okhttp3.OkHttpClient;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseWebSocketService extends Service implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked read in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile ServiceComponentManager componentManager;
    /**
     * Monitor used only by generatedComponent to guard creation of the manager.
     */
    public final Object componentLock = new Object();
    /**
     * Set before any dependency is fetched, so a failure during injection is not retried by a
     * later onCreate on the same instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once a manager exists. The second check, inside the lock,
        // stops two threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // android.app.Service
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            Object injector = generatedComponent();
            // This cast throws ClassCastException for any subclass other than WebSocketService.
            WebSocketService service = (WebSocketService) this;
            // The component's app field is the AppComponentImpl whose providers supply every value
            // assigned below.
            AppComponentImpl component = ((ApplicationHolder) injector).app;
            service.webSocketUrlCreator = (TokenProvider) component.webSocketUrlCreatorProvider.get();
            service.subscriptionRepository = (SubscriptionRepository) component.sessionRepositoryProvider.get();
            service.messageStore = component.createMessageStore();
            service.channelDaoWrapper = component.createPostRepository();
            service.sharedPrefsStorage = (SessionStore) component.sharedPrefsStorageProvider.get();
            // A new ContactRepository is built for each service from four provider outputs, a
            // folder data source and a file repository.
            service.contactRepository = new ContactRepository((CoyoApiInterface) component.coyoApiInterfaceProvider.get(),
                    (SessionStore) component.sharedPrefsStorageProvider.get(), component.createFolderDataSource(),
                    (AttachmentUploadRepository) component.fileUploaderProvider.get(), (MessageSyncMarkerDao) component.syncMarkerDaoProvider.get(),
                    AppComponentImpl.createFileRepository(component));
            service.notificationRepository = (NotificationRepository) component.notificationRepositoryProvider.get();
            service.okhttpClient = (OkHttpClient) component.okhttpClientProvider.get();
            // The eighteen JsonAdapters are passed in a fixed order that must match the
            // SocketAdapter constructor's parameter order.
            service.socketAdapter = new SocketAdapter((JsonAdapter) component.firstEventAdapterProvider.get(),
                    (JsonAdapter) component.secondEventAdapterProvider.get(),
                    (JsonAdapter) component.thirdEventAdapterProvider.get(),
                    (JsonAdapter) component.fourthEventAdapterProvider.get(),
                    (JsonAdapter) component.fifthEventAdapterProvider.get(),
                    (JsonAdapter) component.sixthEventAdapterProvider.get(),
                    (JsonAdapter) component.seventhEventAdapterProvider.get(),
                    (JsonAdapter) component.eighthEventAdapterProvider.get(),
                    (JsonAdapter) component.ninthEventAdapterProvider.get(),
                    (JsonAdapter) component.tenthEventAdapterProvider.get(),
                    (JsonAdapter) component.eleventhEventAdapterProvider.get(),
                    (JsonAdapter) component.twelfthEventAdapterProvider.get(),
                    (JsonAdapter) component.thirteenthEventAdapterProvider.get(),
                    (JsonAdapter) component.fourteenthEventAdapterProvider.get(),
                    (JsonAdapter) component.fifteenthEventAdapterProvider.get(),
                    (JsonAdapter) component.sixteenthEventAdapterProvider.get(),
                    (JsonAdapter) component.seventeenthEventAdapterProvider.get(),
                    (JsonAdapter) component.eighteenthEventAdapterProvider.get());
            // This uses the same provider as the sixth SocketAdapter argument. Whether both get
            // one instance depends on that provider's scope.
            service.eventAdapter = (JsonAdapter) component.sixthEventAdapterProvider.get();
            service.channelPrefs = (ChannelPrefs) component.channelPrefsProvider.get();
            service.modelSyncer = (ChatSyncCoordinator) component.analyticsProvider.get();
            service.errorHandler = (ErrorHandler) component.errorHandlerProvider.get();
            service.mainThreadScheduler = (Scheduler) component.appUpdateProvider.get();
            service.capabilityStore = (CapabilityStore) component.capabilityStoreProvider.get();
            // settingsManager and syncCoordinator both come from clipboardProvider, through two
            // separate get() calls.
            service.settingsManager = (SyncCoordinator) component.clipboardProvider.get();
            service.syncCoordinator = (SyncCoordinator) component.clipboardProvider.get();
            service.dispatcher = (CoroutineContext) component.coroutineContextProvider.get();
        }
        // All fields are assigned before the base Service lifecycle continues.
        super.onCreate();
    }
}
