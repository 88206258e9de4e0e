package communities

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import messaging.AnalyticsTracker
import app.apps.ui.InjectableFragment
import app.sync2.LiveDataHolder
import app.sync2.TranslationsRepository
import app.ui.binding.CommunitiesListFragmentBinding
import com.hoc081098.viewbindingdelegate.viewBinding
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.communities.CommunitiesAdapter
import com.quaranix.messenger.android.feature.communities.CommunitiesListViewModel
import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType
import imageloader.ImageLoader
import kotlinx.coroutines.launch

/**
 * One tab of the communities screen (joined, all or invitations, from the "communityLocalType"
 * argument): a paged list of community cards whose buttons join, request, accept, reject, cancel
 * or leave.
 */
class CommunitiesListFragment : InjectableFragment(R.layout.fragment_communities_list, 4),
    CommunityActionListener {

    lateinit var analyticsTracker: AnalyticsTracker

    lateinit var translationsRepository: TranslationsRepository

    /** Signals (likesLiveData) that the joined communities changed elsewhere. */
    lateinit var liveDataHolder: LiveDataHolder

    lateinit var imageLoader: ImageLoader

    val viewModel: CommunitiesListViewModel by viewModels()

    @Suppress("UNCHECKED_CAST")
    val binding by viewBinding(FragmentCommunitiesListBindingFunction.INSTANCE as (View) -> CommunitiesListFragmentBinding)

    /** Kind 0 of the factory builds the adapter, any other kind the layout manager. */
    val communitiesAdapter by lazy(CommunitiesListLayoutFactory(this, 0))

    val listLayoutManager by lazy(CommunitiesListLayoutFactory(this, 1))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = communitiesAdapter as CommunitiesAdapter
        binding.recycler.layoutManager = listLayoutManager as RecyclerView.LayoutManager
        // The invitations tab says so while it lists none.
        if (viewModel.communityLocalType == CommunityLocalType.INVITATIONS) binding.recycler.setEmptyView(binding.noInvitesText)
        binding.recycler.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }

        viewModel.pagedList.observe(viewLifecycleOwner) { adapter.submitList(it) }
        val showRefreshing = CommunityHeaderUpdater(binding, 2)
        viewModel.isLoading.observe(viewLifecycleOwner) { showRefreshing.invoke(it ?: false) }
        val showNoInvites = CommunityHeaderUpdater(binding, 1)
        viewModel.invitationEmptyState.observe(viewLifecycleOwner) { showNoInvites.invoke(it) }
        // A change of the joined communities elsewhere reloads the joined tab.
        val refreshJoined = CommunitiesListObserver(this, 2)
        liveDataHolder.likesLiveData.observe(viewLifecycleOwner) { if (it != null) refreshJoined.invoke(it) }
    }

    // The row's buttons by the adapter's kinds (CommunitiesAdapterClickListener): 1 join is
    // onAccept, 2 request to join onRequestJoin, 3 accept an invitation onReject, 4 cancel the
    // request onJoin, 5 reject the invitation onCancelRequest; 0, a tap on the row, onLeave.

    override fun onJoin(community: Community) = viewModel.onCommunityClicked(community)

    override fun onRequestJoin(community: Community) = join(community)

    override fun onAccept(community: Community) = join(community)

    override fun onCancelRequest(community: Community) = viewModel.onCommunityClicked(community)

    override fun onReject(community: Community) = join(community)

    /** A tap on the row opens the community. */
    override fun onLeave(community: Community) = navigator().openCommunity(community.id)

    /** The server answers a join with the new membership (member, requested or accepted); stored off the main thread. */
    private fun join(community: Community) {
        viewModel.launch { viewModel.communityRepository.joinCommunity(community) }
    }
}
