/*
 * Common parent for notification list items. Its constructor only rejects a null notification and
 * keeps nothing, so subclasses must hold their own reference.
 */
package app.notifications;

import app.chat.NotificationItem;
import app.ui.base.ListItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base class for the [NotificationsAdapter] items.
 */
public abstract class BaseNotificationItem extends ListItem {
    public BaseNotificationItem(NotificationItem notification) {
        Intrinsics.checkNotNullParameter(notification, "notification");
    }
}
