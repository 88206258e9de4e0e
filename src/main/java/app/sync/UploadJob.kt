package app.sync

import app.chat.Attachment2
import app.repository.ProfileImageType
import java.util.concurrent.CancellationException
import util.EmojiCallback

class UploadJob(
    private val repository: UploadManager,
    private val uploadListener: ProfileImageType,
    private val upload: Attachment2,
    private val localPath: String
) {
    suspend fun start() {
        try {
            val job = CommunityPagingFactory(
                repository = repository,
                uploadListener = uploadListener,
                upload = upload,
                localPath = localPath
            )
            EmojiCallback.execute(block = job)
        } catch (e: CancellationException) {
                    throw e
        } catch (t: Throwable) {
            repository.errorHandler.handle(t)
        } finally {
            repository.uploadJobs.remove(upload.id)
            repository.uploadStates.postValue(repository.uploadJobs)
        }
    }

}
