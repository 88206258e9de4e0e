/*
 * Zero-argument factory whose kind picks what is built from a HomeChannelListFragment: kind 0
 * builds the channel selection controller and any other kind builds the ChannelsAdapter. The
 * dependencies are read from the fragment and its view model at call time, not when the factory is
 * made. A null one among the checked fields throws UninitializedPropertyAccessException naming the
 * property, so invoke must run after they are set.
 */
package app.home.channellist;

import com.quaranix.messenger.android.feature.home.channellist.ChannelsAdapter;

import app.base.FeatureManager;
import app.base.Navigator;

import app.date.DateTimeRenderer;

import app.render.ChannelPreviewMessageRenderer;

import imageloader.ImageLoader;

import markdown.MarkdownRenderer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelsAdapterFactory extends Lambda implements Function0 {
    public final int kind;
    public final HomeChannelListFragment fragment;

    public ChannelsAdapterFactory(HomeChannelListFragment homeChannelListFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = homeChannelListFragment;
    }

    @Override
    public final Object invoke() {
        FeatureManager featureManager = null;
        switch (this.kind) {
            case 0: {
                // The controller gets the adapter, the fragment and the feature manager, and the
                // feature manager comes from the view model rather than the fragment.
                ChannelsAdapter channelsAdapter = this.fragment.getAdapter();
                FeatureManager fragmentFeatureManager = this.fragment.getViewModel().getFeatureManager();
                if (fragmentFeatureManager != null) {
                    featureManager = fragmentFeatureManager;
                } else {
                    // Throws, so the controller is never built with a null feature manager.
                    Intrinsics.throwUninitializedPropertyAccessException("featureManager");
                }
                return new ChannelSelectionController(channelsAdapter, this.fragment, featureManager);
            }
            default: {
                Object companion = ChannelsAdapter.Companion;
                Navigator navigator = this.fragment.navigator();
                // Row clicks go through a ChannelItemNavigator built on the fragment's navigator.
                ChannelItemNavigator channelItemNavigator = new ChannelItemNavigator(navigator);
                ImageLoader imageLoader = this.fragment.imageLoader;
                if (imageLoader == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                    imageLoader = null;
                }
                DateTimeRenderer dateDayRendererWithTime = this.fragment.dateDayRendererWithTime;
                if (dateDayRendererWithTime == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dateDayRendererWithTime");
                    dateDayRendererWithTime = null;
                }
                ChannelPreviewMessageRenderer channelPreviewMessageRenderer = this.fragment.messageRenderer;
                if (channelPreviewMessageRenderer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("channelPreviewMessageRenderer");
                    channelPreviewMessageRenderer = null;
                }
                MarkdownRenderer markwon = this.fragment.markwon;
                if (markwon == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("markwon");
                    markwon = null;
                }
                // Reached only when all four fields are non-null, since each null check above
                // throws.
                return new ChannelsAdapter(channelItemNavigator, this.fragment, imageLoader, dateDayRendererWithTime, channelPreviewMessageRenderer, markwon);
            }
        }
    }
}
