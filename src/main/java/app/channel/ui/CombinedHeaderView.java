/*
 * A LinearLayout whose constructor picks one of two layouts. One constructor stacks a date header
 * over an unread header at full width and content height. The other inflates a bottom-sheet option
 * row and shows the option's icon, text style and string.
 */
package app.channel.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.notifications.DateHeaderView;
import app.attachments.UnreadHeaderView;
import app.ui.binding.BottomSheetMessageOptionBinding;

public final class CombinedHeaderView extends LinearLayout {
   public CombinedHeaderView(ChannelScreen context, DateHeaderView dateHeaderView, UnreadHeaderView unreadHeaderView) {
      super(context);
      // 1 is LinearLayout.VERTICAL; -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
      this.setOrientation(1);
      this.setLayoutParams(new LayoutParams(-1, -2));
      this.addView((View)dateHeaderView);
      this.addView((View)unreadHeaderView);
   }

   public CombinedHeaderView(Context context, ItemOption option) {
      super(context, null, 0);
      // With attachToRoot true this layout becomes the parent of the inflated row, so the
      // binding's views are already in place when they are filled below.
      BottomSheetMessageOptionBinding binding = BottomSheetMessageOptionBinding.inflate(LayoutInflater.from(context), (ViewGroup)this, true);
      binding.optionIcon.setImageResource(option.icon);
      TextView optionText = binding.optionText;
      optionText.setTextAppearance(option.style);
      optionText.setText((CharSequence)context.getString(option.textResource));
   }
}
