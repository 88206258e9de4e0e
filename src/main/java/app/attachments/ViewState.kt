package app.attachments

/** What a list that supports an empty state shows: its progress bar, its items, or its empty view. */
enum class ViewState {
    LOADING,
    NORMAL,
    EMPTY_STATE,
}
