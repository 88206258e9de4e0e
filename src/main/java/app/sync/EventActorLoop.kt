package app.sync

import app.upload.AttachmentUpload
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ActorScope

class EventActorLoop(val owner: AttachmentUploader) {
    suspend fun invoke(scope: ActorScope<AttachmentUpload>) {
        // A failing upload is reported and the loop keeps consuming
        for (event in scope.channel) {
            try {
                owner.startUpload(event)
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (ex: Throwable) {
                owner.errorHandler.handle(ex)
            }
        }
    }
}
