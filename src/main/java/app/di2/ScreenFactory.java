/*
 * Builds AttachmentPreviewAdapter instances. Each one combines the caller's dismiss listener and
 * view lifecycle owner with an image loader, capability store and upload manager taken from the
 * ViewModelFactory's singleton component.
 */
package app.di2;

import app.channel.ui.AttachmentPreviewAdapter;
import app.channel.ui.UploadDismissListener;
import app.sync.CapabilityStore;
import app.sync.UploadManager;

import imageloader.ImageLoader;

public final class ScreenFactory {
    public final ViewModelFactory component;

    public ScreenFactory(ViewModelFactory translateClick) {
        this.component = translateClick;
    }

    /**
     * Constructs a new adapter on each call. The arguments go in this order: image loader,
     * listener, capability store, upload manager, lifecycle owner.
     */
    public final AttachmentPreviewAdapter createScreenState(UploadDismissListener uploadDismissListener, androidx.lifecycle.LifecycleOwner viewLifecycleOwner) {
        ViewModelFactory translateClick = this.component;
        return new AttachmentPreviewAdapter((ImageLoader) translateClick.singletonComponent.imageLoaderProvider.get(), uploadDismissListener, (CapabilityStore) translateClick.singletonComponent.capabilityStoreProvider.get(), (UploadManager) translateClick.singletonComponent.fileStorageProvider.get(), viewLifecycleOwner);
    }
}
