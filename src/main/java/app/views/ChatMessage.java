package app.views;

/**
 * What the chat box hands to the channel screen when the user sends; {@link TextMessage} is the
 * one kind the screen sends on.
 */
public abstract class ChatMessage {
}
