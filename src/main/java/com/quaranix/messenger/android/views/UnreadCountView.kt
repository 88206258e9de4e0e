package com.quaranix.messenger.android.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Badge with the number of unread messages; it shows only while there is at least one.
 */
class UnreadCountView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    var count: Int = 0
        set(value) {
            field = value
            text = value.toString()
            visibility = if (value > 0) VISIBLE else GONE
        }
}
