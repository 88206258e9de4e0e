/*
 * Supplies HeaderItemDecoration with date labels for the notifications list. hasHeader decides
 * which rows start a new day, and bindHeader writes that row's date into one shared
 * DateHeaderView. Both read items from the adapter's current PagedList by the child's adapter
 * position. The label is the today or yesterday string resource, else a medium-length date in the
 * default locale.
 */
package app.notifications;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.channel.ui.HeaderItemDecoration;
import app.core2.JsonMapParser;
import app.chat.NotificationItem;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.home.notifications.NotificationsAdapter;
import com.quaranix.messenger.android.io.model.receive.NotificationTargetResponse;
import com.quaranix.messenger.android.io.persistence.data.NotificationTargetType;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import androidx.paging.PagedList;

/**
 * A sticky date header decorator.
 */
public final class StickyDateHeaderDecoration extends HeaderItemDecoration {

    public final Context context;
    public final NotificationsAdapter adapter;
    /**
     * One view serves every header, so each bindHeader call overwrites the text the previous
     * header showed.
     */
    public final DateHeaderView dateView;

    public StickyDateHeaderDecoration(
    Context context,
    NotificationsAdapter adapter) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.context = context;
        this.adapter = adapter;
        // date view is created once and populated in [bindHeader]
        dateView = new DateHeaderView(context);
    }

    @Override
    public final void bindHeader(View child, RecyclerView parent) {
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(parent, "parent");
        int pos = parent.getChildAdapterPosition(child);
        PagedList snapshot = this.adapter.getCurrentList();
        // A missing list or a null entry, such as an unloaded placeholder, returns early and
        // leaves the view's previous text in place.
        NotificationUiListItem item = snapshot != null ? (NotificationUiListItem) snapshot.get(pos) : null;
        if (item == null)
            return;

        long timestamp = item.notification.created;
        Resources resources = this.context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");

        String str;
        Intrinsics.checkNotNullParameter(resources, "resources");
        // The same created value is passed to new Date below, so it is read as epoch milliseconds.
        if (JsonMapParser.isToday(timestamp)) {
            str = resources.getString(R.string.shared_today);
            Intrinsics.checkNotNullExpressionValue(str, "{\n      resources.getStr…tring.shared_today)\n    }");
        } else if (JsonMapParser.isYesterday(timestamp)) {
            str = resources.getString(R.string.shared_yesterday);
            Intrinsics.checkNotNullExpressionValue(str, "{\n      resources.getStr…g.shared_yesterday)\n    }");
        } else {
            // Style 2 is DateFormat.MEDIUM, giving the locale's medium date form.
            str = DateFormat.getDateInstance(2, Locale.getDefault()).format(new Date(timestamp));
            Intrinsics.checkNotNullExpressionValue(str, "{\n      DateFormat.getDa….format(Date(this))\n    }");
        }

        this.dateView.setText(str);
    }

    @Override
    public final View getHeaderView() {
        return this.dateView;
    }

    @Override
    public final boolean hasHeader(View child, RecyclerView parent) {
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(parent, "parent");
        int pos = parent.getChildAdapterPosition(child);
        // The first row gets a header unless its notification target names a list entry. A null
        // item, notification or target gives a null type, which goes through the same comparison.
        if (pos == 0) {
            PagedList snapshot = this.adapter.getCurrentList();
            NotificationUiListItem item = snapshot != null ? (NotificationUiListItem) snapshot.get(0) : null;
            NotificationItem notification = item != null ? item.notification : null;

            NotificationTargetResponse target = notification != null ? notification.target : null;
            String notificationType = target != null ? target.getName() : null;

            return !Intrinsics.areEqual(notificationType, NotificationTargetType.LIST_ENTRY.getValue());
        }

        // For other rows both the row and the one before it are looked up. A position of -1, which
        // getChildAdapterPosition returns for a child without one, leaves both null.
        PagedList previousSnapshot = pos > 0 ? this.adapter.getCurrentList() : null;
        NotificationUiListItem previous =
        previousSnapshot != null ? (NotificationUiListItem) previousSnapshot.get(pos - 1) : null;

        PagedList currentSnapshot = pos >= 0 ? this.adapter.getCurrentList() : null;
        NotificationUiListItem current =
        currentSnapshot != null ? (NotificationUiListItem) currentSnapshot.get(pos) : null;

        // If either neighbour is missing, no header is drawn.
        if (current == null || previous == null) {
            return false;
        }

        // Example: rows 4 and 5 created on the same day give equal days and no header. If row 5 is
        // from the day before, the days differ and row 5 starts a new header.
        Object currDay = JsonMapParser.toDay(current.notification.created);
        Object prevDay = JsonMapParser.toDay(previous.notification.created);

        return !Intrinsics.areEqual(currDay, prevDay);
    }
}
