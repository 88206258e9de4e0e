package j1;

import app.sync.EmptyAttachmentState;
import app.sync.FileTransferStatus;
import app.sync.IdleUploadState;
import kotlin.jvm.functions.Function1;

/**
 * Maps a value of an attachment's transfer to its state from a flag captured with it; [kind] picks
 * the mapping. Kind 2: the flag says whether the attachment is on the device already (a local or a
 * web view link), which shows it as ready to view, else as ready to download.
 */
public final class BooleanFunction implements Function1<Object, FileTransferStatus> {
    public final int kind;
    public final boolean flag;

    public BooleanFunction(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public FileTransferStatus invoke(Object value) {
        switch (this.kind) {
            case 2:
                return this.flag ? IdleUploadState.INSTANCE : EmptyAttachmentState.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown kind: " + this.kind);
        }
    }
}
