package app.views;

import kotlin.jvm.internal.Intrinsics;

/**
 * A text written in the chat box, as typed (the channel screen trims it before sending).
 */
public final class TextMessage extends ChatMessage {
    public final String text;

    public TextMessage(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }
}
