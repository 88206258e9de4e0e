package app.home.channellist

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.widget.SearchView
import globalsearch.SearchMenuActionListener
import app.attachments.ViewUtils
import com.quaranix.messenger.android.feature.home.HomeActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseScreenFragment
import app.home.HomeHost
import app.ui.base.StateRenderer
import app.ui.binding.ChannelListBinding
import app.ui.binding.ChannelListBindingBase
import app.core2.setGone
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.home.channellist.ChannelListViewModel
import com.quaranix.messenger.android.feature.home.channellist.ChannelsAdapter
import kotlin.jvm.internal.Ref
import kotlin.reflect.KProperty

/**
 * The channels tab of the home screen: a paged, searchable list of the user's channels with an
 * empty state and pull to refresh. Subclasses supply the adapter.
 */
abstract class ChannelListFragment : BaseScreenFragment(R.layout.fragment_home_channels) {

    val viewModel: ChannelListViewModel by viewModels { defaultViewModelProviderFactory }

    private var _binding: ChannelListBindingBase? = null

    /** Valid between onViewCreated and onDestroyView. */
    val binding: ChannelListBindingBase
        get() = _binding ?: throw IllegalStateException("Binding is only valid while the view exists")

    abstract val adapter: ChannelsAdapter

    /** Shows the loading, empty or filled state each time a list state is set. */
    @JvmField
    val loadStateHandler = StateRenderer(
        HomeStateFunction(this, 0),
        HomeStateFunction(this, 1),
        HomeStateFunction(this, 2)
    )

    /** Whether the channels were loaded once; the host hears of each change. */
    @JvmField
    var hasInitialized = false

    /** The home screen, while the fragment is attached to one. */
    @JvmField
    var hostCallbacks: HomeHost? = null

    /** True while a non-blank search is entered. */
    @JvmField
    var isLoading = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostCallbacks = context as? HomeHost
    }

    override fun onDetach() {
        hostCallbacks = null
        super.onDetach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /** The toolbar's search: typing filters the list by channel and member names. */
    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.channels_search, menu)
        menu.findItem(R.id.channelsSearch)?.let { searchMenuItem ->
            (searchMenuItem.actionView as SearchView?)?.apply {
                maxWidth = Int.MAX_VALUE
                queryHint = getString(R.string.channels_search_title)
                setOnQueryTextListener(SearchQueryListener(this@ChannelListFragment, 0))
            }
            searchMenuItem.setOnActionExpandListener(SearchMenuActionListener(this@ChannelListFragment, 1))
        }
    }

    /** The channels tab, once active, names itself in the app bar and shows home's button that starts a new chat. */
    override fun hideAppBarContent() {
        super.hideAppBarContent()
        (activity as? HomeActivity)?.toolbarBinding?.apply {
            titleText.text = viewModel.channelsTitle
            titleText.contentDescription = viewModel.channelsTitle
            toolbar.contentDescription = viewModel.channelsTitle
        }
        (activity as? HomeActivity)?.binding?.fab?.let { ViewUtils.scaleIn(it, 200L, 0, 2) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DataBindingUtil.bind<ChannelListBindingBase>(view)
            ?: throw IllegalStateException("fragment_home_channels is not a data-binding layout")
        _binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        val recyclerView: RecyclerView = binding.channelsFragmentRecyclerView
        recyclerView.layoutManager = LayoutManagerFactory(this, 1).invoke() as RecyclerView.LayoutManager
        recyclerView.addItemDecoration(LayoutManagerFactory(this, 0).invoke() as RecyclerView.ItemDecoration)
        recyclerView.adapter = adapter

        // A pull to refresh reloads the list; the next update then keeps the scroll position.
        val refreshState = Ref.BooleanRef()
        binding.channelSwipeRefreshLayout.setOnRefreshListener {
            refreshState.element = true
            viewModel.setSearchInput("")
        }
        showLoadingState()
        viewModel.state.observe(viewLifecycleOwner, ChannelsLoadObserver(this, refreshState, 0))
    }

    override fun onDestroyView() {
        binding.channelsFragmentRecyclerView.adapter = null
        _binding = null
        super.onDestroyView()
    }

    fun showLoadingState() {
        val binding = binding
        binding.channelsFragmentEmptyChannelsView.visibility = View.GONE
        binding.channelsFragmentRecyclerView.visibility = View.GONE
        binding.channelSwipeRefreshLayout.isRefreshing = true
    }

    fun showEmptyState() {
        val binding = binding
        binding.channelsFragmentRecyclerView.visibility = View.GONE
        binding.channelsFragmentEmptyChannelsView.visibility = View.VISIBLE
        // Only the text that applies: nothing found while a search is entered, no chats yet without one.
        binding.nothingFoundText.setGone(!isLoading)
        (binding as ChannelListBinding).channelCountLabel.setGone(isLoading)
        binding.channelSwipeRefreshLayout.isRefreshing = false
    }

    fun showFilledState() {
        val binding = binding
        binding.channelsFragmentEmptyChannelsView.visibility = View.GONE
        binding.channelsFragmentRecyclerView.visibility = View.VISIBLE
        binding.channelSwipeRefreshLayout.isRefreshing = false
    }

    companion object {
        /** The fragment's delegated properties: the binding and the list's load state. */
        @JvmField
        val propertyDelegates: Array<KProperty<*>> = arrayOf(
            ChannelListFragment::binding,
            ChannelListFragment::loadStateHandler
        )

        @JvmStatic
        fun showLoadingState(fragment: ChannelListFragment) = fragment.showLoadingState()

        @JvmStatic
        fun showEmptyState(fragment: ChannelListFragment) = fragment.showEmptyState()
    }
}
