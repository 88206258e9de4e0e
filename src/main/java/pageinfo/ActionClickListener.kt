/*
 * Handles clicks on the page subscription screen: kind 1 starts a page sync in the view model's
 * coroutine scope, and every other kind acts as the back button.
 */
package pageinfo

import android.view.View
import com.quaranix.messenger.android.feature.pagesubscriptiondetail.PageSubscriptionDetailActivity
import kotlinx.coroutines.launch

/**
 * Click listener of the page subscription screen; [kind] selects the action.
 */
class ActionClickListener(
    val activity: PageSubscriptionDetailActivity,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> activity.onBackPressed()
            1 -> {
                val viewModel = activity.viewModel
                // The launch returns at once; the sync runs afterwards.
                viewModel.launch { viewModel.syncPage() }
            }
            else -> activity.onBackPressed()
        }
    }
}
