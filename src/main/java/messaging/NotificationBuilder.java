/*
 * Builds and posts notifications on Android. buildPendingIntent makes a tap intent for a given
 * activity class and copies a RemoteMessage's data into it as string extras. buildNotification
 * puts that intent into a NotificationCompat builder with the app's icon, accent color, sound and
 * light settings. sendFeedbackReminderNotification combines the two steps for the feedback
 * reminder and posts the result under a fixed id. imageLoader and imageUrlFormatter are stored but
 * not read by the code here.
 */
package messaging;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.quaranix.bito.engage.android.R;

import kotlin.collections.CollectionsKt;

import imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.messaging.RemoteMessage;

import app.core2.BaseUrlResolver;

import androidx.collection.ArrayMap;

public final class NotificationBuilder {

    public final ImageLoader imageLoader;
    public final BaseUrlResolver imageUrlFormatter;

    public NotificationBuilder(ImageLoader imageLoader, BaseUrlResolver baseUrlResolver) {
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(baseUrlResolver, "imageUrlFormatter");
        this.imageLoader = imageLoader;
        this.imageUrlFormatter = baseUrlResolver;
    }

    /**
     * The request code i keeps pending intents apart, because Android ignores extras when it
     * matches a new PendingIntent to an existing one.
     */
    public static PendingIntent buildPendingIntent(Context context, int i, Class cls, RemoteMessage remoteMessage) {
        Intent intent = new Intent(context, cls);
        // If the target activity is already on the stack, the activities above it are cleared and
        // it receives this intent instead of a new copy starting.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // A null message, data map or entry set yields an intent with no extras.
        if (remoteMessage != null) {
            Map data = remoteMessage.getData();
            if (data != null) {
                Set entrySet = ((ArrayMap) data).entrySet();
                if (entrySet != null) {
                    Iterable iterable = (Iterable) entrySet;
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
                        // Each data entry becomes a string extra under the same key; the list
                        // built here is not read afterwards.
                        arrayList.add(intent.putExtra((String) entry.getKey(), (String) entry.getValue()));
                    }
                }
            }
        }
        PendingIntent activity = PendingIntent.getActivity(context, i, intent, 1140850688);
        Intrinsics.checkNotNullExpressionValue(activity, "getActivity(service, id,…ingIntent.FLAG_IMMUTABLE)");
        return activity;
    }

    public static NotificationCompat.Builder buildNotification(Context context, String str, String str2, String str3, PendingIntent pendingIntent) {
        Uri defaultUri = RingtoneManager.getDefaultUri(2);
        // str is the notification channel id. A null title or text below becomes the empty string.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, str);
        // Blue LED, 500 ms on and 500 ms off; setLights also sets the LED-lights flag.
        builder.setLights(-16776961, 500, 500);
        builder.setDefaults(1);
        // The accent color tints the small icon set next.
        builder.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        builder.setSmallIcon(R.drawable.ic_stat_bito_notification);
        builder.setContentTitle(str2 == null ? "" : str2);
        builder.setContentText(str3 == null ? "" : str3);
        // Auto-cancels the notification when tapped.
        builder.setAutoCancel(true);
        // Plays on the default stream with notification usage and sonification content type.
        builder.setSound(defaultUri);
        builder.setContentIntent(pendingIntent);
        Intrinsics.checkNotNullExpressionValue(builder, "Builder(service, channel…tentIntent(pendingIntent)");
        return builder;
    }

    /** Notification id and pending-intent request code of the feedback reminder. */
    public static final int FEEDBACK_REMINDER_ID = 4711;

    /**
     * Shows the feedback reminder; tapping it opens the culture cards screen (named by class name,
     * as the manifest registers it).
     */
    public final void sendFeedbackReminderNotification(Context context) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.quaranix.messenger.android.feature.feedbackreminder.FeedbackCultureCardsActivity");
        // The screen starts in a new task, as Android requires when an activity is launched from a
        // non-activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_UPDATE_CURRENT refreshes an existing pending intent with this request code instead
        // of keeping the old one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, FEEDBACK_REMINDER_ID, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        String channelId = context.getString(R.string.default_notification_channel_id);
        String title = context.getString(R.string.feedback_cards_reminder);
        // No body text is passed, so the notification shows only the reminder title.
        NotificationCompat.Builder builder = buildNotification(context, channelId, title, null, pendingIntent);
        // Posting again with the same id replaces a reminder that is still shown, instead of
        // adding a second one.
        androidx.core.app.NotificationManagerCompat.from(context).notify(FEEDBACK_REMINDER_ID, builder.build());
    }
}
