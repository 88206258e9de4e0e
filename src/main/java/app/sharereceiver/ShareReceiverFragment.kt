package app.sharereceiver

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.quaranix.messenger.android.feature.home.channellist.ChannelsAdapter
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverActivity
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverChannelsAdapter
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ShareReceiverFragment : BaseChannelListFragment() {
    /**
     * Scoped to the activity, so the adapter, click handler and layout manager share one view
     * model with the host.
     */
    private val viewModel: ShareReceiverViewModel by viewModels({ requireActivity() })
    /**
     * Lazy because the activity is not attached when the fragment is constructed.
     */
    private val shareActivityLazy = lazy { activity as ShareReceiverActivity }

    @Inject
    lateinit var shareToChannelClickedHandlerFactory: ShareToChannelClickedHandler.Factory

    @Inject
    lateinit var shareReceiverChannelsAdapterFactory: ShareReceiverChannelsAdapter.Factory

    /**
     * Lazy so the injected factories are set before first use, which happens after injection in
     * onCreate.
     */
    private val channelsAdapterLazy = lazy {
        shareReceiverChannelsAdapterFactory.create(
            shareToChannelClickedHandlerFactory.create(
                navigator,
                viewModel,
                requireActivity()
            ),
            this,
            viewModel
        )
    }

    override fun getAdapter(): ChannelsAdapter = channelsAdapterLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new layout manager is built each time the view is created, so a recreated view never
        // reuses one tied to a destroyed list.
        val layoutManager by lazy {
            ShareReceiverLayoutManager(
                context = requireContext(),
                viewModel = viewModel
            )
        }
        binding.listView.layoutManager = layoutManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list is rebuilt whenever the loading flag or the shared URIs change; observing with
        // the fragment as owner keeps both observers for the fragment's lifetime.
        shareActivityLazy.value.viewModel.isLoading.observe(this, {
            updateList()
        })

        shareActivityLazy.value.viewModel.sharedUris.observe(this, {
            updateList()
        })
    }
}
