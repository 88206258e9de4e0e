/*
 * Holds the views of one channel list row, built from the item_channel layout. inflate creates the
 * row and passes it to bind, which looks up each required child by id in a fixed order. bind
 * either returns a binding holding them all or throws with the name of the first id it could not
 * find. The avatar child is wrapped in its own ViewAvatarBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.bito.engage.android.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ChannelItemBinding implements ViewBinding {

  @NonNull
  public final ViewAvatarBinding channelAvatarBinding;
  @NonNull
  public final TextView lastMessageView;
  @NonNull
  public final TextView lastMessageTimeView;
  @NonNull
  public final ImageView mutedIconView;
  @NonNull
  public final TextView nameView;
  // The avatar and name under the names the channel row holder uses.
  public final ViewAvatarBinding avatar;
  public final TextView channelNameView;
  @NonNull
  public final ImageView pinnedIconView;
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final TextView unreadCountView;

  public ChannelItemBinding(@NonNull final ConstraintLayout rootView, @NonNull final ViewAvatarBinding channelAvatarBinding, @NonNull final TextView lastMessageView, @NonNull final TextView lastMessageTimeView, @NonNull final ImageView mutedIconView, @NonNull final TextView nameView, @NonNull final ImageView pinnedIconView, @NonNull final TextView unreadCountView) {
    this.rootView = rootView;
    this.channelAvatarBinding = channelAvatarBinding;
    this.lastMessageView = lastMessageView;
    this.lastMessageTimeView = lastMessageTimeView;
    this.mutedIconView = mutedIconView;
    this.nameView = nameView;
    // These copies read the fields assigned just above, so channelNameView and avatar are the same
    // objects as nameView and channelAvatarBinding; placing them earlier would leave both null.
    this.channelNameView = this.nameView;
    this.avatar = this.channelAvatarBinding;
    this.pinnedIconView = pinnedIconView;
    this.unreadCountView = unreadCountView;
  }

  @NonNull
  public static ChannelItemBinding bind(@NonNull final View view) {
    // missingId always holds the id being checked next, so a null lookup reports that id; if
    // everything up to the name exists but channel_item_name does not, the exception names
    // channel_item_name.
    int missingId = R.id.channel_item_avatar;
    final View avatarView = ViewBindings.findChildViewById(view, R.id.channel_item_avatar);
    if (avatarView != null) {
      // The avatar binding is built before the later lookups and is dropped if any of them fails.
      final ViewAvatarBinding avatarBinding = ViewAvatarBinding.bind(avatarView);
      missingId = R.id.channel_item_icons;
      // The icons container must exist for binding to succeed, but the found layout is not stored.
      if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.channel_item_icons) != null) {
        missingId = R.id.channel_item_last_message;
        final TextView lastMessage = (TextView) ViewBindings.findChildViewById(view, R.id.channel_item_last_message);
        if (lastMessage != null) {
          missingId = R.id.channel_item_last_message_time;
          final TextView lastMessageTime = (TextView) ViewBindings.findChildViewById(view, R.id.channel_item_last_message_time);
          if (lastMessageTime != null) {
            missingId = R.id.channel_item_muted;
            final ImageView mutedIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.channel_item_muted);
            if (mutedIcon != null) {
              missingId = R.id.channel_item_name;
              final TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.channel_item_name);
              if (name != null) {
                missingId = R.id.channel_item_pinned;
                final ImageView pinnedIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.channel_item_pinned);
                if (pinnedIcon != null) {
                  missingId = R.id.channel_item_unread_count;
                  final TextView unreadCount = (TextView) ViewBindings.findChildViewById(view, R.id.channel_item_unread_count);
                  if (unreadCount != null) {
                    // The view passed in must itself be a ConstraintLayout, since it becomes
                    // rootView.
                    return new ChannelItemBinding((ConstraintLayout)view, avatarBinding, lastMessage, lastMessageTime, mutedIcon, name, pinnedIcon, unreadCount);
                  }
                }
              }
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
  }

  @NonNull
  public static ChannelItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view; addView then runs only when asked, so attachToParent true needs a non-null parent.
    final View view = layoutInflater.inflate(R.layout.item_channel, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(view);
    }
    return bind(view);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }
}
