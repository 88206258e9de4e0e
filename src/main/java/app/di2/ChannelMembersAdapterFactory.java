package app.di2;

import com.quaranix.messenger.android.feature.channel.details.ChannelMembersAdapter;

import app.json.SessionStore;
import app.channel.contacts2.BaseChannelGroupDetailsActivity;
import imageloader.ImageLoader;
import tc.UserRoleRenderer;

/**
 * Builds member-list adapters for a channel details screen from singleton bindings.
 */
public final class ChannelMembersAdapterFactory {
    public final ViewModelFactory component;

    public ChannelMembersAdapterFactory(ViewModelFactory component) {
        this.component = component;
    }

    /**
     * The activity passed in is held by the adapter, so the adapter must not outlive that
     * activity.
     */
    public final ChannelMembersAdapter createChannelMembersAdapter(BaseChannelGroupDetailsActivity baseDetailsActivity) {
        ViewModelFactory $this$0 = this.component;
        ImageLoader imageLoader = (ImageLoader) $this$0.singletonComponent.imageLoaderProvider.get();
        SessionStore sessionStore = (SessionStore) $this$0.singletonComponent.sharedPrefsStorageProvider.get();
        UserRoleRenderer channelRoleResolver = (UserRoleRenderer) $this$0.singletonComponent.provider115.get();
        return new ChannelMembersAdapter(baseDetailsActivity, imageLoader, sessionStore, channelRoleResolver);
    }
}
