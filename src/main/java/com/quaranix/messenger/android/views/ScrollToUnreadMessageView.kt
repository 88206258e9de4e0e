package com.quaranix.messenger.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.binding.ScrollToUnreadMessageViewBinding
import extensions.getInflateMethod

class ScrollToUnreadMessageView(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {

    // The binding's static inflate method is looked up reflectively; only its three-parameter form takes the attach flag
    private val binding: ScrollToUnreadMessageViewBinding = run {
        val inflater = LayoutInflater.from(this.context)
        val method = getInflateMethod(ScrollToUnreadMessageViewBinding::class.java)
        if (method.parameterTypes.size == 3) {
            method.invoke(null, inflater, this, true) as ScrollToUnreadMessageViewBinding
        } else {
            method.invoke(null, inflater, this) as ScrollToUnreadMessageViewBinding
        }
    }

    var count: Int
        get() = binding.unreadCountView.count
        set(count) {
            binding.unreadCountView.count = count
        }

    /** A tap on the button runs [listener], which scrolls the chat to its newest message. */
    fun setUnreadButtonListener(listener: () -> Any?) {
        setOnClickListener { listener() }
    }

    companion object {
        private const val DEFAULT_COUNT = 0
    }
}
