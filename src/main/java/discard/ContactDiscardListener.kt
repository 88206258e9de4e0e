package discard

import android.content.DialogInterface
import app.attachments.ViewUtils
import app.contactdetails.ContactDetailsCallbacks
import app.contactdetails.ContactDetailsFragment

/**
 * Confirms dropping the unsaved changes of the contact details form: the picked avatar and cover
 * go back to the contact's own, the fields show the stored values again and editing ends. kind is
 * the callers' number for this listener (1 so far, the discard dialog) and does not change what
 * is done.
 */
class ContactDiscardListener(
    private val fragment: ContactDetailsFragment,
    val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val viewModel = fragment.viewModel
        val contact = viewModel.contact.value
        viewModel.profileImageUri.value = contact?.avatarUrl
        viewModel.coverImageUri.value = contact?.coverUrl
        fragment.view?.let { ViewUtils.hideKeyboard(it) }
        viewModel.isEditing.value = false
        viewModel.isLoading.value = false
        ContactDetailsCallbacks(fragment, 3).invoke(contact)
    }
}
