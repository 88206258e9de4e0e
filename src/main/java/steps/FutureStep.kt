package steps

import app.contactdetails.RefreshChannelCoroutine
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsViewModel
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.launch

/**
 * The step after the contact details were saved: editing ends and the contact is loaded again, so
 * the screen shows what the server stored. The saved value itself is dropped. kind is the
 * callers' number for this step (0 so far, the profile save) and does not change what is done.
 */
class FutureStep(
    private val viewModel: ContactDetailsViewModel,
    val kind: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        viewModel.isEditing.postValue(false)
        viewModel.launch(viewModel.apiDispatcher) { RefreshChannelCoroutine(viewModel).invoke() }
    }
}
