package app.home.news

/** A screen whose list can be scrolled back to its first item. */
interface ScrollToTopTarget {
    fun scrollToTop()
}
