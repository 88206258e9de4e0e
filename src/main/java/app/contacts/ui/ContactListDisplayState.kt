package app.contacts.ui

/**
 * What the home contacts screen shows: the list, the no-results view for a search without
 * matches, or the empty view when there are no contacts at all.
 */
enum class ContactListDisplayState {
    RESULTS,
    NO_MATCH,
    EMPTY_LIST
}

/** A list's live results that know the search they answer; blank when the whole list is shown. */
interface SearchQueryResults {
    val query: String
}
