/*
 * Requests the next page in the stored response's direction. The response's update id becomes
 * since when the direction is FORWARD and until when it is BACKWARD, with the other bound left
 * null.
 */
package app.sync

import kotlin.jvm.internal.Ref
import retrofit2.Response
import app.response.direction

class SyncDirectionCoroutine(
    private val responseRef: Ref.ObjectRef<Response<*>>,
    private val syncJob: UpdateSync
) {

    suspend fun run(): Any? {
        val response = responseRef.element
        val since = if (response.direction == SortDirection.FORWARD) syncJob.updateId(response) else null
        val until = if (response.direction == SortDirection.BACKWARD) syncJob.updateId(response) else null
        return syncJob.fetchPage(response.direction, since, until).await()
    }
}
