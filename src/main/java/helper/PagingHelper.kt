package helper

/**
 * The paging state of a list that loads page by page from the server: the page that loads next,
 * starting at [firstPage]. [clear] starts the list over, e.g. when its screen goes.
 */
class PagingHelper(private val firstPage: Int) {

    /** The page that loads next. */
    var nextPage: Int = firstPage
        private set

    fun clear() {
        nextPage = firstPage
    }
}
