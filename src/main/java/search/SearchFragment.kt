/*
 * Runs the search screen: an input field, a result list and a horizontal row of chips for the
 * chosen filters, all driven by one SearchViewModel. Typing feeds a text watcher, and the view
 * model's debounced term drives the result display. selectedFilters, searchTerm and
 * communityAccessError are observed for the view's lifecycle. Removing a chip clears that filter
 * from selectedFilters and unmarks it in the loaded filter list, then sets the term again so the
 * search reruns. Tapping a community or page result opens it by id through headerHolder.
 */
package search

import kotlin.reflect.KProperty
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.news.SwitchLambda
import app.onboarding.CreationExtrasSupplier
import app.onboarding.DefaultFactoryLambda
import app.onboarding.DelegatingSupplier
import app.onboarding.FunctionObserver
import app.onboarding.ViewModelStoreSupplier
import app.timeline.details.ClickHandler
import app.ui.binding.FragmentSearchBinding
import app.ui.recyclerview.PaddedSpacingDecoration
import app.core2.JsonMapParser
import app.apps.ui.InjectableFragment
import app.pages.PageActionListener
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.search.SearchAdapter
import com.quaranix.messenger.android.feature.search.SearchViewModel
import com.quaranix.messenger.android.io.network.exceptions.CantAccessCommunitiesException
import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.Page
import com.quaranix.messenger.android.io.persistence.data.SearchFilter
import communities.CommunitySelectListener
import imageloader.ImageLoader
import javax.inject.Inject
import com.hoc081098.viewbindingdelegate.viewBinding

class SearchFragment : InjectableFragment(R.layout.fragment_search, 26),
    PageActionListener,
    CommunitySelectListener,
    SearchFilterListener {

    // Set by InjectableFragment's injection.
    lateinit var analyticsTracker: messaging.AnalyticsTracker

    private val binding:FragmentSearchBinding by viewBinding(FragmentSearchBinding::bind)

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Set in onAttach only when the context implements SearchHost, and otherwise stays null.
     */
    @JvmField
    var listener: SearchHost? = null

    /**
     * Resolved once on first access, without synchronization, and read by all three view model
     * suppliers below.
     */
    private val storeOwner = lazy(LazyThreadSafetyMode.NONE, DelegatingSupplier(ComponentProvider(this, 3), 4))
    /**
     * Left public because the filter screen reaches this view model's searchTerm through the
     * activity's searchFragment.
     */
    val viewModel: SearchViewModel by createViewModelLazy(SearchViewModel::class,
        ViewModelStoreSupplier(storeOwner, 4),
        CreationExtrasSupplier(storeOwner, 4),
        DefaultFactoryLambda(this, storeOwner, 4)
    )

    private val layoutManager by lazy(ComponentProvider(this, 0))
    internal val searchAdapter by lazy(ComponentProvider(this, 1))

    /**
     * Kept as the Lazy object itself; the chip adapter is only built the first time filterAdapter
     * below is read.
     */
    @JvmField
    val filtersAdapter = lazy(ComponentProvider(this, 2))
    private val filterAdapter by filtersAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        binding.searchToolbar.setNavigationOnClickListener(SearchFragmentClickListener(this, 0))

        viewModel.debouncedTerm.observe(
            viewLifecycleOwner,
            FunctionObserver(9, SwitchLambda(this, 7, binding))
        )

        // Each change to the chosen filters is handled here, whether from Apply or from a removed
        // chip.
        viewModel.selectedFilters.observe(viewLifecycleOwner, FunctionObserver(9, SearchInputHandler(this, 0)))
        // A new term, Apply or a chip's removal sets the term again: the last search's "nothing found" goes until its own results.
        viewModel.searchTerm.observe(viewLifecycleOwner) { app.attachments.ViewUtils.hide(binding.searchNoResultState) }

        with(binding.searchRecyclerView)
        {
            layoutManager = this@SearchFragment.layoutManager as LinearLayoutManager
            adapter = this@SearchFragment.searchAdapter as SearchAdapter
        }
        with(binding.selectedSearchFiltersRecyclerView)
        {
            // Orientation 0 is horizontal and the layout is not reversed, so chips run left to
            // right.
            layoutManager = LinearLayoutManager(this.context, 0, false)
            adapter = this@SearchFragment.filterAdapter as SearchFiltersAdapter
            addItemDecoration(PaddedSpacingDecoration(0, JsonMapParser.dpToPx(4), true))
        }
        binding.clearSearchField.setOnClickListener(ClickHandler(binding, 13, this))
        binding.searchInputField.apply {
            // The input field takes focus as soon as the view is created, ready for typing.
            requestFocus()
            addTextChangedListener(TextChangeWatcher(this@SearchFragment, 0))
        }
        binding.filters.setOnClickListener(SearchFragmentClickListener(this, 1))
    }

    /**
     * Removes the chip's filter from selectedFilters by equality, then reassigns the list so
     * observers are notified. After that it clears the selected flag on the entry with the same id
     * in the loaded list, keeping that list in step with the chips.
     */
    override fun onFilterSelected(searchFilter: SearchFilter)
    {
        val searchFilters = viewModel.selectedFilters
        (searchFilters.value as MutableList<SearchFilter>?)?.remove(searchFilter)
        searchFilters.value = searchFilters.value
        val list = viewModel.loadingState.value as MutableList<SearchFilter>?
        list?.firstOrNull { it.id == searchFilter.id }?.selected = false
        viewModel.run {
            // Setting the term re-emits it even when the text is unchanged, which reruns the
            // search with the reduced filters.
            searchTerm.value = binding.searchInputField.text.toString()
        }
    }

    override fun onSelect(item: Community) {
        try {
            // The catch below handles an access denial raised while opening the community.
            headerHolder.openCommunity(item.id)
        } catch (e: CantAccessCommunitiesException) {
            // Each denied attempt replaces this view's observer of communityAccessError, so only
            // one stays for this view's lifecycle.
            viewModel.communityAccessError.removeObservers(viewLifecycleOwner)
            viewModel.communityAccessError.observe(viewLifecycleOwner, FunctionObserver(9, SearchInputHandler(this, 1)))
        }
    }

    override fun onAttach(context: Context)
    {
        super.onAttach(context)
        if (context is SearchHost)
        {
            this.listener = context
        }
    }

    override fun onPageAction(pageItem: Page) {
        // Pages open by id through the same headerHolder as communities, with no error handling
        // here.
        headerHolder.openPage(pageItem.id)
    }

    companion object {
        /** The delegated properties of the fragment, the view binding first. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(SearchFragment::binding)
    }
}
