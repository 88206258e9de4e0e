/*
 * Binds a channel message list item to a LinkTextView. The base class binds the shared message
 * parts first. The message renderer then turns the message into text, and Markwon converts that
 * text to styled spans. A deleted message shows a fixed notice, worded by whether the item is
 * aligned left, together with a deleted icon; other messages clear the icon. Avatar and link
 * clicks go to a MessageClickHandler built in the constructor.
 */
package app.channel.ui;

import android.content.Context;
import android.text.Spanned;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.io.persistence.data.ChannelType;

import kotlin.jvm.internal.Intrinsics;

import app.attachments.LinkTextView;
import app.binding.MessageClickHandler;
import app.channel.contacts.TextCallback;
import time.TimeRenderer;
import imageloader.ImageLoader;
import app.json.ChannelMessageItem;
import dd.Alignment;
import app.chat.Message;
import app.render.MessageRenderer;
import app.ui.base.ListItem;

public final class ChannelMessageAdapter extends AbstractMessageViewHolder {
    public final MessageRenderer messageRenderer;
    public final io.noties.markwon.Markwon markwon;

    public ChannelMessageAdapter(Context context, AuthorClickCallback onAvatarClicked, MessageRenderer messageRenderer, TextCallback onLinkClicked, TimeRenderer timeRenderer, ChannelType channelType, io.noties.markwon.Markwon markwon, ImageLoader imageLoader) {
        // The click handler is created before the null checks below because a Java constructor
        // must call super first.
        super(context, new MessageClickHandler(onAvatarClicked, onLinkClicked, context, imageLoader, 7), timeRenderer, channelType);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onAvatarClicked, "onAvatarClicked");
        Intrinsics.checkNotNullParameter(messageRenderer, "messageRenderer");
        Intrinsics.checkNotNullParameter(onLinkClicked, "onLinkClicked");
        Intrinsics.checkNotNullParameter(timeRenderer, "timeRenderer");
        Intrinsics.checkNotNullParameter(channelType, "channelType");
        Intrinsics.checkNotNullParameter(markwon, "markwon");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        this.messageRenderer = messageRenderer;
        this.markwon = markwon;
    }

    @Override
    public final void bind(ListItem item) {
        ChannelMessageItem messageItem = (ChannelMessageItem) item;
        super.bindMessage(messageItem);
        // Reads the inherited message field rather than the item passed in. When that field is
        // null, the text view is not touched.
        ChannelMessageItem channelMessage = message;
        if (channelMessage != null) {
            MessageRenderer messageRenderer = this.messageRenderer;
            Message message = channelMessage.message;
            String messageText = messageRenderer.render(message);
            // A null rendering skips both branches, so even a deleted message gets no notice in
            // that case.
            if (messageText != null) {
                LinkTextView bodyTextView = (LinkTextView) this.rootView;
                boolean deleted = message.deleted;
                io.noties.markwon.Markwon markwon = this.markwon;
                if (deleted) {
                    // Left alignment picks the incoming wording. Any other alignment, or a null
                    // item, picks the outgoing wording.
                    Spanned markdown = markwon.toMarkdown(bodyTextView.getContext()
                            .getString((messageItem != null ? messageItem.alignment : null) == Alignment.LEFT
                            ? R.string.messaging_incoming_deleted_message : R.string.messaging_outgoing_deleted_message));
                    Intrinsics.checkNotNullExpressionValue(markdown, "markwon.toMarkdown(conte\u2026utgoing_deleted_message))");
                    bodyTextView.setMessageText(markdown);
                    bodyTextView.setDrawableStart(R.drawable.ic_message_deleted);
                } else {
                    // The icon is reset to 0 because a recycled view may still carry the deleted
                    // icon from an earlier bind.
                    bodyTextView.setDrawableStart(0);
                    Spanned markdown = markwon.toMarkdown(messageText.toString());
                    Intrinsics.checkNotNullExpressionValue(markdown, "markwon.toMarkdown(it.toString())");
                    bodyTextView.setMessageText(markdown);
                }
            }
        }
    }
}
