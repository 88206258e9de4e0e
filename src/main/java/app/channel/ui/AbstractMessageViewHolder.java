/*
 * Binds one chat list entry into a message view that a factory builds from the context and that
 * serves as the holder's item view. bindMessage takes one of two paths. Given null, it gives the
 * bubble a random placeholder size and side. Given an item, it stores it and pushes user-name
 * visibility, bubble edges, alignment, delivery state, highlight and contact into the view.
 * Subclasses call bindMessage first and then read the message field. The item view is cast to
 * BaseMessageView on both paths, so the factory must return a view of that type or binding throws
 * ClassCastException.
 */
package app.channel.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.attachments.BaseMessageView;
import dd.Alignment;
import dd.BubbleEdge;
import dd.DeliveryFailed;
import dd.DeliveryNotDelivered;
import dd.DeliverySending;
import dd.DeliveryState;
import app.chat.Message;
import app.core2.JsonMapParser;
import app.json.ChannelMessageItem;
import time.TimeRenderer;
import app.ui.base.BaseViewHolder;

import com.quaranix.messenger.android.io.persistence.data.ChannelType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import org.joda.time.DateTime;

public abstract class AbstractMessageViewHolder extends BaseViewHolder {

   public final TimeRenderer timeRenderer;

   public final ChannelType channelType;

   public ChannelMessageItem message;

   /** The message view the factory made; the holder's item view. */
   public final View rootView;

   public AbstractMessageViewHolder(Context context, Function1 messageViewFactory, TimeRenderer timeRenderer, ChannelType channelType) {
      // Java requires the superclass call first, so the factory runs before the null checks below
      // and sees the context unchecked.
      super((View) messageViewFactory.invoke(context));
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(messageViewFactory, "messageViewFactory");
      Intrinsics.checkNotNullParameter(timeRenderer, "timeRenderer");
      Intrinsics.checkNotNullParameter(channelType, "channelType");
      this.timeRenderer = timeRenderer;
      this.channelType = channelType;
      this.rootView = this.view;
   }

   public void bindMessage(ChannelMessageItem message) {
      boolean showUserName = false;
      View root = this.rootView;
      // Without a message the bubble gets a random placeholder size and side
      if (message == null) {
         BaseMessageView messageView = (BaseMessageView) root;
         messageView.getMessageBubble();
         int maxContentWidth;
         // The width's upper bound is the view's max content width when positive, else dpToPx(50).
         if (messageView.getMaxContentWidth() > 0) {
            maxContentWidth = messageView.getMaxContentWidth();
         } else {
            maxContentWidth = JsonMapParser.dpToPx(50);
         }

         int maxContentHeight;
         // The height's upper bound is three times the minimum height, so a 40 px minimum lets the
         // height land anywhere from 40 to 120 px; with no minimum it falls back to dpToPx(50).
         if (messageView.getMinContentHeight() > 0) {
            maxContentHeight = messageView.getMinContentHeight() * 3;
         } else {
            maxContentHeight = JsonMapParser.dpToPx(50);
         }

         ViewGroup.LayoutParams layoutParams = messageView.getContent().getLayoutParams();
         // IntRange includes both ends, and random throws on an empty range, so the minimum
         // content width and height must not exceed the chosen upper bounds.
         layoutParams.width = RangesKt.random(new IntRange(messageView.getMinContentWidth(), maxContentWidth), Random.Default);
         layoutParams.height = RangesKt.random(new IntRange(messageView.getMinContentHeight(), maxContentHeight), Random.Default);
         messageView.getContent().setLayoutParams(layoutParams);
         // A coin flip: 0 keeps the bubble on the left, 1 moves it to the right.
         int random = RangesKt.random(new IntRange(0, 1), Random.Default);
         Alignment alignment = null;
         byte alignmentId = 0;
         if (random != 0) {
            alignmentId = 1;
         }

         if (alignmentId != 0) {
            alignment = Alignment.RIGHT;
         } else {
            alignment = Alignment.LEFT;
         }

         messageView.setAlignment(alignment);
      }

      // Stored before the null check, so a null bind also replaces the previously bound item with
      // null.
      this.message = message;
      if (message != null) {
         BaseMessageView messageView = (BaseMessageView) root;
         // Only group channels show the sender's name; any other channel type throws.
         switch (this.channelType) {
            case SINGLE:
               showUserName = false;
               break;
            case GROUP: {
               showUserName = true;
               break;
            }
            default:
               throw new NoWhenBranchMatchedException();
         }

         messageView.setUserNameVisibilityEnabled(showUserName);
         BaseMessageView edgeView = (BaseMessageView) root;
         BubbleEdge endOf = message.isEndOf;
         edgeView.setEndOf(endOf);
         ((BaseMessageView) root).setBeginningOf(message.isBeginningOf);
         ((BaseMessageView) root).setAlignment(message.alignment);
         // Delivery state is set only when the item's end edge is not BubbleEdge.None; otherwise
         // this method does not touch it.
         if (endOf != BubbleEdge.None) {
            BaseMessageView view = (BaseMessageView) root;
            Message chatMessage = message.message;
            // The sync state's ordinal picks the delivery state: 0 is sending, 1 is not delivered,
            // 2 is failed and carries the creation time formatted by the time renderer; any other
            // ordinal throws.
            int syncState = chatMessage.syncingState.ordinal();
            DeliveryState deliveryState;
            if (syncState != 0) {
               if (syncState != 1) {
                  if (syncState != 2) {
                     throw new NoWhenBranchMatchedException();
                  }

                  // Joda's DateTime reads this long as milliseconds since the epoch in the default
                  // time zone.
                  long created = chatMessage.created;
                  DateTime time = new DateTime(created);
                  String formatted = this.timeRenderer.format(time);
                  deliveryState = new DeliveryFailed(formatted);
               } else {
                  deliveryState = DeliveryNotDelivered.INSTANCE;
               }
            } else {
               deliveryState = DeliverySending.INSTANCE;
            }

            view.setDeliveryState(deliveryState);
         }

         // The highlight follows the item's selected flag, and the item's contact is handed to the
         // view afterwards.
         Boolean selected = message != null ? Boolean.valueOf(message.selected) : null;
         ((BaseMessageView) root).setItemHighlighted(JsonMapParser.orFalse(selected));
         ((BaseMessageView) root).setContact(message.contact);
      }

   }
}
