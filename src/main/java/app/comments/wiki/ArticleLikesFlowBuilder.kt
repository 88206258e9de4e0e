/*
 * Builds the sequence of values emitted for an article's likes. It emits an EmptyFailure marker,
 * waits on the local like store, and then emits a second marker. After that it relays the remote
 * likes flow through an ArticleFlowCollector that wraps this collector.
 */
package app.comments.wiki

import app.sync2.EmptyFailure
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

internal suspend fun FlowCollector<Any>.emitArticleLikes(
        commentRepository: CommentRepository,
        articleId: String,
        spaceId: String,
        userId: String,
        query: String
) {
    emit(EmptyFailure())

    val likesId = commentRepository.commentDao.observeLikes(articleId).distinctUntilChanged()
    // Suspends until the DAO produces its first value for articleId. The value is discarded, so
    // this step only holds back the second marker.
    likesId.first()

    emit(EmptyFailure())

    // flowOn moves the upstream getLikesInit work onto dispatchContext, while collection stays in
    // the caller's context.
    commentRepository
            .getLikesInit(
                    spaceId = spaceId,
                    pageId = userId,
                    nextPage = query
            )
            .flowOn(commentRepository.dispatchContext)
            .collect(
                    ArticleFlowCollector(
                            flowCollector = this,
                            commentRepository = commentRepository,
                            articleId = articleId
                    )
            )
}
