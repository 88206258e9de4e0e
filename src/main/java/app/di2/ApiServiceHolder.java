/*
 * Factory for the share screen's channel click handler. create combines the caller's navigator,
 * view model and activity with services that it reads at call time from the app graph held by
 * scopedProvider.
 */
package app.di2;

import androidx.fragment.app.FragmentActivity;

import app.base.Navigator;
import app.sharereceiver.ShareReceiverClickHandler;
import app.sharereceiver.ShareToChannelClickedHandler;
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverViewModel;
import kotlin.coroutines.CoroutineContext;

public final class ApiServiceHolder implements ShareToChannelClickedHandler.Factory
{
    public final ScopedProvider scopedProvider;
    
    public ApiServiceHolder(final ScopedProvider scopedProvider) {
        this.scopedProvider = scopedProvider;
    }

    /** The share screen's channel click handler, with the app's repositories, scheduler and dispatcher. */
    @Override
    public ShareToChannelClickedHandler create(Navigator navigator, ShareReceiverViewModel shareReceiverViewModel, FragmentActivity activity) {
        AppComponentImpl app = scopedProvider.app;
        // Each call builds a new handler, and the arguments follow the order of the handler's
        // constructor.
        return new ShareReceiverClickHandler(navigator, app.createPostRepository(), AppComponentImpl.createCacheRepository(app),
                shareReceiverViewModel, Rx3Schedulers.of(app.apiSchedulerProvider.get()), app.errorHandler(),
                (CoroutineContext) app.coroutineContextProvider.get(), activity);
    }
}
