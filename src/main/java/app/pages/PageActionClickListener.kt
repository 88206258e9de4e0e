/*
 * Handles a tap on a page row's action: the 0 actionType and every other value launch the same
 * subscription toggle for the page, on the fragment's view model scope with the IO dispatcher.
 */
package app.pages

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.quaranix.messenger.android.io.persistence.data.Page

class PageActionClickListener(
    private val owner: PageViewHolder,
    private val page: Page,
    private val actionType: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionType) {
            0 -> {
                val listener = owner.onPageActionClick
                (listener as PageListFragment).viewModel.viewModelScope.launch(Dispatchers.IO) {
                    PageSubscriptionToggler(listener.viewModel, page)
                }
            }

            else -> {
                val listener = owner.onPageActionClick
                (listener as PageListFragment).viewModel.viewModelScope.launch(Dispatchers.IO) {
                    PageSubscriptionToggler(listener.viewModel, page)
                }
            }
        }
    }
}
