/*
 * Pairs a notification with an optional mention list as one row of the notifications list, keyed
 * by the notification id. Equality and hashing cover both fields, so a change to the mentions
 * alone makes two items unequal.
 */
package app.notifications;

import app.chat.NotificationItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Notification item type
 */
public final class NotificationUiListItem extends BaseNotificationItem {

    public final NotificationItem notification;
    /**
     * May be null; equals and hashCode treat null as a value of its own.
     */
    public final List mentions;

    public NotificationUiListItem(
    NotificationItem notification,
    ArrayList mentions) {
        super(notification);
        Intrinsics.checkNotNullParameter(notification, "notification");
        this.notification = notification;
        this.mentions = mentions;
    }

    /** An item without mentions. */
    public NotificationUiListItem(NotificationItem notification) {
        this(notification, null);
    }

    @Override
    public final Object getKey() {
        // The same id NotificationDiffCallback uses to pair old and new items.
        return this.notification.id;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NotificationUiListItem)) {
            return false;
        } else {
            NotificationUiListItem that = (NotificationUiListItem) other;
            if (!Intrinsics.areEqual(this.notification, that.notification)) {
                return false;
            } else {
                // Reached only when the notifications are equal; two null mention lists count as
                // equal.
                return Intrinsics.areEqual(this.mentions, that.mentions);
            }
        }
    }

    public int hashCode() {
        int result = this.notification.hashCode();
        // Example: a notification hash of 7 and null mentions gives 7*31+0 = 217.
        result = result * 31 + (this.mentions == null ? 0 : this.mentions.hashCode());
        return result;
    }

    public String toString() {
        return "NotificationUIListItem(notification=" + this.notification + ", mentions=" + this.mentions + ")";
    }

}
