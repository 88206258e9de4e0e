/*
 * Suspending helper that asks the fragment's view model to refresh contacts.
 */
package app.contacts.ui

internal suspend fun refreshContacts(fragment: HomeContactsFragment) {
    fragment.viewModel.refreshContacts()
}
