package a2

import android.view.View
import app.contacts.selection.ContactPickerFragment

/**
 * Run once a list is laid out. Kind 3: scrolls the contact picker's selected-contacts list to
 * [position], the first contact just added to the selection.
 */
class ScrollRunnable(
    private val position: Int,
    private val kind: Int,
    private val fragment: ContactPickerFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
            3 -> fragment.binding.channelList.smoothScrollToPosition(position)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
