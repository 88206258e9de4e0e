/*
 * Merges an unread-marker header decoration and a date header decoration into one item header.
 * Each part keeps its own header view, and the two are stacked inside one CombinedHeaderView that
 * this decoration returns as its header. A child gets a header when either part wants one. Binding
 * asks both parts first, binds only those that apply, and hides the other part's view.
 */
package app.channel.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.notifications.DateHeaderView;
import app.attachments.UnreadHeaderView;

import com.quaranix.messenger.android.feature.channel.UnreadHeaderDecoration;

import kotlin.jvm.internal.Intrinsics;

public final class CombinedHeaderDecoration extends HeaderItemDecoration {

   public final CombinedHeaderView headerView;

   public final DateHeaderDecoration dateHeaderDecoration;

   public final UnreadHeaderDecoration unreadHeaderDecoration;

   public CombinedHeaderDecoration(
      ChannelScreen context,
      UnreadHeaderDecoration unreadHeaderDecoration,
      DateHeaderDecoration dateHeaderDecoration
   ) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(unreadHeaderDecoration, "unreadHeaderDecoration");
      Intrinsics.checkNotNullParameter(dateHeaderDecoration, "dateHeaderDecoration");
      this.unreadHeaderDecoration = unreadHeaderDecoration;
      this.dateHeaderDecoration = dateHeaderDecoration;
      // Both sub-decorations' header views are added into the combined view here; Android's
      // addView throws if a view already has a parent, so they must not be attached elsewhere.
      this.headerView = new CombinedHeaderView(context, dateHeaderDecoration.headerView, unreadHeaderDecoration.headerView);
   }

   @Override
   public final void bindHeader(View child, RecyclerView parent) {
      Intrinsics.checkNotNullParameter(child, "child");
      Intrinsics.checkNotNullParameter(parent, "parent");
      UnreadHeaderDecoration unreadDecoration = this.unreadHeaderDecoration;
      // Both answers are taken before any binding, so the visibility set below matches what was
      // bound.
      boolean hasUnreadHeader = unreadDecoration.hasHeader(child, parent);
      DateHeaderDecoration dateDecoration = this.dateHeaderDecoration;
      boolean hasDateHeader = dateDecoration.hasHeader(child, parent);
      if (hasUnreadHeader) {
         unreadDecoration.bindHeader(child, parent);
      }

      if (hasDateHeader) {
         dateDecoration.bindHeader(child, parent);
      }

      UnreadHeaderView unreadHeaderView = unreadDecoration.headerView;
      byte visibility;
      if (hasUnreadHeader) {
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      // GONE, unlike INVISIBLE, takes the unused part out of the vertical layout, so a date-only
      // header takes no space for the unread part.
      unreadHeaderView.setVisibility(visibility);

      DateHeaderView dateHeaderView = dateDecoration.headerView;
      if (hasDateHeader) {
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      dateHeaderView.setVisibility(visibility);
   }

   @Override
   public final View getHeaderView() {
      return (View) this.headerView;
   }

   @Override
   public final boolean hasHeader(View child, RecyclerView parent) {
      Intrinsics.checkNotNullParameter(child, "child");
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Short-circuits: the date decoration is asked only when there is no unread header.
      return this.unreadHeaderDecoration.hasHeader(child, parent) || this.dateHeaderDecoration.hasHeader(child, parent);
   }
}
