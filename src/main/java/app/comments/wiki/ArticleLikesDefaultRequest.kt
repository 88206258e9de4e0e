package app.comments.wiki

import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.model.receive.WikiArticleResponse

/**
 * Sends one id per article to the bulk like lookup; an empty list sends none.
 */
internal suspend fun CommentRepository.requestArticleLikesDefault(articles: List<WikiArticleResponse>) =
        apiInterface.getLikes(
                targetType = TargetTypeEnum.WIKI_ARTICLE.value,
                senderId = sharedPrefsStorage.getUserId(),
                ids = articles.map { it.id }
        )
