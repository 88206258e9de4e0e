package app.pages

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.actions.ActionLambda
import app.apps.ui.InjectableFragment
import androidx.core.content.ContextCompat
import app.di2.ScopeHolder
import app.home.news.SwitchLambda
import androidx.lifecycle.viewModelScope
import app.notifications.MultiCallback
import app.onboarding.FunctionObserver
import app.ui.binding.FragmentPagesListBinding
import com.hoc081098.viewbindingdelegate.viewBinding
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.pagesubscription.PageSubscriptionViewModel
import com.quaranix.messenger.android.io.persistence.data.Page
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class PageListFragment : InjectableFragment(R.layout.fragment_pages_list, 24),
    PageActionListener, PageItemClickedHandler {

    // Set by InjectableFragment's injection.
    lateinit var pagesAdapterFactory: app.di2.PagesAdapterFactory

    var scopeHolder: ScopeHolder? = null
    private val layoutManager by lazy(PagesListFactory(this, 1))
    val viewModel: PageSubscriptionViewModel by viewModels()
    @Suppress("UNCHECKED_CAST")
    private val binding by viewBinding(PagesListBinder.INSTANCE as (View) -> FragmentPagesListBinding)
    private val adapter by lazy(PagesListFactory(this, 0))

    /** The list's adapter, for the observer that submits each new page list. */
    @Suppress("UNCHECKED_CAST")
    val pageAdapter: androidx.paging.PagedListAdapter<Any, *>
        get() = adapter as androidx.paging.PagedListAdapter<Any, *>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.swipeRefreshLayout.apply {
            setColorSchemeColors(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.action_color
                )
            )
            // A pull to refresh is routed back through this fragment.
            setOnRefreshListener(MultiCallback(this@PageListFragment, 4))
        }
        binding.recyclerView.apply {
            // The layout manager and adapter come lazily from the same factory, so both are first
            // built here, after the view exists.
            layoutManager = this@PageListFragment.layoutManager as RecyclerView.LayoutManager
            adapter = this@PageListFragment.adapter as RecyclerView.Adapter<*>
        }
        // Shows the refresh indicator before local pages are cleared. LocalPageDeleter switches it
        // off once the reload finishes.
        viewModel.refreshState.value = true
        // The deleter runs blocking database calls, so it is launched on the IO dispatcher rather
        // than the main thread.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            LocalPageDeleter(viewModel)
        }
        // The observers are registered after the reload is launched. Page list and refresh state
        // changes then update the bound views.
        viewModel.pagedList.observe(viewLifecycleOwner, FunctionObserver(3, SwitchLambda(this, 4, binding)))
        viewModel.refreshState.observe(viewLifecycleOwner, FunctionObserver(3, ActionLambda(binding, 9)))
    }

    /**
     * A subscription changed on the "All" tab or on a page's screen changes which pages this list
     * holds: the subscribed tab, shown again once its first load is done, reloads from the start as a pull does.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.localPageType == Page.Companion.PageLocalType.SUBSCRIBED && viewModel.refreshState.value == false) MultiCallback(this, 4).onRefresh()
    }

    override fun onPageAction(pageItem: Page) {
        navigator().openPage(pageItem.id)
    }

    /** A tap on a page row opens the page, like the page's own action. */
    override fun onPageItemClicked(item: PageItem?) {
        item?.let { onPageAction(it.page) }
    }
}
