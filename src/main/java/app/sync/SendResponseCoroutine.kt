/*
 * Invokes the response producer held in resultRef and throws UnsuccessfulRequestException if the
 * response failed. Otherwise it sends the response to the channel, which may suspend until the
 * channel accepts it, and then returns it.
 */
package app.sync

import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import kotlinx.coroutines.channels.SendChannel
import kotlin.jvm.internal.Ref
import retrofit2.Response

class SendResponseCoroutine(
    private val resultRef: Ref.ObjectRef<suspend () -> Response<*>>,
    private val channel: SendChannel<Response<*>?>
) {

    suspend fun run(): Response<*> {
        val deferredResult = resultRef.element
        val result = deferredResult()
        if (!result.isSuccessful) {
            throw UnsuccessfulRequestException
        }
        channel.send(result)
        return result
    }
}
