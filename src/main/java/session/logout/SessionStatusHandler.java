/*
 * Reacts to a session status by navigating and, for some statuses, clearing local work or logging
 * out. handleStatus is the single entry point and picks its branch by the constant's ordinal, so
 * every case depends on the order of ErrorType.
 */
package session.logout;


import app.base.Navigator;


import app.logout.LogoutManager;

import observers.ConsumerObserver;


import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;

import kotlin.jvm.internal.Intrinsics;

import app.sync.AttachmentUploadRepository;
import app.sync.ChatSyncCoordinator;
import app.sync.UploadManager;



public final class SessionStatusHandler {

    public final Navigator navigator;

    public final ChatSyncCoordinator modelSyncer;

    public final UploadManager fileUploader;

    public final AttachmentUploadRepository fileTransferManager;

    public final LogoutManager logoutUseCase;

    public final Scheduler apiScheduler;

    public SessionStatusHandler(Navigator navigator, ChatSyncCoordinator blogRepository, UploadManager uploadManager, AttachmentUploadRepository attachmentUploadRepository, LogoutManager logoutManager, Scheduler apiScheduler) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(blogRepository, "modelSyncer");
        Intrinsics.checkNotNullParameter(uploadManager, "fileUploader");
        Intrinsics.checkNotNullParameter(attachmentUploadRepository, "fileTransferManager");
        Intrinsics.checkNotNullParameter(logoutManager, "logoutUseCase");
        Intrinsics.checkNotNullParameter(apiScheduler, "apiScheduler");
        this.navigator = navigator;
        this.modelSyncer = blogRepository;
        this.fileUploader = uploadManager;
        this.fileTransferManager = attachmentUploadRepository;
        this.logoutUseCase = logoutManager;
        this.apiScheduler = apiScheduler;
    }

    public final void handleStatus(ErrorType errorType) {
        if (errorType == null) {
            return;
        }
        // Ordinal 1 is FORCE_APP_UPDATE, 2 UNAUTHORIZED, 3 PASSWORD_CHANGE_ENFORCED and 5
        // USER_DELETED. OK, SERVER_MAINTENANCE and SOMETHING_WENT_WRONG fall through with no
        // action, as does null above.
        int ordinal = errorType.ordinal();
        Navigator navigator = this.navigator;
        if (ordinal != 1) {
            if (ordinal == 2 || ordinal == 5) {
                // Clears data and sessions in the background, then returns to onboarding
                LogoutManager logoutManager = this.logoutUseCase;
                Completable logout = logoutManager.logout(true, false).ignoreElement();
                // onErrorComplete swallows logout errors and the work runs on apiScheduler;
                // navigation does not wait for it to finish.
                logout.onErrorComplete().subscribeOn(this.apiScheduler).subscribe();
                navigator.startIntent(navigator.createOnBoardingIntent(true));
            } else if (ordinal == 3) {
                // A password change goes to onboarding without logging out.
                navigator.startIntent(navigator.createOnBoardingIntent(true));
            }
        } else {
            // The update screen opens first; then sync and upload state are reset and pruneWork is
            // called on the transfer repository's workManager.
            navigator.openEnforceAppUpdate();
            this.modelSyncer.reset();
            this.fileUploader.reset();
            this.fileTransferManager.workManager.pruneWork();
        }
    }
}
