/*
 * Logs the user out on the server and wipes local state. logout chooses the web or token logout
 * request based on the session context. It passes the response through a flatMap, attaches a
 * success hook built from this manager and clearPassword, and on error clears local data only when
 * enforceClearing is set. clearLocalData first removes app-lock entries if asked, unbinds the
 * socket service, cancels transfer work and resets the uploader, error handler and tracker. The
 * session-tied wipe (web storage, database tables, session entries, sync markers, cache directory
 * and the optional offline notification) runs only while the store reports a logged-in session.
 */
package app.logout;

import app.sync.AttachmentUploadRepository;
import app.sync.UploadManager;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebStorage;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.main.MainActivity;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;

import app.json.SessionStore;

import app.persistence.cursor.MessageSyncMarkerDao;

import app.channel.ui.CallbackAdapter;

import io.reactivex.rxjava3.core.Single;

import java.io.File;

import app.sync2.LiveDataHolder;


import kotlin.io.FilesKt;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.messaging.RemoteMessage;

import messaging.NotificationBuilder;


import app.prefs.DefaultValues;

import app.error.ErrorHandler;

import app.feature.lambda.ReceiverFunction;

import app.translation.ActionAdapter;

import app.di2.FunctionConsumer;

import app.di2.WebSocketServiceConnection;

import retrofit2.Response;

import timber.log.Timber;

import community.CommunityStatement;


public final class LogoutManager {
    public final CoyoApiInterface api;
    public final WebSocketServiceConnection serviceStarter;
    public final SessionStore sharedPrefs;
    public final ErrorHandler errorHandler;
    public final AttachmentUploadRepository fileTransferManager;
    public final UploadManager fileUploader;
    public final WebStorage webStorage;
    public final MessageSyncMarkerDao syncMarkerDao;
    public final CoyoMemoryDatabase database;
    public final Context context;
    public final NotificationBuilder notifier;
    /**
     * Its timeout and lastUpdate fields are reset by clearLocalData.
     */
    public final LiveDataHolder invalidationTracker;

    public LogoutManager(
        Context context,
        WebStorage webStorage,
        WebSocketServiceConnection serviceStarter,
        CoyoApiInterface apiInterface,
        NotificationBuilder notifier,
        AttachmentUploadRepository fileTransferManager,
        UploadManager fileUploader,
        CoyoMemoryDatabase coyoMemoryDatabase,
        SessionStore sharedPrefsStorage,
        MessageSyncMarkerDao syncMarkerDao,
        LiveDataHolder invalidationTracker,
        ErrorHandler errorHandler
    ) {
        // Every dependency must be non-null. All checks run before any field is assigned.
        Intrinsics.checkNotNullParameter(apiInterface, "apiInterface");
        Intrinsics.checkNotNullParameter(serviceStarter, "serviceStarter");
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(fileTransferManager, "fileTransferManager");
        Intrinsics.checkNotNullParameter(fileUploader, "fileUploader");
        Intrinsics.checkNotNullParameter(webStorage, "webStorage");
        Intrinsics.checkNotNullParameter(syncMarkerDao, "syncMarkerDao");
        Intrinsics.checkNotNullParameter(coyoMemoryDatabase, "coyoMemoryDatabase");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(notifier, "notifier");
        Intrinsics.checkNotNullParameter(invalidationTracker, "invalidationTracker");

        this.api = apiInterface;
        this.serviceStarter = serviceStarter;
        this.sharedPrefs = sharedPrefsStorage;
        this.errorHandler = errorHandler;
        this.fileTransferManager = fileTransferManager;
        this.fileUploader = fileUploader;
        this.webStorage = webStorage;
        this.syncMarkerDao = syncMarkerDao;
        this.database = coyoMemoryDatabase;
        this.context = context;
        this.notifier = notifier;
        this.invalidationTracker = invalidationTracker;
    }

    /**
     * clearPassword removes the app-lock entries even when no session is active.
     * showOfflineNotification only takes effect if the logged-in branch is reached.
     */
    public final void clearLocalData(boolean showOfflineNotification, boolean clearPassword) {
        SessionStore sessionStore = this.sharedPrefs;

        // Remove the app lock credentials and settings
        if (clearPassword) {
            com.f2prateek.rx.preferences2.RxSharedPreferences prefs = sessionStore.prefsStore;
            // Calling delete on each preference handle removes that key. The default values passed
            // here only fix the handle's type.
            prefs.getString("key_encrypted_lock_password", "").delete();
            prefs.getString("key_encrypted_iv", "").delete();
            prefs.getString("key_encrypted_salt", "").delete();
            prefs.getString("key_users_password_complexity", "").delete();
            prefs.getBoolean("key_biometric_unlock_enabled", DefaultValues.DEFAULT_BOOLEAN).delete();
            prefs.getInteger("key_user_invalid_app_unlock_attempts", DefaultValues.DEFAULT_INTEGER).delete();
        }

        WebSocketServiceConnection serviceStarter = this.serviceStarter;
        // unbindService is called only while the connection is marked bound. Afterwards the bound
        // flag is cleared even if unbinding threw, because that error is only logged.
        if (serviceStarter.isBound()) {
            try {
                serviceStarter.getContext().unbindService(serviceStarter);
            } catch (Throwable error) {
                try {
                    Timber.e(error);
                } catch (Throwable loggingError) {
                    // If logging itself fails, the flag is still cleared before the logging error
                    // propagates.
                    serviceStarter.setBound(false);
                    throw loggingError;
                }
            }
            serviceStarter.setBound(false);
        }

        // All WorkManager work (the file transfers) is cancelled on WorkManager's task executor,
        // so it may finish after this method returns.
        this.fileTransferManager.workManager.cancelAllWork();
        this.fileUploader.reset();
        this.errorHandler.clear();

        LiveDataHolder invalidationTracker = this.invalidationTracker;

        // The tracker is reset before the login check, so this happens even when no session is
        // active.
        invalidationTracker.timeout = Long.MAX_VALUE;
        invalidationTracker.lastUpdate = 0L;

        // Everything below needs a logged-in session. When logged out the method returns here, so
        // no notification is posted even if one was requested.
        if (!sessionStore.isLoggedIn()) {
            return;
        }

        // This flag is written through the preference store before the session entries are cleared
        // below.
        sessionStore.prefsStore.getBoolean("REVIEW_TERMS_OF_USE", DefaultValues.DEFAULT_BOOLEAN).set(Boolean.TRUE);

        // The wipe runs in this order: web storage, database tables, session, global permissions,
        // contact and channel sync markers, the marker table, then the cache directory.
        this.webStorage.deleteAllData();
        this.database.clearAllTables();
        sessionStore.clearSession();
        sessionStore.clearGlobalPermissions();
        sessionStore.clearContactSyncMarkers();
        sessionStore.clearChannelSyncMarkers();
        this.syncMarkerDao.deleteAll();

        Context context = this.context;
        File cacheDir = context.getCacheDir();

        Intrinsics.checkNotNullExpressionValue(cacheDir, "context.cacheDir");

        // deleteRecursively removes the cache directory along with its contents. Its boolean
        // result, which is false on partial failure, is not checked.
        FilesKt.deleteRecursively(cacheDir);

        if (showOfflineNotification) {
            String title = context.getString(R.string.local_notification_offline_hint_title);
            String subtitle = context.getString(R.string.local_notification_offline_hint_subtitle);

            NotificationBuilder notifier = this.notifier;
            notifier.getClass();
            Intrinsics.checkNotNullParameter(context, "service");

            // This value is used as the pending intent's request code. The notification itself is
            // posted under id 100, so a later notify with id 100 replaces it.
            int notifyId = 101010;

            // The tap target is MainActivity, reached with a RemoteMessage built from an empty
            // bundle.
            PendingIntent pendingIntent = NotificationBuilder.buildPendingIntent(context, notifyId, MainActivity.class, new RemoteMessage(Bundle.EMPTY));
            String channelId = context.getString(R.string.default_notification_channel_id);
            Intrinsics.checkNotNullExpressionValue(channelId, "service.getString(R.stri…_notification_channel_id)");

            NotificationCompat.Builder builder = NotificationBuilder.buildNotification(context, channelId, title, subtitle, pendingIntent);
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();

            // A null subtitle becomes an empty string for the summary only. buildNotification
            // above already received the original value.
            if (subtitle == null) {
                subtitle = "";
            }

            bigTextStyle.setSummaryText(subtitle);
            builder.setStyle(bigTextStyle);
            NotificationManagerCompat.from(context).notify(100, builder.build());
        }
    }

    /**
     * enforceClearing decides whether a failed logout still wipes local data, and clearPassword is
     * passed to both the success and error handlers. Nothing is sent until the returned Single is
     * subscribed.
     */
    public final Single logout(final boolean enforceClearing, final boolean clearPassword) {
        boolean webContext = this.sharedPrefs.isWebApiContext();

        final CoyoApiInterface apiInterface = this.api;
        // The session store's web-API flag selects webLogout over tokenLogout.
        Single<Response<Void>> logoutRequest = webContext ? apiInterface.webLogout() : apiInterface.tokenLogout();

        ReceiverFunction failure = ReceiverFunction.resultToFailure;
        CallbackAdapter failureAdapter = new CallbackAdapter(14, failure);

        logoutRequest.getClass();

        // Each response goes through a flatMap built from ReceiverFunction.resultToFailure. The
        // success hook only sees what that mapping emits.
        Single mapped = logoutRequest.flatMap(failureAdapter);

        CommunityStatement statement = new CommunityStatement(this, clearPassword, 3);
        FunctionConsumer consumer = new FunctionConsumer(29, statement);

        Single withSuccess = mapped.doOnSuccess(consumer);
        LogoutOnError onError = new LogoutOnError(enforceClearing, this, clearPassword);
        ActionAdapter adapter = new ActionAdapter(0, onError);

        // doOnError runs LogoutOnError for any error from the request or the mapping, and the
        // error still reaches the subscriber afterwards.
        Single result = withSuccess.doOnError(adapter);

        Intrinsics.checkNotNullExpressionValue(result, "fun logout(enforceCleari\u2026ck)\n        }\n      }\n  }");

        return result;
    }
}
