package app.di2;

import app.attachments.AttachmentListener;
import app.attachments.EventListener;
import app.attachments.ItemListener;
import app.attachments.LinkListener;
import app.attachments.MessageActionsListener;
import app.attachments.ShareListener;
import app.attachments.UploadListener;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One object serving as every attachment-related listener and as a GeneratedComponent, all backed
 * by the same AppComponentImpl.
 */
public final class ServiceBridge implements AttachmentListener, ShareListener, MessageActionsListener, UploadListener, EventListener, LinkListener, ItemListener, GeneratedComponent {
    public final AppComponentImpl appComponent;

    public ServiceBridge(AppComponentImpl applicationComponent) {
        this.appComponent = applicationComponent;
    }
}
