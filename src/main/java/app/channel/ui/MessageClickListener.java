/*
 * Asks the view holder to load the message item's attachment when the voice message row is
 * clicked. Both kinds take the same path. Holder and item are captured at construction, so the
 * click loads the attachment of the item given then.
 */
package app.channel.ui;

import android.view.View;

import app.json.ChannelMessageItem;
import com.quaranix.messenger.android.feature.channel.VoiceMessageViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class MessageClickListener implements View.OnClickListener {
   public final int kind;
   public final VoiceMessageViewHolder holder;
   public final ChannelMessageItem item;

   public MessageClickListener(VoiceMessageViewHolder holder, ChannelMessageItem item, int kind) {
      this.kind = kind;
      this.holder = holder;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      ChannelMessageItem item = this.item;
      VoiceMessageViewHolder holder = this.holder;
      switch (kind) {
         case 0: {
            int viewType = VoiceMessageViewHolder.VIEW_TYPE;
            // These null checks throw with the names this$0 and $this_apply before loadAttachment
            // is reached.
            Intrinsics.checkNotNullParameter(holder, "this$0");
            Intrinsics.checkNotNullParameter(item, "$this_apply");
            holder.loadAttachment(item.attachment);
            return;
         }
         default: {
            int viewType = VoiceMessageViewHolder.VIEW_TYPE;
            Intrinsics.checkNotNullParameter(holder, "this$0");
            Intrinsics.checkNotNullParameter(item, "$this_apply");
            holder.loadAttachment(item.attachment);
            return;
         }
      }
   }
}
