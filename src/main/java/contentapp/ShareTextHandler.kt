package contentapp

import android.app.Activity
import androidx.lifecycle.Observer
import app.logout.DialogUiModel
import app.share.ShareHandler
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Shows each dialog model it observes; the positive button hands [text] to another app through
 * the system chooser. [kind] is the observer's case index, as in the other screens' handlers.
 */
class ShareTextHandler(
    private val activity: Activity,
    private val text: String,
    val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val model = value as DialogUiModel
        MaterialAlertDialogBuilder(activity)
            .setTitle(model.title)
            .setMessage(model.message)
            .setPositiveButton(model.positiveButtonText) { _, _ ->
                ShareHandler(activity).share(text, model.title)
            }
            .setNegativeButton(model.negativeButtonText, null)
            .show()
    }
}
