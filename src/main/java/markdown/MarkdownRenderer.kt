package markdown

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.TextView
import io.noties.markwon.Markwon

/**
 * The app's one Markdown renderer: messages, posts and comments are written in Markdown and shown
 * as styled text through the configured Markwon instance.
 */
class MarkdownRenderer(private val markwon: Markwon) {

    /**
     * Parses and renders the Markdown. The result is a fresh builder, so callers may append to or
     * truncate it without touching Markwon's own text.
     */
    fun toMarkdown(markdown: String): SpannableStringBuilder {
        val rendered: Spanned = markwon.toMarkdown(markdown)
        return rendered as? SpannableStringBuilder ?: SpannableStringBuilder(rendered)
    }

    /** The same as toMarkdown, under the name some callers use. */
    fun render(markdown: String): SpannableStringBuilder = toMarkdown(markdown)

    /** The same rendering, as the timeline details fragments format a share message. */
    fun format(markdown: String): SpannableStringBuilder = toMarkdown(markdown)

    /** Renders the Markdown into the view, letting Markwon's plugins prepare the view. */
    fun setMarkdown(textView: TextView, markdown: String) = markwon.setMarkdown(textView, markdown)
}
