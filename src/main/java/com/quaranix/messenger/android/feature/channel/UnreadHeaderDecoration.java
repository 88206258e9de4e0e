package com.quaranix.messenger.android.feature.channel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.attachments.UnreadHeaderView;
import app.channel.ui.ChannelScreen;
import app.channel.ui.HeaderItemDecoration;
import app.json.MessageItemBase;
import app.observer.ObserverDispatcher;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The "unread messages" header of the chat: drawn above the oldest unread message. The list is
 * reversed (newest at position 0) and a message may fill several rows (text and attachments), so
 * the header goes above the topmost row of the unreadCount-th message counted from the newest.
 */
public final class UnreadHeaderDecoration extends HeaderItemDecoration {

   public final MessageContactAdapter adapter;

   public final UnreadHeaderView headerView;

   /** Unread messages of the channel for the current user, kept up to date from the view model. */
   private int unreadCount;

   public UnreadHeaderDecoration(ChannelScreen context, MessageContactAdapter adapter, ChannelViewModel viewModel, String channelId) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      Intrinsics.checkNotNullParameter(channelId, "channelId");
      this.adapter = adapter;
      this.headerView = new UnreadHeaderView(context);
      // Kind 5 of the dispatcher stores each count here.
      viewModel.observeUnreadCount(channelId).observe(context, new ObserverDispatcher(this, 5));
   }

   public final int getUnreadCount() {
      return this.unreadCount;
   }

   public final void setUnreadCount(int unreadCount) {
      this.unreadCount = unreadCount;
   }

   /** The position that gets the header, or -1 when nothing is unread or the rows are not loaded. */
   private int headerPosition() {
      int unread = this.unreadCount;
      List list = this.adapter.getCurrentList();
      if (unread <= 0 || list == null) {
         return -1;
      }
      int messages = 0;
      Object lastKey = null;
      for (int i = 0; i < list.size(); i++) {
         MessageItemBase item = (MessageItemBase) list.get(i);
         if (item == null) {
            return -1;
         }
         Object key = item.getKey();
         if (i == 0 || !Intrinsics.areEqual(key, lastKey)) {
            if (messages == unread) {
               return i - 1;
            }
            messages++;
            lastKey = key;
         }
      }
      return messages == unread ? list.size() - 1 : -1;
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
      return position >= 0 && position == headerPosition();
   }
}
