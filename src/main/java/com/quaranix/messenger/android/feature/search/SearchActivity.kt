package com.quaranix.messenger.android.feature.search

import kotlin.reflect.KProperty
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.commit
import app.photo.InjectedActivityBase
import com.quaranix.bito.engage.android.R
import app.ui.binding.SearchActivityBinding as ActivitySearchBinding
import com.quaranix.messenger.android.io.network.exceptions.CantAccessCommunitiesException
import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.Page
import com.hoc081098.viewbindingdelegate.viewBinding
import communities.CommunitySelectListener
import app.pages.PageActionListener
import search.SearchFragment
import search.SearchHost

class SearchActivity : InjectedActivityBase(R.layout.activity_search, 1), PageActionListener,
    CommunitySelectListener, SearchHost {

    private val viewModel: SearchViewModel by viewModels()
    internal val searchFragment: SearchFragment by lazy {
        supportFragmentManager.fragments.filterIsInstance<SearchFragment>().firstOrNull() ?: SearchFragment()
    }
    /** The view binding delegate, which the screen's click listener reads the binding through. */
    @JvmField
    val binding = viewBinding(ActivitySearchBinding::bind)
    private val activityBinding: ActivitySearchBinding by binding

    // Without access to communities, the no-permission text is shown instead.
    override fun onSelect(item: Community) {
        try {
            // Selecting a community id can throw CantAccessCommunitiesException, which is handled
            // below instead of propagating.
            navigator.openCommunity(item.id)
        } catch (e: CantAccessCommunitiesException) {
            // Each failed selection adds another observer, so repeated failures show the toast
            // once per registration.
            viewModel.noPermissionSubtitle.observe(this) {
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added on first creation only, into the binding's container; after
        // recreation the fragment manager restores it.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(activityBinding.container.id, searchFragment)
            }
        }
        // Observing keeps the debounced search LiveData active so its switchMap runs; results are
        // not used here.
        viewModel.debouncedTerm.observe(this) {

        }
    }

    override fun onPageAction(pageItem: Page) {
        navigator.openPage(pageItem.id)
    }

    companion object {
        /** The delegated properties of the screen, the view binding first. */
        @JvmField
        val bindingDelegates: Array<KProperty<*>> = arrayOf(SearchActivity::activityBinding)
    }
}
