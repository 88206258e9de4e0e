/*
 * When a suggested contact is tapped, replaces the text under the editor's query span with the
 * contact's mention name plus a space, then closes the suggestion popup. The controller's block
 * flag is set for this work and set back to its earlier value at the end. Nothing happens without
 * a click dispatcher or a controller listener.
 */
package app.cache

import app.chat.Contact
import ik.SuggestionController
import app.attachments.QueryCharPolicy
import app.attachments.QuerySpan

/**
 * The autocomplete library's click handling as inlined into ContactSuggestPopup.onContactClicked:
 * it reads the controller's private state (click provider target, listener, block flag, edit text,
 * popup). ContactSuggestPopup reaches it through the presenter's public dispatchClick instead.
 */
fun ContactSuggestPopup.onContactClickedLibraryCases(contact: Contact) {
    val dispatcher = clickDispatcher
    if (dispatcher != null) {
        val controller = dispatcher.target as SuggestionController
        if (controller.listener != null) {
            val wasBlocked = controller.isBlocked
            // Set before the replace, so the text edit happens while blocked; the saved value is
            // restored at the end rather than false.
            controller.isBlocked = true
            val text = controller.editText.text
            val spans = text.getSpans(0, text.length, QuerySpan::class.java)
            val queryRange = if (spans != null && spans.isNotEmpty()) {
                if (spans.size > 1) {
                    QueryCharPolicy.LOG.warn("getQueryRange:  ERR: MORE THAN ONE QuerySpan.")
                }
                // Only the first span counts; extra spans are just logged.
                val span = spans[0]
                intArrayOf(text.getSpanStart(span), text.getSpanEnd(span))
            } else {
                null
            }
            val replaced = if (queryRange == null) {
                false
            } else {
                // E.g. "hi @an" with the span over 3..6 and mention name "anna" becomes "hi anna
                // "; a null name leaves just a space.
                text.replace(queryRange[0], queryRange[1], (contact.mentionName ?: "") + " ")
                true
            }
            // Without a query span, the text and the popup stay as they are.
            if (replaced) {
                val current = dispatcher.target as SuggestionController
                if (current.isPopupShowing()) {
                    val popup = current.popup
                    val window = popup.window
                    window.dismiss()
                    window.setContentView(null)
                    popup.view = null
                }
            }
            (dispatcher.target as SuggestionController).isBlocked = wasBlocked
        }
    }
}
