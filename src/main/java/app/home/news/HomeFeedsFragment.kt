/*
 * Hosts the home feed tabs in a pager backed by AppPagerAdapter and keeps the HomeActivity toolbar
 * title, floating button and app bar in step with the current tab. onViewCreated builds the
 * adapter from FeedsViewModel values and starts observing the feed and timeline lists, so
 * feedsTabAdapter is uninitialised before that call and members that touch it rely on it having
 * run. The current page's fragment is found through the child fragment manager by tag. Toolbar,
 * button and app bar changes happen only while the fragment is attached to a HomeActivity.
 */
package app.home.news

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewOutlineProvider
import androidx.fragment.app.viewModels
import app.apps.ui.InjectableFragment
import app.base.BaseScreenFragment
import util.fadeIn
import util.fadeOut
import app.sync2.TranslationsRepository
import timeline.TimelineFragment
import com.quaranix.bito.engage.android.R
import app.ui.binding.HomeFeedsBinding
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.home.news.FeedsViewModel
import com.hoc081098.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import home.HomeScreenHost
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFeedsFragment : InjectableFragment(R.layout.fragment_home_feeds, 16) {

    // Set by InjectableFragment's injection.
    lateinit var sessionStore: app.json.SessionStore
    lateinit var analyticsTracker: messaging.AnalyticsTracker
    lateinit var liveDataHolder: app.sync2.LiveDataHolder

    val binding by viewBinding(HomeFeedsBinding::bind)
    lateinit var feedsTabAdapter: AppPagerAdapter
    internal val mViewModel: FeedsViewModel by viewModels()
    /**
     * Exposes the same view-model instance as mViewModel.
     */
    val viewModel: FeedsViewModel get() = mViewModel

    /**
     * Applied to the app bar in resetScope only when non-null.
     */
    private var outlineProvider: ViewOutlineProvider? = null
    @Inject
    lateinit var translationsRepository: TranslationsRepository

    // Waits at most 100 times 50 ms for the activity and the tabs to be available
    suspend fun waitForTabs() : Unit {
        // The loop allows at most 100 delays of 50 ms, about 5 seconds, then returns whether or
        // not the tabs arrived, so callers cannot assume they exist afterwards.
        var i = 0
        while (activity == null || feedsTabAdapter.itemCount == 0) {
            if (i++ < 100) {
                delay(50)
            } else break
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        feedsTabAdapter = AppPagerAdapter(
            this@HomeFeedsFragment,
            mViewModel.feedType,
            mViewModel.senderName,
            mViewModel.senderAvatar,
            mViewModel.featureManager.canCreateTimelineItem()
        )
        // Mode 0 handles the feed item list and mode 1 the timeline list; both observers are tied
        // to the view lifecycle and stop when the view is destroyed.
        mViewModel.feedItems.observe(viewLifecycleOwner, AppTabsSetup(this, mode = 0))
        mViewModel.timelineFeedItems.observe(viewLifecycleOwner, AppTabsSetup(this, mode = 1))
        mViewModel.tabVisibility.observe(viewLifecycleOwner) { visible ->
            binding.feedsTabs.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }


    internal fun updateToolbarTitle() {
        if (activity is HomeActivity) {
            // With exactly one tab the title follows that tab's app; all three title observers are
            // cleared first so an earlier source cannot overwrite the new title. Zero or several
            // tabs use homeTitle.
            if (feedsTabAdapter.itemCount == 1) {
                mViewModel.timelineTitle.removeObservers(viewLifecycleOwner)
                mViewModel.storiesTitle.removeObservers(viewLifecycleOwner)
                mViewModel.newsTitle.removeObservers(viewLifecycleOwner)
                val appId = feedsTabAdapter.getApp(0).key
                if (appId == "timeline") {
                    mViewModel.timelineTitle.observe(
                        viewLifecycleOwner,
                        AppTabsSetup(this, 2)
                    )
                } else if (appId == "stories") {
                    mViewModel.storiesTitle.observe(
                        viewLifecycleOwner,
                        AppTabsSetup(this, 3)
                    )
                } else if (appId == "homepage") {
                    // The homepage title is set once from the display name and left unchanged when
                    // that name is null.
                    val displayName = feedsTabAdapter.getApp(0).displayName
                    displayName?.let {
                        setToolbarTitle(displayName)
                    }
                } else {
                    // Any other app key falls back to the news title.
                    mViewModel.newsTitle.observe(
                        viewLifecycleOwner,
                        AppTabsSetup(this, 4)
                    )
                }
            } else {
                setToolbarTitle(mViewModel.homeTitle)
            }
        }
    }

    internal fun setToolbarTitle(title: String) {
        if (activity is HomeActivity) {
            (activity as HomeActivity).toolbarBinding.titleText.run {
                // The title also becomes the content description of the text and the toolbar, so
                // screen readers announce it.
                text = title
                contentDescription = title
            }
            (activity as HomeActivity).toolbarBinding.toolbar.run {
                contentDescription = title
            }
        }
    }
    private fun updateFloatingButton() {
        if (activity is HomeActivity) {
            // The current page's fragment is looked up by the tag "f" followed by the pager's
            // current index.
            val f = childFragmentManager.findFragmentByTag("f" + binding.feedsPager.currentItem)
            (f as? BaseScreenFragment)?.let { fragment ->
                (activity as HomeActivity).apply {
                    // The button fades in only when menu item 100 is checked, the page is a
                    // TimelineFragment and the view model allows posting; otherwise it fades out.
                    // Nothing happens if no matching page fragment is found.
                    if (binding.bottomNavigation.menu.findItem(100).isChecked && fragment is TimelineFragment && viewModel.canCreatePost())
                        binding.fab.fadeIn(100)
                    else binding.fab.fadeOut(200)
                }
            }
        }
    }

    override fun hideAppBarContent() {
        super.hideAppBarContent()
        // Title and button update at once; the adapter refresh waits in a coroutine until the tabs
        // exist or the wait times out.
        updateToolbarTitle()
        updateFloatingButton()
        launch {
            waitForTabs()
            feedsTabAdapter.refreshAdapter()
        }
    }

    override fun resetScope() {
        super.resetScope()
        (activity as? HomeActivity)?.apply {
            binding.appBar.run {
                // Lifting on scroll is turned back on each time the scope resets.
                setLiftOnScroll(true)
                this@HomeFeedsFragment.outlineProvider?.let {
                    this.outlineProvider = it
                }
            }
        }
    }

    override fun onAfterViews() {
        // Forwards the call to the current page fragment only when both this fragment and that
        // page are added.
        if (isAdded) {
            val f =
                childFragmentManager.findFragmentByTag("f" + binding.feedsPager.currentItem)
            (f as? BaseScreenFragment)?.let {
                if (it.isAdded) {
                    it.onAfterViews()
                }
            }
        }
    }

    private var host: HomeScreenHost? = null

    /** The host told which app tab the pager opens, when it wants to know. */
    internal var listener: AppSelectedListener? = null

    override fun onAttach(context: Context) {
        // The host is kept only when the context implements HomeScreenHost; otherwise it stays
        // null.
        if (context is HomeScreenHost) {
            host = context
        }
        // Null whenever the context does not implement AppSelectedListener.
        listener = context as? AppSelectedListener
        super.onAttach(context)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only with more than one tab: the pager moves to a neighbouring page and back after 50
        // ms, so the current page is selected again after the change. Example: on page 0 it goes
        // to 1 then 0; on page 3 it goes to 2 then 3.
        if (binding.feedsTabs.tabCount > 1) {
            val currentPosition = binding.feedsPager.currentItem
            binding.feedsPager.apply {
                setCurrentItem(if (currentPosition > 0) currentPosition - 1 else currentPosition + 1)
                postDelayed({ setCurrentItem(currentPosition) }, 50)
            }
        }
    }
}
