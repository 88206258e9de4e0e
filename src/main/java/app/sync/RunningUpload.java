package app.sync;

import app.chat.Attachment2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Deferred;

/**
 * Pairs a file upload with the Deferred that completes with its outcome. The handle is set
 * separately and is left out of equality.
 */
public final class RunningUpload {
    public kotlinx.coroutines.Job handle;
    /** The request body of the running upload, once it is built: its progress and cancel flag. */
    public FileRequestBody uploadState;
    public final Deferred deferred;
    public final Attachment2 fileUpload;

    static {
        // Builds an instance from the empty attachment and a CompletableDeferred of Unit. The
        // result is not stored.
        new RunningUpload(Attachment2.EMPTY, CompletableDeferredKt.CompletableDeferred(kotlin.Unit.INSTANCE));
    }

    public RunningUpload(Attachment2 fileUpload, Deferred deferred) {
        Intrinsics.checkNotNullParameter(fileUpload, "fileUpload");
        Intrinsics.checkNotNullParameter(deferred, "deferred");
        this.fileUpload = fileUpload;
        this.deferred = deferred;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RunningUpload)) {
            return false;
        }
        RunningUpload other = (RunningUpload) obj;
        return Intrinsics.areEqual(this.fileUpload, other.fileUpload) && Intrinsics.areEqual(this.deferred, other.deferred);
    }

    @Override
    public final int hashCode() {
        // This is 31 * fileUpload hash + deferred hash, consistent with equals over the same two
        // fields.
        return this.deferred.hashCode() + (this.fileUpload.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UploadJob(fileUpload=" + this.fileUpload + ", deferred=" + this.deferred + ")";
    }
}
