package app.comments.wiki

import androidx.paging.DataSource
import com.quaranix.messenger.android.io.persistence.data.WikiArticle

/**
 * Builds a fresh [WikiArticlePagingSource] for each paged list (and each invalidation), paging the
 * articles of one wiki app, optionally under the article [wikiId].
 */
class CommentDataSourceFactory(
    private val repository: CommentRepository,
    private val appId: String,
    private val senderId: String,
    private val wikiId: String?,
    private val skipPrefetch: Boolean
) : DataSource.Factory<Int, WikiArticle>() {

    override fun create(): DataSource<Int, WikiArticle> =
        WikiArticlePagingSource(repository, appId, senderId, wikiId, skipPrefetch)
}
