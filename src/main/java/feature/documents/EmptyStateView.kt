package feature.documents

import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

/** A list's empty state: a centred text that shows [emptyMessage]. */
class EmptyStateView(context: Context) : AppCompatTextView(context) {
    init {
        gravity = Gravity.CENTER
    }

    var emptyMessage: String?
        get() = text?.toString()
        set(value) {
            text = value
        }
}

/** Builds the empty state view of this screen. */
fun Fragment.createEmptyStateView(): EmptyStateView = EmptyStateView(requireContext())
