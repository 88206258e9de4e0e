/*
 * Lists the channels a shared item can be sent to, inside ShareReceiverActivity. The adapter is
 * built lazily from two factories, with a click handler wired to the navigator, the
 * activity-scoped ShareReceiverViewModel and the activity. onCreate observes the activity view
 * model's loading flag and shared URIs and rebinds every row whenever either changes.
 * onViewCreated adds a StickyHeaderDecoration to the list.
 */
package app.sharereceiver

import android.os.Bundle
import android.view.View
import app.di2.ActivityCoordinatorFactory
import app.di2.ApiServiceHolder
import app.di2.ChatPresenterFactory
import app.di2.FeatureFactory
import app.di2.RepositoryHolder
import app.error.ErrorHandler
import app.sync.ChatSyncCoordinator
import imageloader.ImageLoader
import androidx.fragment.app.viewModels
import com.quaranix.messenger.android.feature.home.channellist.ChannelsAdapter
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverActivity
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverChannelsAdapter
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ShareReceiverFragment : HiltFragment() {
    /**
     * Scoped to the hosting activity, so this fragment shares one instance with that activity's
     * other users of the same view model.
     */
    private val shareViewModel: ShareReceiverViewModel by viewModels({ requireActivity() })
    /**
     * The cast runs only on first use and is then cached. It throws if the fragment is detached or
     * hosted by another activity.
     */
    private val shareActivityLazy = lazy { activity as ShareReceiverActivity }

    // Filled by HiltFragment.injectOnce, typed as the DI container builds them.
    lateinit var activityCoordinatorFactory: ActivityCoordinatorFactory
    lateinit var chatPresenterFactory: ChatPresenterFactory
    lateinit var featureFactory: FeatureFactory
    lateinit var chatSyncCoordinator: ChatSyncCoordinator
    lateinit var imageLoader: ImageLoader
    lateinit var errorHandler: ErrorHandler
    lateinit var apiServiceHolder: ApiServiceHolder
    lateinit var repositoryHolder: RepositoryHolder

    @Inject
    lateinit var shareToChannelClickedHandlerFactory: ShareToChannelClickedHandler.Factory

    @Inject
    lateinit var shareReceiverChannelsAdapterFactory: ShareReceiverChannelsAdapter.Factory

    /**
     * Built on the first read of adapter, so the factories and navigator() must be ready by then.
     * Every later read returns the same adapter, the one updateList notifies.
     */
    private val channelsAdapterLazy = lazy {
        shareReceiverChannelsAdapterFactory.create(
            shareToChannelClickedHandlerFactory.create(
                navigator(),
                shareViewModel,
                requireActivity()
            ),
            this,
            shareViewModel
        )
    }

    override val adapter: ChannelsAdapter get() = channelsAdapterLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new header decoration is built each time the view is created, so a recreated view never
        // reuses one tied to a destroyed list.
        val layoutManager by lazy {
            StickyHeaderDecoration(
                requireContext(),
                shareViewModel
            )
        }
        binding.channelsFragmentRecyclerView.addItemDecoration(layoutManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment component's holders are the two factories (set by injectOnce in onAttach).
        shareToChannelClickedHandlerFactory = apiServiceHolder
        shareReceiverChannelsAdapterFactory = repositoryHolder
        // Both observers use the fragment as lifecycle owner, so they stop when it is destroyed.
        // The emitted values are ignored, and each change only triggers a full rebind.
        shareActivityLazy.value.viewModel.isLoading.observe(this, {
            updateList()
        })

        shareActivityLazy.value.viewModel.sharedUris.observe(this, {
            updateList()
        })
    }

    /** Rebinds the rows, which show the shared content's loading state. */
    private fun updateList() {
        // Rebinds every row, since nothing tells which rows changed.
        adapter.notifyDataSetChanged()
    }
}
