/*
 * Creates a SessionStatusHandler around a caller-supplied Navigator, taking its upload, sync,
 * attachment and logout collaborators and a scheduler from the singleton component of the stored
 * ViewModelFactory.
 */
package app.di2;

import app.base.Navigator;
import app.logout.LogoutManager;
import app.sync.AttachmentUploadRepository;
import app.sync.ChatSyncCoordinator;
import app.sync.UploadManager;
import io.reactivex.Scheduler;
import session.logout.SessionStatusHandler;

public final class ChatPresenterFactory {
    public final ViewModelFactory component;

    public ChatPresenterFactory(ViewModelFactory component) {
        this.component = component;
    }

    /**
     * Returns a new handler per call and keeps nothing, so two calls with the same navigator give
     * two separate handlers.
     */
    public final SessionStatusHandler createChatPresenter(Navigator navigator) {
        ViewModelFactory $this$0 = this.component;
        UploadManager fileUploader = (UploadManager) $this$0.singletonComponent.fileStorageProvider.get();
        // The syncing state is the chat sync coordinator (id 11) and the chat repository the
        // logout manager; the handler takes the coordinator before the upload manager.
        ChatSyncCoordinator syncingState = (ChatSyncCoordinator) $this$0.singletonComponent.analyticsProvider.get();
        AttachmentUploadRepository fileTransferManager = (AttachmentUploadRepository) $this$0.singletonComponent.fileUploaderProvider.get();
        // The logout manager comes from a static helper on AppComponentImpl rather than from a
        // provider field, unlike the other collaborators.
        LogoutManager chatRepository = AppComponentImpl.createSyncService($this$0.singletonComponent);
        // The last argument is the value of feedRepositoryProvider passed through
        // Rx3Schedulers.of.
        return new SessionStatusHandler(navigator, syncingState, fileUploader, fileTransferManager, chatRepository,
                Rx3Schedulers.of($this$0.singletonComponent.feedRepositoryProvider.get()));
    }
}
