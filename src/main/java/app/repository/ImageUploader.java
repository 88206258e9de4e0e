/*
 * Uploads a profile avatar or cover image by wrapping a ProfileImageUploadTask in an RxJava
 * SingleCreate. The work runs only when the returned Single is subscribed. Building it only
 * null-checks the manager and the arguments and sends nothing. uploadImage does not use the
 * coyoApi field.
 */
package app.repository;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;

import kotlin.jvm.internal.Intrinsics;

/** Uploads avatar or cover images. */
public final class ImageUploader {
	public final CoyoApiInterface coyoApi;
	public final app.sync.UploadManager fileUploader;

	public ImageUploader(CoyoApiInterface coyoApiInterface, app.sync.UploadManager uploadManager) {
		Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
		Intrinsics.checkNotNullParameter(uploadManager, "fileUploader");
		coyoApi = coyoApiInterface;
		fileUploader = uploadManager;
	}

	public final io.reactivex.rxjava3.internal.operators.single.SingleCreate uploadImage(app.repository.ProfileImageType profileImageType, app.chat.Attachment2 attachment, String userId) {
        app.sync.UploadManager uploadManager = this.fileUploader;
        // getClass() throws NullPointerException if fileUploader is null, before any argument is
        // checked.
        uploadManager.getClass();
        Intrinsics.checkNotNullParameter(attachment, "fileUpload");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(profileImageType, "imageType");
        app.upload.ProfileImageUploadTask uploadTask = new app.upload.ProfileImageUploadTask(uploadManager, attachment, userId, profileImageType);
        io.reactivex.rxjava3.internal.operators.single.SingleCreate completable = new io.reactivex.rxjava3.internal.operators.single.SingleCreate(uploadTask);
        // The message text could only show if the new SingleCreate were null, which a constructor
        // result never is.
        Intrinsics.checkNotNullExpressionValue(completable, "create {\n      try {\n   \u2026.onError(e)\n      }\n    }");
        return completable;
    }
}
