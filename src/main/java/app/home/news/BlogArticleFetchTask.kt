/*
 * Asks the model's widgetRepository to load one article by id, group id and token; errors are not
 * caught and reach the caller.
 */
package app.home.news

import app.persistence.cursor.loadBlogArticle
import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel

class BlogArticleFetchTask(
    private val model: BlogArticleDetailsViewModel,
    private val articleId: String,
    private val groupId: String,
    private val token: String
) {
    suspend fun run() {
        model.widgetRepository.loadBlogArticle(articleId, groupId, token)
    }
}
