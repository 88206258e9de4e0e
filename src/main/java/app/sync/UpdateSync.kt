package app.sync

import com.quaranix.messenger.android.io.model.receive.ContentResponse
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import network.isEmpty
import app.network.paging.sortDirection as sortDirectionOf
import retrofit2.Response
import app.network.withRetry as retryIO

/**
 * Each subclass runs its coroutines in the given dispatcher under a replaceable parent job, so
 * openChannel can tie them to a caller's lifetime.
 */
abstract class UpdateSync(private val dispatcher: CoroutineContext) : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = dispatcher + job

    private var job: Job = SupervisorJob()

    open fun accept(direction: SortDirection?): Boolean = true

    abstract fun hasNewer(): Boolean

    abstract fun hasOlder(): Boolean

    abstract fun toItems(response: Response<*>): List<@JvmWildcard Any>

    abstract fun fetchNewest(): Deferred<Response<*>>

    abstract fun fetchOldest(): Deferred<Response<*>>

    abstract fun fetchPage(
        direction: SortDirection,
        from: Long?,
        to: Long?,
    ): Deferred<Response<*>>

    fun openChannel(parent: Job): ReceiveChannel<List<Any>> {
        // Swapping the job makes the caller's parent own the producer; cancelling it stops the
        // fetch loop.
        job = parent
        // Rendezvous channel: each send suspends until the consumer takes the page, so fetching
        // never runs ahead of consumption.
        val channel = Channel<List<Any>>()
        // The newer and the older pages are fetched side by side; each is stored through toItems
        // and handed on as the items it stored.
        @Suppress("UNCHECKED_CAST")
        launch(coroutineContext) { SyncAllJob(this, Ref.ObjectRef(), channel as Channel<Any?>, this@UpdateSync).run() }
        return channel
    }

    // Keeps fetching pages, each one following the last response, until a page
    // comes back empty or accept() declines; a failure closes the channel with its cause.
    suspend fun produceUpdates(
        first: suspend () -> Response<*>,
        channel: SendChannel<Response<*>>,
    ) {
        var fetch = first
        var response: Response<*>? = null
        do {
            try {
                // The send happens inside retryIO, so a retried fetch can deliver a page more than
                // once.
                response = retryIO { fetch().also { channel.send(it) } }
                // An empty page ends this pass without consulting accept().
                if (response.isEmpty()) return

                // The next request continues from the boundary id of the page just sent, in that
                // page's sort direction.
                fetch = {
                    val last = checkNotNull(response)
                    fetchPage(last.sortDirectionOf() ?: SortDirection.NO_DIRECTION, last.selectUpdateId(), null).await()
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that stopping the job is not turned into a channel
                // failure.
                throw e
            } catch (e: Throwable) {
                channel.close(e)
                return
            }
        } while (accept(response?.sortDirectionOf()))
    }

    /** The update id the page after [response] continues from (see selectUpdateId). */
    fun updateId(response: Response<*>): Long = response.selectUpdateId()

    // Picks the boundary update id of a page according to its sort direction.
    private fun Response<*>.selectUpdateId(): Long = (body() as ContentResponse<*>)
        .content.map(ContentDto::updatedId)
        .let { ids ->
            when (sortDirectionOf()) {
                // Newest-first pages continue from the largest id, oldest-first from the smallest;
                // with no ids, Long.MIN_VALUE is used.
                SortDirection.BACKWARD -> ids.maxOrNull()
                SortDirection.FORWARD -> ids.minOrNull()
                else -> null
            } ?: Long.MIN_VALUE
        }
}
