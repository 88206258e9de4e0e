/*
 * Declares the view fields of the notification row for a concrete subclass to fill, plus a second
 * name for each. The constructor stores the six views handed in, then points each alias at one of
 * them, so an alias and its original always refer to the same object. The superclass is told of
 * one observed field slot.
 */
package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.quaranix.bito.engage.android.R;

/**
 * Base binding for adapter_item_notification: the views that NotificationItemBinding binds.
 */
public abstract class AdapterItemNotificationBinding extends ViewDataBinding {
    public final android.widget.ImageView notificationBadge;
    public final android.widget.TextView notificationDate;
    public final android.widget.TextView notificationExcerpt;
    public final android.widget.TextView notificationMessageKey;
    public final android.widget.ImageView notificationTypeIndicator;
    public final app.ui.binding.ViewAvatarBinding avatarBinding;
    // The same views under the names the notification row holder uses: the message text, the
    // date, the unread badge, the sender avatar, the type icon and the excerpt.
    public final android.widget.TextView timestamp;
    public final android.widget.TextView name;
    public final android.widget.ImageView avatar;
    public final app.ui.binding.ViewAvatarBinding avatarInclude;
    public final android.widget.ImageView icon;
    public final android.widget.TextView subtitle;

    public AdapterItemNotificationBinding(Object bindingComponent, View root, android.widget.ImageView notificationBadge, android.widget.TextView notificationDate, android.widget.TextView notificationExcerpt, android.widget.TextView notificationMessageKey, android.widget.ImageView notificationTypeIndicator, app.ui.binding.ViewAvatarBinding avatarBinding) {
        // One observed field slot is declared for every binding built on this class.
        super(bindingComponent, root, 1);
        this.notificationBadge = notificationBadge;
        this.notificationDate = notificationDate;
        this.notificationExcerpt = notificationExcerpt;
        this.notificationMessageKey = notificationMessageKey;
        this.notificationTypeIndicator = notificationTypeIndicator;
        this.avatarBinding = avatarBinding;
        // Assigned after the originals, so each alias takes the view just stored; a null argument
        // leaves its alias null too.
        this.timestamp = this.notificationMessageKey;
        this.name = this.notificationDate;
        this.avatar = this.notificationBadge;
        this.avatarInclude = this.avatarBinding;
        this.icon = this.notificationTypeIndicator;
        this.subtitle = this.notificationExcerpt;
    }
}
