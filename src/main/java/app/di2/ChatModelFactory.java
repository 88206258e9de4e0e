/*
 * Builds the widget adapter for a chat screen. createChatModel mixes app-wide services, read from
 * the app graph on each call, with the screen-specific objects the caller passes in. Each call
 * returns a new WidgetAdapter, while the services come from the app's providers.
 */
package app.di2;

import kotlin.coroutines.CoroutineContext;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;

import app.sync2.TranslationsRepository;
import app.widgets.WidgetAppType;
import app.widgets.WidgetAdapter;
import app.channel.contacts.TextCallback;
import app.ui.recyclerview.PaddedSpacingDecoration;
import app.base.Navigator;
import app.base.DeepLinkRouter;
import app.webview.chooser.FileChooserClient;
import app.json.SessionStore;
import app.share.ShareHandler;
import markdown.MarkdownRenderer;
import imageloader.ImageLoader;
import poll.ui.WidgetActionListener;
import com.quaranix.messenger.android.feature.apps.content.InjectableFragment;

public final class ChatModelFactory {
    
    public final ScopedProvider scopedProvider;
    
    public ChatModelFactory(final ScopedProvider scopedProvider) {
        this.scopedProvider = scopedProvider;
    }
    
    public final WidgetAdapter createChatModel(final WidgetAppType appType, final ShareHandler shareHandler, final TextCallback textCallback, final PaddedSpacingDecoration decoration, final InjectableFragment fragment, final WidgetActionListener listener, final Navigator navigator, final DeepLinkRouter router, final FileChooserClient chooserClient) {
        final ScopedProvider scopedProvider = this.scopedProvider;
        final AppComponentImpl app = scopedProvider.app;
        // The image loader, session store, markdown renderer, the folderRepositoryProvider value,
        // API interface, coroutine context and translations repository come from the app graph.
        // The router, navigator and remaining parameters come from the caller, all in the order
        // WidgetAdapter's constructor takes them.
        return new WidgetAdapter((ImageLoader)scopedProvider.app.imageLoaderProvider.get(), router, navigator, (SessionStore)app.sharedPrefsStorageProvider.get(), (MarkdownRenderer)app.markdownRendererProvider.get(), (com.squareup.moshi.Moshi)app.folderRepositoryProvider.get(), (CoyoApiInterface)app.apiInterfaceProvider.get(), (CoroutineContext)app.coroutineContextProvider.get(), (TranslationsRepository)app.translationsRepositoryBinding.get(), appType, shareHandler, textCallback, decoration, fragment, listener, chooserClient);
    }
}
