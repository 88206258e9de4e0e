package app.contacts.selection

import androidx.recyclerview.widget.LinearLayoutManager
import app.contacts.decoration.StickyHeaderDecoration

/**
 * Builds the contact picker's list parts lazily: kind 0 the sticky section header decoration over
 * the picker's contacts adapter, any other kind the vertical layout manager of the contacts list.
 * Both need the fragment attached (requireContext).
 */
class ContactsListInitializer(
    private val fragment: ContactPickerFragment,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> StickyHeaderDecoration(fragment.requireContext(), fragment.getContactsAdapter())
        else -> LinearLayoutManager(fragment.requireContext())
    }
}
