/*
 * Tells list diffing how notification items compare. Identity is the notification id, and content
 * equality uses NotificationUiListItem.equals, which also compares mentions. The last two
 * overrides repeat the same two tests under the other names the base class declares.
 */
package app.notifications;

import app.ui.base.ItemDiffCallback;
import app.ui.base.ListItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff callback for notifications.
 */
public final class NotificationDiffCallback extends ItemDiffCallback {

    @Override
    public final boolean areContentsTheSame(Object object, Object object2) {
        // The casts throw ClassCastException if any other item type reaches this callback, so the
        // list must hold only NotificationUiListItem.
        NotificationUiListItem oldItem = (NotificationUiListItem) object;
        NotificationUiListItem newItem = (NotificationUiListItem) object2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Example: the same id with one added mention is the same item but not the same content,
        // so only this check fails.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object object, Object object2) {
        NotificationUiListItem oldItem = (NotificationUiListItem) object;
        NotificationUiListItem newItem = (NotificationUiListItem) object2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Only ids count here, so two items with equal ids match even when every other field
        // differs.
        return Intrinsics.areEqual(oldItem.notification.id, newItem.notification.id);
    }

    @Override
    public final boolean haveSameKeys(ListItem object2, ListItem listItem) {
        NotificationUiListItem oldItem = (NotificationUiListItem) object2;
        NotificationUiListItem newItem = (NotificationUiListItem) listItem;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Same id test as areItemsTheSame.
        return Intrinsics.areEqual(oldItem.notification.id, newItem.notification.id);
    }

    @Override
    public final boolean areItemsIdentical(ListItem object, ListItem listItem) {
        NotificationUiListItem oldItem = (NotificationUiListItem) object;
        NotificationUiListItem newItem = (NotificationUiListItem) listItem;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Same full equality as areContentsTheSame, covering notification and mentions.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
