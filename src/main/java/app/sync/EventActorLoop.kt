/*
 * Takes attachment uploads from an actor's channel one at a time and hands each to the upload
 * manager.
 */
package app.sync

import app.chat.Attachment2 as AttachmentUpload
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ActorScope

class EventActorLoop(val owner: UploadManager) {
    suspend fun invoke(scope: ActorScope<AttachmentUpload>) {
        // A failing upload is reported and the loop keeps consuming
        for (event in scope.channel) {
            try {
                owner.upload(event)
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (ex: Throwable) {
                owner.errorHandler.handle(ex)
            }
        }
    }
}
