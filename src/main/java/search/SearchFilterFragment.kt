/*
 * Shows the list of search filters the user can pick from. On view creation it launches
 * loadFilters in the view model's scope and observes loadingState for the view's lifecycle. Apply
 * copies the adapter entries marked selected into the view model's selectedFilters. It then
 * re-emits the search fragment's term and leaves, either by popping the back stack or by
 * delegating to the activity's back handling. A filter selection callback removes that filter, by
 * id, from selectedFilters.
 */
package search

import kotlin.reflect.KProperty
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseScreenFragment
import app.onboarding.CreationExtrasSupplier
import app.onboarding.DefaultFactoryLambda
import app.onboarding.DelegatingSupplier
import app.onboarding.FunctionObserver
import app.onboarding.ViewModelStoreSupplier
import app.ui.binding.FragmentSearchFilterBinding
import app.actions.ActionLambda
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.search.SearchActivity
import com.quaranix.messenger.android.feature.search.SearchViewModel
import com.quaranix.messenger.android.io.persistence.data.SearchFilter
import comments.ModelFactory
import kotlinx.coroutines.launch
import com.hoc081098.viewbindingdelegate.viewBinding

class SearchFilterFragment : BaseScreenFragment(R.layout.fragment_search_filter), SearchFilterListener
{
    private val binding: FragmentSearchFilterBinding by viewBinding(FragmentSearchFilterBinding::bind)

    // Set in onAttach only when the context implements SearchHost. Apply casts it to
    // SearchActivity.
    private var listener: SearchHost? = null

    private val layoutManager by lazy(SearchFragmentProvider(this, 0))

    // Resolved once on first access, without synchronization. The three view model suppliers below
    // all read this same lazy, so the store, the creation extras and the default factory come from
    // one owner.
    private val storeOwner = lazy(LazyThreadSafetyMode.NONE, DelegatingSupplier(SearchFragmentProvider(this, 2), 3))

    private val viewModel: SearchViewModel by createViewModelLazy(SearchViewModel::class,
        ViewModelStoreSupplier(storeOwner, 3),
        CreationExtrasSupplier(storeOwner, 3),
        DefaultFactoryLambda(this, storeOwner, 3)
    )

    // Built on first access. The function-type cast is unchecked, so a factory returning another
    // type would only fail where the adapter is used.
    val adapter by lazy(ModelFactory.FACTORY_16 as () -> SearchFilterListAdapter)
    private val itemDecoration by lazy(SearchFragmentProvider(this, 1))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        (activity as AppCompatActivity?)?.setSupportActionBar(binding.filterToolbar)
        binding.filterToolbar.setNavigationOnClickListener(SearchBackClickListener(this, 0))
        with(binding.filterList) {
            adapter = this@SearchFilterFragment.adapter as SearchFilterListAdapter
            layoutManager = this@SearchFilterFragment.layoutManager as LinearLayoutManager
            addItemDecoration(itemDecoration as SearchFilterItemDecoration)
        }

        // Launched on every view creation. loadFilters returns early once loadingState holds a
        // list, so a recreated view keeps the filters already loaded.
        viewModel.launch { loadFilters(viewModel) }
        // Registered after the load is launched. LiveData hands its current value to a newly
        // active observer, so an already loaded list still reaches this one.
        viewModel.loadingState.observe(viewLifecycleOwner, FunctionObserver(8, ActionLambda(this@SearchFilterFragment, 14)))
        binding.filterText.setOnClickListener(SearchBackClickListener(this, 1))
    }

    override fun onFilterSelected(searchFilter: SearchFilter)
    {
        val selectedFilters = viewModel.selectedFilters //mutableLiveData
        val currentFilters = selectedFilters.value
        // Matches by id. If no entry matches, the list is left as it was, but the reassignment
        // below still notifies observers.
        currentFilters?.remove(currentFilters.find { it.id == searchFilter.id })
        selectedFilters.value = selectedFilters.value
    }

    override fun onResume()
    {
        super.onResume()
        // Requests the options menu on every resume, so the Apply item is offered whenever this
        // screen is showing.
        setHasOptionsMenu(true)
    }


    override fun onAttach(context: Context)
    {
        super.onAttach(context)
        if (context is SearchHost)
        {
            this.listener = context
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater)
    {
        setHasOptionsMenu(true)
        inflater.inflate(R.menu.menu_search_fiilters_fragment, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        // Only the Apply item is acted on. Every item, Apply included, returns false, so normal
        // menu processing continues afterwards.
        if (item.itemId == R.id.menuApplyFilters)
        {
            val selectedFilters = viewModel.selectedFilters
            // Replaces the whole selection with a new list of the adapter entries marked selected,
            // which notifies observers of selectedFilters.
            selectedFilters.value = (adapter as SearchFilterListAdapter).searchFilters.filter { it.selected }.toMutableList()
            this@SearchFilterFragment.listener?.run {
                val searchActivity = this as SearchActivity
                // re-emit the current term so the search screen refreshes with the new filters
                val searchTerm = searchActivity.searchFragment.viewModel.searchTerm
                searchTerm.value = searchTerm.value
                // With exactly one back stack entry, the fragment manager pops it. Otherwise
                // leaving is left to the activity's back handling.
                if (searchActivity.supportFragmentManager.backStackEntryCount == 1)
                {
                    searchActivity.supportFragmentManager.popBackStack()
                }
                else
                {
                    searchActivity.onBackPressed()
                }
            }
        }
        return false
    }

    companion object {
        /** The delegated properties of the fragment, the view binding first. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(SearchFilterFragment::binding)
    }
}
