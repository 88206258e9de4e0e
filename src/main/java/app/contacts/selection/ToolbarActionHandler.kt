/*
 * One callback type serves several toolbar hooks of ContactPickerFragment: mode selects the
 * behaviour, and the single argument is cast to whatever that mode expects.
 */
package app.contacts.selection

import android.view.MenuItem
import android.view.WindowManager
import androidx.core.view.isVisible
import com.quaranix.messenger.android.views.LoadingIndicator
import kotlin.jvm.internal.Lambda

class ToolbarActionHandler(val owner: ContactPickerFragment, val mode: Int) : Lambda<Unit>(1),
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Search view hidden: restore pan mode, show the content, drop subscriptions and reset to
        // the empty query.
        if (mode == 3) {
            owner.activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            owner.binding.contentLayout.isVisible = true
            owner.disposables.clear()
            owner.channelCreateViewModel.search("")
            return
        }
        if (mode == 2) {
            owner.activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            return
        }
        if (mode == 1) {
            val menuItem = p1 as MenuItem
            menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            menuItem.isVisible = true
            menuItem.actionView?.setOnClickListener(ToolbarClickListener(owner, 2))
            return
        }
        if (mode == 0) {
            val menuItem = p1 as MenuItem
            // Visible only when the sync state is exactly true; false or null hides both the item
            // and its indicator.
            menuItem.isVisible = owner.modelSyncer.syncingState.value == true
            (menuItem.actionView as LoadingIndicator).setVisible(owner.modelSyncer.syncingState.value == true)
            menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            return
        }
        // Any other mode treats the argument as query text; a non-CharSequence argument throws.
        owner.channelCreateViewModel.search((p1 as CharSequence).toString())
    }
}
