/*
 * Fetches one wiki article through the detail screen's view model, optionally reloading it, passes
 * the result and page size to the article adapter, then runs onDone.
 */
package app.comments.wiki

class WikiArticleRefresher(
    private val fragment: WikiDetailFragment,
    private val articleId: String,
    private val senderId: String,
    private val reload: Boolean,
    private val pageSize: Int,
    private val onDone: () -> Unit
) {

    suspend fun refresh() {
        val viewModel = fragment.viewModel
        val articleResult = viewModel.fetchArticle(articleId, senderId, reload)
        fragment.articleAdapter.updateItem(articleResult, pageSize)
        onDone()
    }
}
