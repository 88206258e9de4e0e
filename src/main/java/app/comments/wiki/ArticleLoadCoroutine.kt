/*
 * Loads a wiki through the view model's WidgetRepository, puts the result into the fragment's
 * adapter for userId, and then runs the callback.
 */
package app.comments.wiki

import app.cache.widgets.WidgetRepository

internal suspend fun WikiDetailFragment.loadArticle(
        wikiId: String,
        pageId: String,
        wikiName: String,
        userId: Int,
        collector: () -> Unit
) {

    // The cast throws ClassCastException if serviceHolder is not a WidgetRepository.
    val articleResult = (viewModel.serviceHolder as WidgetRepository)
            .votePoll(
                    widgetId = wikiId,
                    flowCollector = CommentCollector(viewModel, wikiId, pageId, wikiName),
                    fallback = CommentHolder(viewModel)
            )
    widgetAdapter
            .updateItem(articleResult, userId)
    // Runs only after updateItem returns, so the callback sees the updated adapter.
    collector()
}
