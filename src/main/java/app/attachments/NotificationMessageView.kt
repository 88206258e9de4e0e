/*
 * A relative layout that inflates its notification layout into itself. Each time text is set, it
 * copies the value to that layout's text view.
 */
package app.attachments

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.ui.binding.NotificationMessageBinding

class NotificationMessageView(context: Context) : RelativeLayout(context) {

    var binding: NotificationMessageBinding = NotificationMessageBinding.inflate(LayoutInflater.from(getContext()), this, true)

    var text: CharSequence = ""
        set(value) {
            binding.textView.text = value
            field = value
        }
}
