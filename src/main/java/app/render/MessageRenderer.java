package app.render;

import javax.inject.Inject;

import app.chat.Message;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Gives the text a chat row shows for a message: the message body with surrounding blank lines and
 * spaces trimmed, or null when the message carries no text (a system notice, or a message made only
 * of attachments), in which case the row keeps its previous text.
 */
public final class MessageRenderer {

    @Inject
    public MessageRenderer() {
    }

    public final String render(Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        String text = message.message;
        if (text == null || StringsKt.isBlank(text)) {
            return null;
        }
        return StringsKt.trim((CharSequence) text).toString();
    }
}
