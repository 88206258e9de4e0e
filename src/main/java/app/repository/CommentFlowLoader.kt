/*
 * Emits a placeholder and then streams a comment from the local store. If the store has no copy
 * yet, it first fetches the comment over the network. A fetched comment has its like counts loaded
 * and is stored before the raw response is passed to ObjectCollector.
 */
package app.repository

import app.flow.collect.FlowTransform
import app.sync2.EmptyFailure
import app.network.withRetry
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

internal class CommentFlowLoader(
  private val repository: CommentRepository,
  private val key: String,
  private val commentId: String,
) {
  public suspend operator fun FlowCollector<Any?>.invoke() {
    emit(EmptyFailure<Nothing>())

    // Reads only the first stored value to decide which path to take.
    val cached = repository.observeComment(key).first()
    if (cached != null) {
      emitAll(FlowTransform(repository.observeComment(key), 14))
      return
    }

    // A second placeholder is emitted only on the network path.
    emit(EmptyFailure<Nothing>())

    val commentFlow = flow {
      try {
        withRetry {
          val result = repository.api.getSingleComment(commentId, "*")
          if (result.isSuccessful) {
            val comment = result.body()
            if (comment != null) {
              // Like counts are loaded before storing, so the stored comment includes them.
              repository.loadLikeCounts(listOf(comment))
              repository.storeComments(listOf(comment), null)
            }
          }
          // The response is emitted whether or not it succeeded.
          emit(result)
        }
      } catch (e: Exception) {
        if (e !is CancellationException) {
          repository.errorHandler.handle(e)
        }
      }
    }

    commentFlow.collect(ObjectCollector(this, repository, key, 0))
  }
}
