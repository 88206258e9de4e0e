/*
 * Handles the values delivered to HomeContactsFragment's observers, choosing the handling by the
 * kind number passed at construction. Kind 1 updates the new-colleagues panel and kind 2 updates
 * the main contact list. Both switch visibilities through the fragment's views and adapters. Kind
 * 0 starts a contact search, and any other kind passes an error to the fragment's error handler.
 */
package app.contacts.ui

import android.view.View

import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.home.HomeActivity

import app.chat.ContactProfileItem
import androidx.paging.PagedList
import app.chat.ContactItem
import app.ui2.ContactTextFormatter
import session.logout.ErrorType

import kotlinx.coroutines.launch

import kotlin.jvm.internal.Lambda

import app.attachments.ViewUtils

/** The contact lists the home contacts screen observes. */
private typealias CommentAdapterItem = PagedList<ContactItem>

// Callbacks of HomeContactsFragment; kind selects which observed value is handled.
class HomeContactsObserver(
    private val fragment: HomeContactsFragment,
    private val kind: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    // The value arrives untyped and is cast according to kind, so a kind/value mismatch fails at
    // the cast.
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val contact = p1 as ContactProfileItem
                // Launches a coroutine through the fragment that searches with the profile's user
                // id.
                fragment.launch { searchContacts(contact.user.id, fragment) }
            }

            1 -> onContactsUpdated(p1 as CommentAdapterItem?)
            2 -> onContactsUpdated(p1 as CommentAdapterItem?)

            else -> {
                // Every kind other than 0, 1 or 2 is treated as an error; the fragment registers
                // kind 3 for its error events.
                val error = p1 as ErrorType
                fragment.errorHandler.handle(error)
            }
        }
    }

    // Both list kinds come here and are told apart again by kind.
    private fun onContactsUpdated(newColleagues: CommentAdapterItem?) {
        when (kind) {
            1 -> {
                // The list is submitted before the view checks, so the adapter count read later by
                // hideAppBarContent matches the latest data even when no panel exists.
                fragment.newColleaguesAdapter.value.submitList(newColleagues as List<Any>?)
                if (fragment.activity is HomeActivity && fragment.newColleaguesView != null) {
                    if (newColleagues!!.isNotEmpty()) {
                        val homeActivity = fragment.activity as HomeActivity
                        val binding = homeActivity.binding.homeActivityAdditionalAppBarContent
                        // The title shows the item count, so a list of 3 colleagues puts "3" into
                        // the title string.
                        fragment.newColleaguesView!!.binding.titleText.text = fragment.resources.getString(
                            R.string.contact_list_new_colleagues_title, newColleagues.size.toString()
                        )
                        // The panel fades in only while the fragment is active; otherwise
                        // hideAppBarContent shows it later.
                        if (fragment.loadingFlag.get()) {
                            ViewUtils.fadeIn(fragment.newColleaguesView!!.binding.container, 250L)
                        }
                    } else {
                        ViewUtils.fadeOut(fragment.newColleaguesView!!.binding.container, 250L, 8)
                    }
                }
            }

            else -> {
                // The display state is computed from the view model's contacts LiveData, not from
                // the list passed in.
                when (ContactTextFormatter.displayState(fragment.viewModel.contacts)) {
                    ContactListDisplayState.RESULTS -> {
                        fragment.binding.emptyView.setVisibility(View.GONE)
                        fragment.binding.noResultsView.setVisibility(View.GONE)
                        fragment.binding.contactsFragmentRecyclerView.setVisibility(View.VISIBLE)
                    }

                    ContactListDisplayState.NO_MATCH -> {
                        fragment.binding.emptyView.setVisibility(View.GONE)
                        fragment.binding.noResultsView.setVisibility(View.VISIBLE)
                        fragment.binding.contactsFragmentRecyclerView.setVisibility(View.INVISIBLE)
                    }

                    ContactListDisplayState.EMPTY_LIST -> {
                        fragment.binding.emptyView.setVisibility(View.VISIBLE)
                        fragment.binding.noResultsView.setVisibility(View.GONE)
                        fragment.binding.contactsFragmentRecyclerView.setVisibility(View.INVISIBLE)
                    }
                }
                // Only a non-empty list is submitted; with 0 items the adapter keeps its old rows
                // while the list view is made invisible above.
                if ((newColleagues?.size ?: 0) > 0) {
                    fragment.contactsAdapter.value.submitList(newColleagues)
                }
            }
        }
    }
}
