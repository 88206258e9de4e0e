package app.pages

/** Receives a tap on a row of the page lists; null while the row is a placeholder. */
interface PageItemClickedHandler {
    fun onPageItemClicked(item: PageItem?)
}
