package app.format

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import app.chat.Contact

/**
 * The contact's display name as its profile header shows it: the name in bold, followed by
 * " (pronouns)" in plain style when the contact gave pronouns.
 */
fun formatDisplayName(contact: Contact): CharSequence {
    val name = contact.displayName.orEmpty()
    val pronouns = contact.pronouns
    if (pronouns.isNullOrEmpty()) {
        return SpannableStringBuilder(name).apply { setSpan(StyleSpan(Typeface.BOLD), 0, name.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) }
    }
    val builder = SpannableStringBuilder(name)
    builder.setSpan(StyleSpan(Typeface.BOLD), 0, name.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    builder.append(" ($pronouns)")
    return builder
}
