/*
 * Asks the bulk like lookup for wiki-article likes as seen by the stored user. It sends one id per
 * article, in list order.
 */
package app.comments.wiki

import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.model.receive.WikiArticleResponse

internal suspend fun CommentRepository.requestArticleLikes(articles: List<WikiArticleResponse>) =
        apiInterface.getLikes(
                targetType = TargetTypeEnum.WIKI_ARTICLE.value,
                senderId = sharedPrefsStorage.getUserId(),
                ids = articles.map { it.id }
        )
