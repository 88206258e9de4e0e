package app.richtext;

/**
 * Base of the blocks rich text is parsed into (headlines, text, lists, quotes, images, videos,
 * link previews); the renderer picks each block's view by its subclass.
 */
public abstract class RichTextItem {
}
