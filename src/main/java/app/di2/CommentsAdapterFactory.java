/*
 * Builds a CommentsAdapter by joining eight caller-supplied UI collaborators with seven shared
 * services read from the application component held by the stored ScopedProvider. The caller's
 * collaborators include the fragment, listeners, lifecycle owner and item decoration.
 */
package app.di2;

import app.sync.AttachmentUploadRepository;
import app.sync.CapabilityStore;

import com.quaranix.messenger.android.feature.home.news.CommentsAdapter;

import app.home.news.CommentActionListener;
import app.home.news.OpenImageHandler;
import news.CommentTranslationListener;

import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.Fragment;

import app.json.SessionStore;
import app.channel.contacts.TextCallback;
import imageloader.ImageLoader;
import app.ui.recyclerview.PaddedSpacingDecoration;
import timeline.TimelineAuthorClickListener;

public final class CommentsAdapterFactory {
    public final ScopedProvider component;

    public CommentsAdapterFactory(ScopedProvider component) {
        this.component = component;
    }

    /**
     * The argument order here differs from the constructor's: the services go first, and the
     * translation listener, which comes last here, is passed to CommentsAdapter before the
     * decoration. Keep that mapping intact when adding or moving parameters.
     */
    public final CommentsAdapter createCommentsAdapter(Fragment fragment, TextCallback callback, TimelineAuthorClickListener timelineAuthorClickListener,
                                                       LifecycleOwner lifecycleOwner, OpenImageHandler listener, CommentActionListener commentActionListener,
                                                       PaddedSpacingDecoration decoration, CommentTranslationListener listener2) {
        ScopedProvider $this$0 = this.component;
        ImageLoader imageLoader = (ImageLoader) $this$0.app.imageLoaderProvider.get();
        SessionStore sessionStore = (SessionStore) $this$0.app.sharedPrefsStorageProvider.get();
        AttachmentUploadRepository fileUploader = (AttachmentUploadRepository) $this$0.app.fileUploaderProvider.get();
        CapabilityStore eventBus = (CapabilityStore) $this$0.app.capabilityStoreProvider.get();
        // The download manager is created through the static createDownloadManager helper on each
        // call, while the other services are read from provider fields.
        return new CommentsAdapter(imageLoader, sessionStore, fileUploader, eventBus,
                AppComponentImpl.createDownloadManager($this$0.app),
                (app.sync2.TranslationsRepository) $this$0.app.translationsRepositoryBinding.get(),
                (markdown.MarkdownRenderer) $this$0.app.markdownRendererProvider.get(),
                fragment, callback, timelineAuthorClickListener, lifecycleOwner, listener,
                commentActionListener, listener2, decoration);
    }
}
