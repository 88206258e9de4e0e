/*
 * Callable that SingleFromCallable runs to write one Attachment2 through the repository's
 * fileUploadDao. classId 0 inserts the row and returns insertRow's result; any other id updates it
 * and returns updateRow's result. All three fields are final and set at construction, so each
 * instance performs one kind of write for one upload.
 */
package app.attachment.dao;

import app.chat.Attachment2;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class UploadCallable implements Callable {
    public final int classId;
    public final UploadRepository repository;
    public final Attachment2 upload;

    public UploadCallable(UploadRepository uploadRepository, Attachment2 attachment2, int i) {
        this.classId = i;
        this.repository = uploadRepository;
        this.upload = attachment2;
    }

    @Override
    public final Object call() {
        int i = this.classId;
        Attachment2 attachment2 = this.upload;
        UploadRepository uploadRepository = this.repository;
        switch (i) {
            case 0:
                // Throws if the repository or upload is null, before the DAO is touched.
                Intrinsics.checkNotNullParameter(uploadRepository, "this$0");
                Intrinsics.checkNotNullParameter(attachment2, "$upload");
                return (Attachment2) uploadRepository.fileUploadDao.insertRow(attachment2);
            default:
                Intrinsics.checkNotNullParameter(uploadRepository, "this$0");
                Intrinsics.checkNotNullParameter(attachment2, "$upload");
                return uploadRepository.fileUploadDao.updateRow(attachment2);
        }
    }
}
