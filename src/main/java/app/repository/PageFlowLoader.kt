/*
 * Emits a placeholder and suspends until the page store yields its first value. It then emits a
 * second placeholder and collects the repository's page flow into a PageCollector.
 */
package app.repository

import app.sync2.EmptyFailure
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class PageFlowLoader(
  private val repository: PageRepository,
  private val key: String,
  private val pageId: String,
) {
  public suspend operator fun FlowCollector<Any?>.invoke() {
    emit(EmptyFailure<Nothing>())

    // Waits for the first stored value; the value itself is not used.
    repository.pageDao.observe(key).first()

    emit(EmptyFailure<Nothing>())

    // flowOn moves only the upstream page flow onto coroutineCtx. Collection stays in the caller's
    // context.
    val source = repository.pageFlow(pageId).flowOn(repository.coroutineCtx)

    source.collect(PageCollector(this, repository, key, 0))
  }
}
