package app.text

import android.text.TextUtils

/**
 * The first [maxLength] characters of the text, with their spans, ending in an ellipsis when the
 * text was longer.
 */
fun CharSequence.cut(maxLength: Int): CharSequence =
    if (length <= maxLength) this else TextUtils.concat(subSequence(0, maxLength), "\u2026")
