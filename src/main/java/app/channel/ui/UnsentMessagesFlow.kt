/*
 * Watches pending messages through the DAO and hands each emitted value to
 * PendingMessagesCollector, which sends the messages whose uploads are all done, retrying the flow
 * after failures.
 */
package app.channel.ui

import app.flow.collect.FlowTransform
import app.persistence.notifications.SeparatorGenerator
import app.attachment.dao.observePendingMessages
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen
import timber.log.Timber

class UnsentMessagesFlow(private val owner: MessageSyncScope) {
    suspend fun run() {
        @Suppress("UNCHECKED_CAST")
        (FlowTransform(owner.messagesDaoWrapper.messageDao.observePendingMessages(), 19) as Flow<Int>)
            .catch(SeparatorGenerator(owner, null))
            .onStart(ZeroEmittingFlow(null))
            .retryWhen { cause, attempt ->
                Timber.d("Retry message sending, attempt $attempt, cause: ${cause.localizedMessage}")
                // The wait grows by one second per attempt and is capped at 30 s: attempt 0
                // retries at once, attempt 3 waits 3000 ms and attempt 40 waits 30000 ms.
                delay((1000L * attempt).coerceAtMost(30000L))
                // Always true, so retrying never stops.
                true
            }.collect(PendingMessagesCollector(owner))
    }
}
