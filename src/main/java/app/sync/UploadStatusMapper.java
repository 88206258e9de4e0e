/*
 * A function used by AttachmentUploadRepository's switchMap calls to turn an upload id into
 * UploadManager's LiveData for that id. Both branch values take the same path, through
 * owner.fileUploader.observeUpload.
 */
package app.sync;

import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

// Tracks upload status for a specific upload ID
public final class UploadStatusMapper extends Lambda implements Function1 {
    public final int branch;
    public final AttachmentUploadRepository owner;

    public UploadStatusMapper(AttachmentUploadRepository owner, int branch) {
        super(1);
        this.branch = branch;
        this.owner = owner;
    }

    public final LiveData loadUploadStatus(String uploadId) {
        switch(this.branch) {
            case 0:
                UploadManager fileUploader = owner.fileUploader;
                // A null id from the upstream stream fails here with a NullPointerException that
                // names the expression.
                Intrinsics.checkNotNullExpressionValue(uploadId, "uploadId");
                return fileUploader.observeUpload(uploadId);
            default:
                Intrinsics.checkNotNullExpressionValue(uploadId, "it");
                return owner.fileUploader.observeUpload(uploadId);
        }
    }

    @Override
    public final Object invoke(Object value) {
        // Because of the cast to String, the source LiveData must emit strings; any other type
        // throws ClassCastException.
        switch(this.branch) {
            case 0:
                return this.loadUploadStatus((String)value);
            default:
                return this.loadUploadStatus((String)value);
        }
    }
}
