/*
 * Wraps one attachment action as a Kotlin one-argument function, so it can be passed wherever a
 * Function1 is expected, and the kind value picks the action. Kind 0 shares the attachment's local
 * file as a FileProvider content URI through the chooser. Any other kind opens the file in a
 * viewer. Both resolve the file path through AttachmentManager.resolveFilePath.
 */
package app.channel.contacts;

import android.content.Context;

import com.quaranix.messenger.android.io.persistence.data.Attachment;

import androidx.core.content.FileProvider;

import kotlin.Unit;

import java.io.File;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AttachmentActionCallback extends Lambda implements Function1 {
    public final int kind;
    public final AttachmentManager manager;
    public final Attachment attachment;

    public AttachmentActionCallback(AttachmentManager manager, Attachment attachment, int kind) {
        super(1);
        this.kind = kind;
        this.manager = manager;
        this.attachment = attachment;
    }

    public final void handle(Attachment resolvedAttachment) {
        int kind = this.kind;
        AttachmentManager manager = this.manager;
        Attachment attachment = this.attachment;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(resolvedAttachment, "it");
                String obj = resolvedAttachment.getOriginalMimeType();
                if (obj == null) {
                    obj = "*/*";
                }
                Context context = manager.context;
                File file = new File(AttachmentManager.resolveFilePath(manager, attachment));
                manager.shareFile(FileProvider.getUriForFile(context, manager.fileProviderAuthority, file), obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(resolvedAttachment, "it");
                File file2 = new File(AttachmentManager.resolveFilePath(manager, attachment));
                String obj2 = attachment.getOriginalMimeType();
                if (obj2 == null) {
                    obj2 = "*/*";
                }
                manager.openFile(file2, obj2);
                return;
        }
    }

    /**
     * Both branches call handle the same way. The argument must be an Attachment or the cast
     * throws ClassCastException. Unit is returned because the Kotlin function contract needs a
     * value.
     */
    @Override
    public final Object invoke(Object resolvedAttachment) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                handle((Attachment) resolvedAttachment);
                return unit;
            default:
                handle((Attachment) resolvedAttachment);
                return unit;
        }
    }
}
