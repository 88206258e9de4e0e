package app.attachments

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.channel.contacts.TextCallback
import java.util.regex.Pattern

/** An `@first-last` mention slug in a text, not preceded by a letter, digit or dash. */
private val MENTION_PATTERN: Pattern = Pattern.compile("(?<![-0-9a-zA-Z])@([-0-9a-zA-Z]+-[-0-9a-zA-Z]+)")

/**
 * Makes the links of the text clickable: a tap on a link hands its URL to [callback] (mentions
 * become `contact://` links when the text has [mentions]); a tap or long press elsewhere on the
 * text goes to [layout], the item's root view.
 */
fun TextView.bindLinks(mentions: List<*>?, callback: TextCallback, layout: View) {
    if (!mentions.isNullOrEmpty()) {
        Linkify.addLinks(this, MENTION_PATTERN, "contact://", null) { match, _ -> match.group(1) ?: "" }
    }
    movementMethod = CallbackLinkMovementMethod(callback)
    setOnClickListener { layout.performClick() }
    setOnLongClickListener { layout.performLongClick() }
}

/** Same as [bindLinks], for a text rendered from markdown inside [documentRoot]. */
fun TextView.setMarkdownLinks(mentions: List<*>?, callback: TextCallback, documentRoot: View) =
    bindLinks(mentions, callback, documentRoot)

/** Hands the URL of a tapped link to the callback instead of opening it directly. */
private class CallbackLinkMovementMethod(private val callback: TextCallback) : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(widget, buffer, event)
        }
        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val layout = widget.layout ?: return false
        val line = layout.getLineForVertical(y)
        val offset = layout.getOffsetForHorizontal(line, x.toFloat())
        val link = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
            ?: return super.onTouchEvent(widget, buffer, event)
        callback.accept(link.url)
        return true
    }
}
