package messaging;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import b4.g_2;
import b4.v_2;
import b4.w_2;

import c4.d_2;

import com.quaranix.bito.engage.android.R;

import kotlin.collections.CollectionsKt;

import imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import uj.RemoteMessage;

import app.core2.BaseUrlResolver;

import z0.ArrayMap;

/**
 * Builds the notification pieces for incoming push messages.
 */
public final class NotificationBuilder {

    public final ImageLoader imageLoader;
    public final BaseUrlResolver imageUrlFormatter;

    public NotificationBuilder(ImageLoader imageLoader, BaseUrlResolver baseUrlResolver) {
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(baseUrlResolver, "imageUrlFormatter");
        this.imageLoader = imageLoader;
        this.imageUrlFormatter = baseUrlResolver;
    }

    public static PendingIntent buildPendingIntent(Context context, int i, Class cls, RemoteMessage remoteMessage) {
        Intent intent = new Intent(context, cls);
        // Sets FLAG_ACTIVITY_CLEAR_TOP and FLAG_ACTIVITY_SINGLE_TOP, so an open target activity is
        // reused.
        intent.addFlags(603979776);
        if (remoteMessage != null) {
            Map data = remoteMessage.getData();
            if (data != null) {
                Set entrySet = ((ArrayMap) data).entrySet();
                if (entrySet != null) {
                    Iterable iterable = (Iterable) entrySet;
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
                        // Every data entry is copied as a string extra for the opened activity.
                        arrayList.add(intent.putExtra((String) entry.getKey(), (String) entry.getValue()));
                    }
                }
            }
        }
        // Includes FLAG_IMMUTABLE and FLAG_UPDATE_CURRENT; the request code i keeps distinct
        // notifications from replacing each other's intent.
        PendingIntent activity = PendingIntent.getActivity(context, i, intent, 1140850688);
        Intrinsics.checkNotNullExpressionValue(activity, "getActivity(service, id,…ingIntent.FLAG_IMMUTABLE)");
        return activity;
    }

    public static w_2 buildNotification(Context context, String str, String str2, String str3, PendingIntent pendingIntent) {
        Uri defaultUri = RingtoneManager.getDefaultUri(2);
        w_2 builder = new w_2(context, str);
        Notification notification = builder.t;
        notification.ledARGB = -16776961;
        notification.ledOnMS = 500;
        notification.ledOffMS = 500;
        // Clears bit 1 and sets it again, so the LED-lights flag ends up on.
        notification.flags = notification.flags & -2 | 1;
        notification.defaults = 1;
        Object obj = g_2.a;
        builder.p = d_2.a(context, R.color.colorAccent);
        notification.icon = R.drawable.ic_stat_bito_notification;
        // A null title or text becomes empty rather than failing.
        builder.e = w_2.b(str2 == null ? "" : str2);
        builder.f = w_2.b(str3 == null ? "" : str3);
        // Flag 16 auto-cancels the notification when tapped.
        builder.c(16, true);
        notification.sound = defaultUri;
        // -1 keeps the default stream; the audio attributes below decide playback.
        notification.audioStreamType = -1;
        notification.audioAttributes = v_2.a(v_2.e(v_2.c(v_2.b(), 4), 5));
        builder.g = pendingIntent;
        Intrinsics.checkNotNullExpressionValue(builder, "Builder(service, channel…tentIntent(pendingIntent)");
        return builder;
    }
}
