/*
 * Common parent for notification list view holders. The view goes to BaseViewHolder first, and
 * only then is it checked for null.
 */
package app.notifications;

import android.view.View;

import app.ui.base.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base class for the [NotificationsAdapter] view holders.
 */
public abstract class NotificationViewHolder extends BaseViewHolder {
    public NotificationViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
