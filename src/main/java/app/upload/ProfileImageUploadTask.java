/*
 * Wraps a suspending avatar or cover upload in the body of an RxJava Single: each subscription
 * creates a new UploadAvatarJob from the four fields and waits for it to finish before signalling.
 */
package app.upload;

import app.chat.Attachment2;
import app.repository.ProfileImageType;
import app.sync.UploadAvatarJob;
import app.sync.UploadManager;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The body of ImageUploader's Single: uploads the avatar or cover image on the subscribing thread
 * (UploadAvatarJob), then succeeds with Unit, or fails with the upload's error.
 */
public final class ProfileImageUploadTask implements SingleOnSubscribe<Unit> {
    public final UploadManager uploadManager;
    public final Attachment2 attachment;
    public final String userId;
    public final ProfileImageType imageType;

    public ProfileImageUploadTask(UploadManager uploadManager, Attachment2 attachment, String userId, ProfileImageType imageType) {
        this.uploadManager = uploadManager;
        this.attachment = attachment;
        this.userId = userId;
        this.imageType = imageType;
    }

    @Override
    public void subscribe(SingleEmitter<Unit> emitter) {
        try {
            UploadAvatarJob job = new UploadAvatarJob(uploadManager, imageType, attachment, userId);
            // runBlocking holds the subscribing thread until job.run finishes, and an exception
            // from the job is rethrown here.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> job.run(continuation));
            // Success is signalled only after the upload has returned.
            emitter.onSuccess(Unit.INSTANCE);
        } catch (Exception e) {
            // Any Exception, whether from building the job or from the upload, becomes the
            // Single's error.
            emitter.onError(e);
        }
    }
}
