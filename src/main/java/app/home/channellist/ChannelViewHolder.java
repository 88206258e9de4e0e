/*
 * Fills one channel-list row from a ChannelItem: avatar and name, muted and pinned icons,
 * last-message time and preview, unread count and selected state. The constructor only stores the
 * binding, the image loader, the three renderers and the optional selection tracker that bind
 * draws on. Because rows are reused, the empty-message branch blanks the texts and hides the
 * unread count instead of leaving the previous row's values. The stored item is what
 * ChannelItemKey reads the channel id from.
 */
package app.home.channellist;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.selection.SelectionTracker;
import com.bumptech.glide.request.RequestOptions;

import app.channel.list.ChannelListItem;
import app.channel.list.GroupChannelListItemModel;
import app.channel.list.SingleChannelListItemModel;

import app.chat.ChannelItem;
import app.chat.Contact;
import app.chat.Message;

import app.date.DateTimeRenderer;

import app.date.DateTimeUtils;

import app.render.ChannelPreviewMessageRenderer;

import app.attachments.ViewUtils;

import app.ui.base.BaseViewHolder;
import app.ui.base.ListItem;

import app.ui.binding.ChannelItemBinding;
import app.ui.binding.ViewAvatarBinding;

import com.bumptech.glide.RequestBuilder;

import com.quaranix.bito.engage.android.R;

import imageloader.ImageLoader;

import markdown.MarkdownRenderer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

public final class ChannelViewHolder extends BaseViewHolder {
  
  /**
   * Null until bind runs, and set back to null when bind gets a null item; ChannelItemKey then
   * reports a null channel id.
   */
  public ChannelItem channelItem;
  
  public final ChannelItemBinding binding;
  
  public final ImageLoader imageLoader;
  
  public final DateTimeRenderer dayRenderer;
  
  public final ChannelPreviewMessageRenderer messageRenderer;
  
  public final MarkdownRenderer markwon;
  
  /**
   * May be null, in which case rows never show as selected.
   */
  public final SelectionTracker selectionTracker;
  
  public ChannelViewHolder(ChannelItemBinding itemChannelBinding, ImageLoader imageLoader2, DateTimeRenderer dayRenderer2, ChannelPreviewMessageRenderer messageRenderer2, MarkdownRenderer markwon2, SelectionTracker selectionTracker2) {
    super(itemChannelBinding.rootView);
    Intrinsics.checkNotNullParameter(itemChannelBinding, "itemChannelBinding");
    Intrinsics.checkNotNullParameter(imageLoader2, "imageLoader");
    Intrinsics.checkNotNullParameter(dayRenderer2, "dayRenderer");
    Intrinsics.checkNotNullParameter(messageRenderer2, "messageRenderer");
    Intrinsics.checkNotNullParameter(markwon2, "markwon");
    ConstraintLayout root = itemChannelBinding.rootView;
    Intrinsics.checkNotNullExpressionValue(root, "itemChannelBinding.root");
    this.binding = itemChannelBinding;
    this.imageLoader = imageLoader2;
    this.dayRenderer = dayRenderer2;
    this.messageRenderer = messageRenderer2;
    this.markwon = markwon2;
    this.selectionTracker = selectionTracker2;
  }
  
  @Override
  public final void bind(ListItem item) {
    ChannelItem channelItem2 = (ChannelItem) item;
    // Stored before the null check, so a row bound to null drops its old item and keeps its views
    // unchanged.
    this.channelItem = channelItem2;
    if (channelItem2 == null)
      return;
    ChannelListItem item2 = channelItem2.channel;
    boolean isSingle = item2 instanceof SingleChannelListItemModel;
    ImageLoader loader = this.imageLoader;
    ChannelItemBinding itemBinding = this.binding;
    boolean notSelected = false;
    Contact contact = null;
    if (isSingle) {
      ViewAvatarBinding avatar = itemBinding.avatar;
      SingleChannelListItemModel channelItem3 = (SingleChannelListItemModel) item2;
      // A one-to-one channel shows the partner's avatar or initials and display name; its preview
      // is rendered with no contact.
      loader.loadContact(channelItem3.chatPartner, avatar.avatarImage, avatar.avatarInitials);
      String name = channelItem3.chatPartner.displayName;
      itemBinding.channelNameView.setText(name);
    }
    else {
      if (!(item2 instanceof GroupChannelListItemModel)) {
        // Only single and group models are handled; any other model type throws.
        throw new NoWhenBranchMatchedException();
      }
      ViewAvatarBinding avatar = itemBinding.avatar;
      ImageView avatarImage = avatar.avatarImage;
      loader.getClass();
      if (avatarImage != null) {
        // DST mode keeps the image and ignores any tint colour, and the old bitmap is cleared
        // before the group avatar is loaded into the view.
        avatarImage.setImageTintMode(PorterDuff.Mode.DST);
        avatarImage.setImageBitmap(null);
        Integer resource = R.drawable.ic_group_avatar;
        RequestBuilder requestBuilder = loader.glide.load(resource);
        Intrinsics.checkNotNullExpressionValue(requestBuilder, "glide.load(resource)");
        // The drawable is center-cropped and then cut to a circle, and the initials view is hidden
        // so only the image shows.
        requestBuilder.apply(((RequestOptions) new RequestOptions().centerCrop()).circleCrop()).into(avatarImage);
        avatarImage.setVisibility(View.VISIBLE);
        View avatarInitials = avatar.avatarInitials;
        if (avatarInitials != null) {
          avatarInitials.setVisibility(View.GONE);
        }
      }
      String name = item2.getChannel().name;
      itemBinding.channelNameView.setText(name);
      // For groups the last message's sender is passed to the preview renderer below.
      contact = ((GroupChannelListItemModel) item2).lastMessageContact;
    }
    Object unused = ViewUtils.INSTANCE;
    // Only an explicit TRUE shows the icon; false or null hides it.
    itemBinding.mutedIconView.setVisibility(Intrinsics.areEqual(item2.getChannel().isMuted, Boolean.TRUE) ? View.VISIBLE : View.GONE);
    // The icon shows only when the pinned value is exactly 1, the value
    // ChannelListRemovalCoroutine inserts; any other value hides it.
    int pinnedVisibility = item2.getChannelPinned().pinned == 1 ? 0 : 8;
    itemBinding.pinnedIconView.setVisibility(pinnedVisibility);
    Message message = item2.getLastMessage();
    boolean isMarkdown = message.isMarkdown();
    TextView messageTextView = itemBinding.lastMessageView;
    TextView unreadCountView = itemBinding.unreadCountView;
    TextView timeView = itemBinding.lastMessageTimeView;
    // A non-markdown message equal to Message.EMPTY blanks all three texts and hides the unread
    // count, so a reused row keeps none of its earlier values.
    if (!isMarkdown && Intrinsics.areEqual(message, Message.EMPTY)) {
      messageTextView.setText("");
      timeView.setText("");
      unreadCountView.setText("");
      unreadCountView.setVisibility(View.GONE);
    }
    else {
      DateTime time = new DateTime(message.created);
      DateTimeRenderer dateRenderer = this.dayRenderer;
      dateRenderer.getClass();
      Intrinsics.checkNotNullParameter(time, "dateTime");
      DateTime startOfToday = new DateTime().withTimeAtStartOfDay();
      Intrinsics.checkNotNullExpressionValue(startOfToday, "now().withTimeAtStartOfDay()");
      // Today's messages show a time, older ones a day: a message created at 09:15 today matches
      // the start of today in isSameDay and goes to timeRenderer, while one from yesterday goes to
      // baseDateDayRenderer.
      timeView.setText(DateTimeUtils.isSameDay(startOfToday, time) ? dateRenderer.timeRenderer.render(time) : dateRenderer.baseDateDayRenderer.render(time));
      long size = item2.getMeUnreadMessageCount().count;
      unreadCountView.setText(String.valueOf(size));
      // The count text is set even when zero but shown only for a positive count, so 0 is hidden.
      unreadCountView.setVisibility(size > 0L ? View.VISIBLE : View.GONE);
      boolean isMarkdown2 = message.isMarkdown();
      ChannelPreviewMessageRenderer renderer = this.messageRenderer;
      CharSequence text;
      if (isMarkdown2) {
        String source = String.valueOf(renderer.render(message, contact));
        // The preview is rendered first and flattened to a String, then parsed as markdown, so any
        // spans in the renderer's result are lost.
        text = this.markwon.toMarkdown(source);
      }
      else {
        text = renderer.render(message, contact);
      }
      messageTextView.setText(text);
    }
    SelectionTracker tracker = this.selectionTracker;
    // Without a tracker the row is unselected; otherwise selection is looked up by the item's key.
    boolean selected = tracker != null ? tracker.isSelected(channelItem2.getKey()) : notSelected;
    itemBinding.rootView.setSelected(selected);
  }
}
