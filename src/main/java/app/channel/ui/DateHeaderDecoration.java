package app.channel.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.date.BaseDateDayRenderer;
import app.json.MessageItemBase;
import app.notifications.DateHeaderView;

import com.quaranix.messenger.android.feature.channel.MessageContactAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * Day header of the chat: drawn above the oldest row of each day. The list is reversed (newest at
 * position 0), so a row starts a day when the next position is older, from another day, or absent.
 */
public final class DateHeaderDecoration extends HeaderItemDecoration {

   public final MessageContactAdapter adapter;

   public final BaseDateDayRenderer dayRenderer;

   public final DateHeaderView headerView;

   public DateHeaderDecoration(ChannelScreen context, MessageContactAdapter adapter, BaseDateDayRenderer dayRenderer) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      Intrinsics.checkNotNullParameter(dayRenderer, "dayRenderer");
      this.adapter = adapter;
      this.dayRenderer = dayRenderer;
      this.headerView = new DateHeaderView(context);
   }

   /** The row at position, or null when the list has no loaded row there. */
   private MessageItemBase itemAt(int position) {
      List list = this.adapter.getCurrentList();
      if (list == null || position < 0 || position >= list.size()) {
         return null;
      }
      return (MessageItemBase) list.get(position);
   }

   @Override
   public final void bindHeader(View child, RecyclerView parent) {
      Intrinsics.checkNotNullParameter(child, "child");
      Intrinsics.checkNotNullParameter(parent, "parent");
      MessageItemBase item = itemAt(HeaderItemDecoration.getChildPosition(child));
      if (item != null) {
         this.headerView.setText(this.dayRenderer.renderDay(new DateTime(item.getMessage().created)));
      }
   }

   @Override
   public final View getHeaderView() {
      return this.headerView;
   }

   @Override
   public final boolean hasHeader(View child, RecyclerView parent) {
      Intrinsics.checkNotNullParameter(child, "child");
      Intrinsics.checkNotNullParameter(parent, "parent");
      int position = HeaderItemDecoration.getChildPosition(child);
      MessageItemBase item = itemAt(position);
      if (item == null) {
         return false;
      }
      MessageItemBase older = itemAt(position + 1);
      return older == null
            || !new LocalDate(item.getMessage().created).equals(new LocalDate(older.getMessage().created));
   }
}
