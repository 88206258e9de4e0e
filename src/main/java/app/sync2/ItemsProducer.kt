package app.sync2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

/**
 * Suspends until the channel is closed; the job is launched in its own IO scope, so cancelling
 * this producer does not cancel it.
 */
suspend fun ProducerScope<Any?>.produceItems(
    contactId: Int?,
    language: Int,
    local: TranslationRepository,
    certificate: Array<out Any?>,
    position: Int,
) {
    // The work runs on a separate IO scope; the channel stays open until the consumer closes it
    CoroutineScope(Dispatchers.IO).launch {
        EmitPluralStringJob(
            contactId,
            language,
            this@produceItems,
            local,
            certificate,
            position,
            null
        ).invoke(this, null)
    }
    // Keeps the producer alive after launch returns, otherwise the channel would close at once.
    awaitClose()
}
