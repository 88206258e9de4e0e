package app.comments.wiki

import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.model.receive.WikiArticleResponse

/**
 * Sends one id per article to fetchLikes as entriesPerPage; an empty list sends none.
 */
internal suspend fun CommentRepository.requestArticleLikesDefault(articles: List<WikiArticleResponse>) =
        apiInterface.fetchLikes(
                targetType = TargetTypeEnum.WIKI_ARTICLE.value,
                userId = sharedPrefs.currentUserId(),
                entriesPerPage = articles.map { it.id }
        )
