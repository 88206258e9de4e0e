package app.dialog

import app.channel.ui.ChannelScreen
import app.channel.ui.DialogClickListener
import app.json.ChannelMessageItem
import app.logout.DialogUiModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quaranix.bito.engage.android.R
import contentapp.DialogDismissListener

/**
 * Kind 6 (the only one): once the labels of the delete confirmation are resolved, asks whether to
 * delete the chat message of [item], which takes [count] rows of the list (its text and
 * attachments); confirming deletes it on the server and then locally.
 */
class ChannelActionCallback(
    private val screen: ChannelScreen,
    @JvmField val count: Int,
    private val item: ChannelMessageItem,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(model: Any?) {
        val dialog = model as DialogUiModel
        MaterialAlertDialogBuilder(screen, R.style.Coyo_Theme_MaterialComponents_Light_Dialog_Alert_Destroying)
            .setTitle(dialog.title)
            // The message says what is deleted: the message, and its files when it holds more than one.
            .setMessage(screen.resources.getQuantityString(R.plurals.messaging_delete_message_text, count, count))
            .setPositiveButton(dialog.positiveButtonText, DialogClickListener(screen, item, DialogClickListener.DELETE_MESSAGE))
            .setNegativeButton(dialog.negativeButtonText, DialogDismissListener(2))
            .show()
    }
}
