package channel

import app.chat.Attachment2
import app.repository.ProfileImageType
import app.sync.UploadAvatarJob
import app.sync.UploadManager
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.runBlocking

/**
 * Uploads the image of a group channel as the channel's avatar (a channel is a sender on the
 * server); the upload runs on the subscribing thread and emits Unit once the server took it.
 */
class GroupImageUploader(private val uploadManager: UploadManager) {

    fun uploadImage(channelId: String, attachment: Attachment2): Single<Unit> = Single.create { emitter ->
        try {
            runBlocking { UploadAvatarJob(uploadManager, ProfileImageType.AVATAR, attachment, channelId).run() }
            emitter.onSuccess(Unit)
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }
}
