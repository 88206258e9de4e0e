package app.home.news

import android.view.View
import android.widget.TextView
import app.attachments.ViewUtils
import app.channel.contacts.TextCallback
import app.chat.Sender
import timeline.TimelineAuthorClickListener

// The names a comment row calls its helpers by.

/** Makes the [mentions] in [textView]'s text tappable, reporting taps to [callback]. */
fun ViewUtils.linkMentions(textView: TextView, mentions: List<*>?, callback: TextCallback, layout: View) =
    bindLinks(textView, mentions, callback, layout)

/** A tap on the author of the comment shown by [holder] opens that author. */
fun TimelineAuthorClickListener.onClick(holder: Any, sender: Sender) = onAuthorClicked(sender)
