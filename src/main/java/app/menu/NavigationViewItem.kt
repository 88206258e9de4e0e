package app.menu

/**
 * The rows of the app menu that lead somewhere, in the order of the menu's position codes: code 1
 * is [PAGES] at index 0, up to code 7, [SAVED_ITEMS].
 */
enum class NavigationViewItem {
    PAGES,
    EVENTS,
    COMMUNITIES,
    ABOUT,
    SETTINGS,
    SIGN_OUT,
    SAVED_ITEMS;

    companion object {
        /** All rows, indexed one below their position code. */
        @JvmField
        val Array: Array<NavigationViewItem> = values()
    }
}
