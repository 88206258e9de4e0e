package com.quaranix.messenger.android.io.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import app.json.SessionStore;
import app.sync.ChatSyncCoordinator;

import com.google.firebase.messaging.RemoteMessage;
import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.main.MainActivity;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.model.send.RegisterDeviceRequest;

import java.util.Map;

import io.reactivex.rxjava3.schedulers.Schedulers;
import messaging.FirebasePayloadParser;
import messaging.HiltFirebaseMessagingService;
import messaging.NotificationBuilder;
import timber.log.Timber;

/**
 * Receives the push messages and token updates of Firebase Cloud Messaging: a message starts a
 * sync of the local data and, when it carries a title or text, shows a notification that opens
 * the app; a new token is stored and registered for the signed-in user. The fields are set by
 * {@link HiltFirebaseMessagingService#onCreate()}.
 */
public final class CoyoFirebaseMessagingService extends HiltFirebaseMessagingService {
    /** Read by callers to make sure this class is initialised. */
    public static int $r8$clinit;

    public CoyoApiInterface apiInterface;
    public SessionStore sharedPrefsStorage;
    public NotificationBuilder notifier;
    public FirebasePayloadParser firebaseUtils;
    public ChatSyncCoordinator modelSyncer;
    public app.channel.ui.NotificationCanceller notificationRemover;
    public app.core2.SettingsSnapshot activeChannel;
    public app.di2.WebSocketServiceConnection serviceStarter;

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        sharedPrefsStorage.setFirebaseToken(token);
        String userId = sharedPrefsStorage.getUserId();
        // Before sign-in there is no user to register for; sign-in registers the device itself.
        if (!sharedPrefsStorage.isLoggedIn() || userId == null || userId.isEmpty()) {
            return;
        }
        RegisterDeviceRequest request = new RegisterDeviceRequest(Build.BRAND + " " + Build.MODEL, sharedPrefsStorage.getFirebaseToken(), "MESSENGER");
        apiInterface.registerDevice(userId, request)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> Timber.d("Push token registered: %s", response.code()), Timber::w);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        if (!sharedPrefsStorage.isLoggedIn()) {
            return;
        }
        // Something changed on the server: bring channels, contacts and messages up to date.
        modelSyncer.requestSync();

        String title = null;
        String text = null;
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification != null) {
            title = notification.getTitle();
            text = notification.getBody();
        }
        Map<String, String> data = remoteMessage.getData();
        if (title == null) title = data.get("title");
        if (text == null) text = data.get("body");
        if (title == null && text == null) {
            return;
        }
        String channelId = getString(R.string.default_notification_channel_id);
        createNotificationChannel(channelId);
        int id = remoteMessage.getMessageId() != null ? remoteMessage.getMessageId().hashCode() : (int) System.currentTimeMillis();
        PendingIntent pendingIntent = NotificationBuilder.buildPendingIntent(this, id, MainActivity.class, remoteMessage);
        try {
            NotificationManagerCompat.from(this).notify(id, NotificationBuilder.buildNotification(this, channelId, title, text, pendingIntent).build());
        } catch (SecurityException e) {
            // Without the notification permission the message is only synced.
            Timber.w(e);
        }
    }

    private void createNotificationChannel(String channelId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = getSystemService(NotificationManager.class);
        if (manager != null && manager.getNotificationChannel(channelId) == null) {
            manager.createNotificationChannel(new NotificationChannel(channelId, getString(R.string.default_notification_channel_name), NotificationManager.IMPORTANCE_HIGH));
        }
    }
}
