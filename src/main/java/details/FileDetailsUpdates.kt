package details

import app.details.FileDetailsStateConsumer
import app.sync2.Result
import app.ui.binding.ActivityFileDetailsViewContentBinding
import com.quaranix.messenger.android.feature.fileDetails.FileDetailsActivity

/**
 * Shows a file details result in the content views: the file itself, or with [senderOnly] the
 * sender header of the derived details.
 */
fun FileDetailsActivity.updateFileDetails(
    result: Result<*>,
    binding: ActivityFileDetailsViewContentBinding,
    senderOnly: Boolean = false
) {
    FileDetailsStateConsumer(binding, this, if (senderOnly) 1 else 0).applyState(result)
}
