package app.render;

import android.content.Context;

import javax.inject.Inject;

import app.chat.Contact;
import app.chat.Message;
import com.quaranix.bito.engage.android.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Gives the preview line of a channel list row: the text of the channel's last message as
 * MessageRenderer gives it, and in group channels (which pass the sender) prefixed with the
 * sender's first name, or display name when there is none, e.g. "Anna: See you at ten". A message
 * of only attachments (a voice message, a file, an image) reads as an attachment, a deleted one as
 * deleted (its words don't show), e.g. "Anna: This message was deleted."; null when the message
 * carries neither.
 */
public final class ChannelPreviewMessageRenderer {
    public final MessageRenderer messageRenderer;
    public final Context context;

    @Inject
    public ChannelPreviewMessageRenderer(MessageRenderer messageRenderer, Context context) {
        Intrinsics.checkNotNullParameter(messageRenderer, "messageRenderer");
        this.messageRenderer = messageRenderer;
        this.context = context;
    }

    public final String render(Message message, Contact sender) {
        Intrinsics.checkNotNullParameter(message, "message");
        String text = message.deleted ? this.context.getString(R.string.messaging_incoming_deleted_message) : this.messageRenderer.render(message);
        if (text == null && Boolean.TRUE.equals(message.hasAttachments)) {
            text = this.context.getString(R.string.messaging_attachment_preview);
        }
        if (text == null || sender == null) {
            return text;
        }
        String name = sender.firstName;
        if (name == null || StringsKt.isBlank(name)) {
            name = sender.displayName;
        }
        // An empty placeholder contact (no name at all) leaves the text without a prefix.
        if (name == null || StringsKt.isBlank(name)) {
            return text;
        }
        return StringsKt.trim((CharSequence) name).toString() + ": " + text;
    }
}
