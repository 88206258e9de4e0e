/*
 * Serves WorkManager through Hilt's worker factory interface, with one class whose index decides
 * which of five worker types create returns. Each create call fetches the session store and then
 * builds a fresh worker. Each worker gets WorkManager's context and parameters plus repositories,
 * DAOs, API interfaces, HTTP clients or schedulers from the application component, reached through
 * the owning SwitchingProvider.
 */
package app.di2;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.crash.CrashProxy;
import app.io.archive.FileUtils;
import app.json.SessionStore;
import app.sharereceiver.cleanup.AttachmentRepository;
import app.sync.MimeTypeResolver;

import com.quaranix.messenger.android.feature.feedbackreminder.FeedbackReminderWorker;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.api.OnboardApiInterface;
import com.quaranix.messenger.android.io.network.AnalyticsTrackingWorker;
import com.quaranix.messenger.android.io.network.FileTransferWorker;
import com.quaranix.messenger.android.io.network.SessionCheckWorker;
import com.quaranix.messenger.android.io.workmanager.StorageCleanupWorker;

import feedback.cards.FeedbackTimeChecker;
import io.reactivex.Scheduler;
import messaging.NotificationBuilder;
import okhttp3.OkHttpClient;

/**
 * Keeps an owner and an index. The index picks the worker this factory builds: 0 analytics
 * tracking, 1 feedback reminder, 2 file transfer, 3 session check, 4 storage cleanup, the order of
 * the worker map in BaseCoyoApplication.
 */
public final class IndexedProvider implements WorkerAssistedFactory {
    /**
     * Fixed at construction; only 0 to 4 produce a worker.
     */
    public final int index;
    /**
     * Gives create its application component through the owner's component field.
     */
    public final SwitchingProvider owner;

    public IndexedProvider(SwitchingProvider owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    /**
     * WorkManager hands over the context and parameters; everything else comes from the
     * application component.
     */
    @Override
    public ListenableWorker create(Context context, WorkerParameters parameters) {
        AppComponentImpl component = this.owner.component;
        // Fetched before the switch, so it is requested for every index, including the storage
        // cleanup worker, which does not take it, and an invalid index, which then throws.
        SessionStore sessionStore = (SessionStore) component.sharedPrefsStorageProvider.get();
        switch (this.index) {
            case 0:
                return new AnalyticsTrackingWorker(context, parameters, sessionStore,
                        AppComponentImpl.createSettingsRepository(component),
                        AppComponentImpl.createSyncRepository(component));
            // A new FeedbackTimeChecker is built over the same session store for each worker, and
            // the cache directory path is read from the supplied context at creation time.
            case 1:
                return new FeedbackReminderWorker(context, parameters, sessionStore,
                        new FeedbackTimeChecker(sessionStore),
                        (FileUtils) component.provider50.get(),
                        (CrashProxy) component.translationsRepositoryProvider.get(),
                        (OkHttpClient) component.provider23.get(),
                        context.getCacheDir().getAbsolutePath(),
                        (NotificationBuilder) component.notifierProvider.get());
            // The token DAO is taken from the database instance on each creation rather than from
            // a provider of its own.
            case 2:
                return new FileTransferWorker(context, parameters, sessionStore,
                        AppComponentImpl.createCacheRepository(component),
                        ((com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase) component.coyoMemoryDatabaseProvider.get()).memoryTokenDao(),
                        (CoyoApiInterface) component.apiInterfaceProvider.get(),
                        (MimeTypeResolver) component.mimeTypeResolverProvider.get(),
                        (OkHttpClient) component.provider23.get());
            // The scheduler is the value of feedRepositoryProvider passed through
            // Rx3Schedulers.of.
            case 3:
                return new SessionCheckWorker(context, parameters, sessionStore,
                        AppComponentImpl.createSyncService(component),
                        (OnboardApiInterface) component.pageRepositoryProvider.get(),
                        Rx3Schedulers.of(component.feedRepositoryProvider.get()));
            case 4:
                return new StorageCleanupWorker(context, parameters,
                        (AttachmentRepository) component.provider52.get());
            // An unknown index is reported at create time as an AssertionError that carries that
            // index.
            default:
                throw new AssertionError(this.index);
        }
    }
}
