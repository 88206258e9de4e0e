/*
 * Factory for the share screen's channel list adapter. create takes the click handler, the
 * fragment and the view model. It builds date and message-preview renderers from the fragment's
 * context and adds the image loader and markdown renderer from the app graph.
 */
package app.di2;

import android.content.Context;

import app.date.BaseDateDayRenderer;
import app.date.DateTimeRenderer;
import app.render.ChannelPreviewMessageRenderer;
import app.render.MessageRenderer;
import app.sharereceiver.ShareReceiverFragment;
import app.sharereceiver.ShareToChannelClickedHandler;
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverChannelsAdapter;
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverViewModel;
import imageloader.ImageLoader;
import markdown.MarkdownRenderer;
import time.TimeRenderer;

public final class RepositoryHolder implements ShareReceiverChannelsAdapter.Factory
{
    public final ScopedProvider scopedProvider;
    
    public RepositoryHolder(final ScopedProvider scopedProvider) {
        this.scopedProvider = scopedProvider;
    }

    /** The share screen's channel list, its dates and previews rendered for the fragment's context. */
    @Override
    public ShareReceiverChannelsAdapter create(ShareToChannelClickedHandler channelClickHandler, ShareReceiverFragment lifecycleOwner,
                                               ShareReceiverViewModel shareReceiverViewModel) {
        AppComponentImpl app = scopedProvider.app;
        // requireContext throws IllegalStateException when the fragment is not attached, so create
        // must be called while it is.
        Context context = lifecycleOwner.requireContext();
        // A new set of renderers is built on every call, bound to this context's resources.
        DateTimeRenderer dayRenderer = new DateTimeRenderer(new BaseDateDayRenderer(context.getResources()), new TimeRenderer(context));
        return new ShareReceiverChannelsAdapter(channelClickHandler, lifecycleOwner, (ImageLoader) app.imageLoaderProvider.get(),
                shareReceiverViewModel, dayRenderer, new ChannelPreviewMessageRenderer(new MessageRenderer(), context),
                (MarkdownRenderer) app.markdownRendererProvider.get());
    }
}
