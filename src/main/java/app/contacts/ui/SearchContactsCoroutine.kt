/*
 * Suspending helper that runs a contact search through the fragment's view model.
 */
package app.contacts.ui

internal suspend fun searchContacts(query: String, fragment: HomeContactsFragment) {
    fragment.viewModel.searchContacts(query)
}
