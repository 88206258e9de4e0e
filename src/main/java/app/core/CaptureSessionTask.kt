package app.core

import app.chat.Attachment2
import app.repository.ProfileImageType
import app.sync.UploadAvatarJob
import app.sync.UploadManager

import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

import kotlinx.coroutines.async

/**
 * The body of a Single that uploads an avatar or cover image: owner is the upload manager, payload
 * the file, extra the user id and callback the image type.
 */
class CaptureSessionTask(val owner: Any?, val payload: Any?, val extra: Any?, val callback: Any?) : SingleOnSubscribe<Unit> {

    override fun subscribe(emitter: SingleEmitter<Unit>) {
        val upMgr = owner as UploadManager
        val att = payload as Attachment2
        val userId = extra as String
        val type = callback as ProfileImageType

        try {
            // Starts the upload on the manager's scope and blocks until it has finished.
            val job = upMgr.async {
                UploadAvatarJob(upMgr, type, att, userId).run()
            }
            // Polls every 100 ms on the calling thread until the async upload completes; the
            // calling thread stays blocked for the whole upload.
            while (!job.isCompleted) {
                Thread.sleep(100L)
            }
            // Success is signalled only after the job has completed, and an exception raised
            // inside the async block is rethrown here.
            job.getCompleted()
            emitter.onSuccess(Unit)
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }
}
