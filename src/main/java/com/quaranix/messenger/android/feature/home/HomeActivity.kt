/*
 * Runs the app's main screen as one bottom bar of tabs, each tab backed by a fragment kept alive
 * in one shared container. onCreate gets the tab list from the view model and, for each tab,
 * reuses the fragment restored under its tag or adds a new one. Only the first new fragment is
 * added visible and becomes activeFragment; all other new ones are added hidden. Tab changes hide
 * the active screen and show the chosen one, so each tab keeps its state. activeFragment must be
 * set before back handling or updateToolbarVisibility read it, and view-model LiveData drive the
 * banners, buttons and bars through observers registered in onCreate.
 */
package com.quaranix.messenger.android.feature.home

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.activity.viewModels
import androidx.appcompat.view.ActionMode
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.forEach
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.distinctUntilChanged
import app.base.BaseScreenFragment
import callbacks.FragmentCommitRunnable
import com.quaranix.bito.engage.android.BuildConfig
import com.quaranix.bito.engage.android.R
import app.ui.binding.HomeActivityBinding2
import app.ui.binding.HomeToolbarBinding
import globalsearch.GlobalSearchFragment
import globalsearch.SwitchClickListener
import app.home.channellist.ChannelListFragment
import app.home.channellist.HomeChannelListFragment
import app.contacts.ui.HomeContactsFragment
import app.dashboard.DashboardFragment
import app.menu.MenuNavigationsFragment
import app.home.news.HomeFeedsFragment
import timeline.TimelineFragment
import com.quaranix.messenger.android.views.CoyoLoadingDialog
import com.hoc081098.viewbindingdelegate.viewBinding
import globalsearch.LiveDataObserverWrapper
import app.apps.ui.InjectableActivity
import app.event.detail.EventJoinDialog
import home.ActivityBindingObserver
import home.HomeScreenHost
import app.home.BottomMenuItem
import app.home.BottomTab
import app.channel.ui.ChannelScreen
import app.home.DashboardHost
import app.home.HomeActivityHolder
import app.home.HomeActivityObserver
import app.home.MaintenanceHandler
import app.home.NewsOpenRunnable
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch
import language.AppLanguageFlow
import logging.Logger
import app.chat.NewsItem
import app.channel.ui.NotificationCanceller
import app.attachments.ViewUtils.dpToPx

/**
 * Main screen hosting the bottom navigation tabs.
 */
class HomeActivity : InjectableActivity(R.layout.activity_home, 16),
    DashboardHost, HomeScreenHost, app.home.HomeHost, app.home.ContactsHost {
    /** Shows the maintenance notice above the bottom navigation. */
    @JvmField
    var snackBarFactory: app.snackbar.SnackbarFactory = snackbar.DefaultSnackBarFactory()

    /**
     * Filled by injection; these fields are lateinit, so reading one before injection has run
     * throws.
     */
    @Inject
    lateinit var languageFlow: AppLanguageFlow

    @Inject
    lateinit var notificationCanceller: NotificationCanceller

    @Inject
    lateinit var eventJoinDialog: EventJoinDialog

    @Inject
    lateinit var imageLoader: imageloader.ImageLoader

    @Inject
    lateinit var contentFormatter: app.format.ContentFormatter

    /**
     * Bound lazily from the activity's content view on first access, so the layout must already be
     * set when either binding is first read.
     */
    val binding: HomeActivityBinding2 by viewBinding(HomeActivityBinding2::bind)
    val toolbarBinding: HomeToolbarBinding by viewBinding(HomeToolbarBinding::bind)
    /**
     * Scoped to this activity, so the same instance outlives configuration changes while the
     * fragments are restored around it.
     */
    val viewModel: HomeViewModel by viewModels()
    /**
     * The tab screen that is shown now. onCreate sets it to the first fragment it creates, or on
     * recreation to the restored fragment that is not hidden, and onRestoreInstanceState may
     * replace it with the saved tab's screen.
     */
    lateinit var activeFragment: BaseScreenFragment
    /**
     * A pending opening of a news item taken from an intent; onResume runs it once and clears it,
     * so a later intent arriving before resume replaces it.
     */
    private var newsOpenRunnable: NewsOpenRunnable? = null

    private val fragmentManager = supportFragmentManager

    /**
     * Replaced in onCreate by the view model's list. Each item's listener is the fragment of its
     * tab, or null for an invalid tab, and the first item is the screen that back navigation
     * returns to.
     */
    var bottomMenuItems = arrayListOf<BottomMenuItem>()


    /**
     * While an action mode runs, the button is hidden and the status bar tinted;
     * onSupportActionModeFinished undoes both.
     */
    override fun onSupportActionModeStarted(mode: ActionMode) {
        binding.fab.hide()
        // Menu items are disabled while selection mode runs and enabled again when it finishes.
        binding.bottomNavigation.menu.forEach { it.isEnabled = false}
        launch {
            window.statusBarColor = ContextCompat.getColor(this@HomeActivity, R.color.menu_semi_transparent)
        }
    }

    override fun onSupportActionModeFinished(mode: ActionMode) {
        binding.fab.show()
        binding.bottomNavigation.menu.forEach { it.isEnabled = true}
        launch {
            window.statusBarColor = ContextCompat.getColor(this@HomeActivity, R.color.bar_color_valid)
        }
    }

    /**
     * Back first yields to the active screen: when it reports app-bar content visible, nothing
     * more happens here. Otherwise a screen other than the first tab's goes back to the first tab,
     * and only on the first tab does the default back run. Example: on contacts, one back shows
     * the first tab and a second back leaves. With no items, or a first item without a screen,
     * back is consumed without effect.
     */
    override fun onBackPressed() {
        val active = activeFragment
        if (active.isAppBarContentVisible()) {
            return
        }
        bottomMenuItems.firstOrNull()?.let {
            val listener = it.listener
            if (listener != null) {
                if (activeFragment == listener) {
                    super.onBackPressed()
                } else {
                    // switchFragment already shows the screen, so only the menu item's checked
                    // mark is set here.
                    switchFragment(listener)
                    binding.bottomNavigation.menu.findItem(it.tab.menuId).isChecked = true
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Translations are updated before the tab list and titles are built from them.
        viewModel.updateTranslations(resources)

        // The title is cleared because updateToolbarVisibility shows the toolbar's own title text
        // or title image instead.
        setSupportActionBar(toolbarBinding.toolbar)
        supportActionBar?.apply {
            title = null
        }

        bottomMenuItems = viewModel.bottomMenuItems()

        // For each tab, the fragment restored under the tab's tag is reused; otherwise a new one
        // is made. Only while activeFragment is still unset does a new fragment get its own tag
        // passed as the active tag, which makes commitFragment add it visible; every later new one
        // gets null and is added hidden. Example: tabs [FEEDS, CHANNELS] on first launch add feeds
        // shown and channels hidden.
        bottomMenuItems.forEach { bottomMenuItem ->
            with (fragmentManager) {
                when (bottomMenuItem.tab) {
                    BottomTab.FEEDS -> {
                        // The cast assumes the tag holds a fragment of this class; a fragment of
                        // another type under it makes the cast throw.
                        bottomMenuItem.listener =
                            (findFragmentByTag("tag_feeds_container_fragment") ?: run {
                                val newFragment = HomeFeedsFragment()
                                val tag =
                                    if (!this@HomeActivity::activeFragment.isInitialized) {
                                        activeFragment = newFragment
                                        "tag_feeds_container_fragment"
                                    } else null
                                commitFragment(newFragment, tag, "tag_feeds_container_fragment")
                                newFragment
                            }) as HomeFeedsFragment
                        // A notification intent is checked for a news item on the feeds and home
                        // tabs. The extra is removed once a runnable is stored, so a second call
                        // in this loop finds nothing.
                        handleNewsIntent(intent)
                    }

                    BottomTab.HOME -> {
                        bottomMenuItem.listener =
                            (findFragmentByTag("tag_home_fragment") ?: run {
                                val newFragment = DashboardFragment()
                                val tag =
                                    if (!this@HomeActivity::activeFragment.isInitialized) {
                                        activeFragment = newFragment
                                        "tag_home_fragment"
                                    } else null
                                commitFragment(newFragment, tag, "tag_home_fragment")
                                newFragment
                            }) as DashboardFragment
                        handleNewsIntent(intent)
                    }

                    BottomTab.CHANNELS -> {
                        bottomMenuItem.listener =
                            (findFragmentByTag("tag_channels_fragment") ?: run {
                                val newFragment = HomeChannelListFragment()
                                val tag =
                                    if (!this@HomeActivity::activeFragment.isInitialized) {
                                        activeFragment = newFragment
                                        "tag_channels_fragment"
                                    } else null
                                commitFragment(newFragment, tag, "tag_channels_fragment")
                                newFragment
                            }) as ChannelListFragment
                    }

                    BottomTab.GLOBAL_SEARCH -> {
                        bottomMenuItem.listener =
                            (findFragmentByTag("tag_global_search_fragment") ?: run {
                                val newFragment = GlobalSearchFragment()
                                val tag =
                                    if (!this@HomeActivity::activeFragment.isInitialized) {
                                        activeFragment = newFragment
                                        "tag_global_search_fragment"
                                    } else null
                                commitFragment(newFragment, tag, "tag_global_search_fragment")
                                newFragment
                            }) as GlobalSearchFragment
                    }
                    BottomTab.CONTACTS -> {
                        bottomMenuItem.listener =
                            (findFragmentByTag("tag_contacts_fragment") ?: run {
                                val newFragment = HomeContactsFragment()
                                val tag =
                                    if (!this@HomeActivity::activeFragment.isInitialized) {
                                        activeFragment = newFragment
                                        "tag_contacts_fragment"
                                    } else null
                                commitFragment(newFragment, tag, "tag_contacts_fragment")
                                newFragment
                            }) as HomeContactsFragment
                    }

                    BottomTab.MORE -> {
                        bottomMenuItem.listener =
                            (findFragmentByTag("tag_menu_navigations_fragment") ?: run {
                                val newFragment = MenuNavigationsFragment()
                                val tag =
                                    if (!this@HomeActivity::activeFragment.isInitialized) {
                                        activeFragment = newFragment
                                        "tag_menu_navigations_fragment"
                                    } else null
                                commitFragment(newFragment, tag, "tag_menu_navigations_fragment")
                                newFragment
                            }) as MenuNavigationsFragment
                    }

                    BottomTab.TIMELINE -> {
                        bottomMenuItem.listener =
                            (findFragmentByTag("tag_timeline_fragment") ?: run {
                                val newFragment = TimelineFragment()
                                // The create permission is read only when the fragment is new; a
                                // restored fragment keeps the arguments it was saved with.
                                val bundle = Bundle().apply {
                                    putBoolean(
                                        "createTimelineItemPermission",
                                        viewModel.featureManager.canCreateTimelineItem()
                                    )
                                }
                                newFragment.arguments = bundle
                                val tag =
                                    if (!this@HomeActivity::activeFragment.isInitialized) {
                                        activeFragment = newFragment
                                        "tag_timeline_fragment"
                                    } else null
                                commitFragment(newFragment, tag, "tag_timeline_fragment")
                                newFragment
                            }) as TimelineFragment
                    }

                    // An invalid tab has no screen; it only gets its menu item below.
                    BottomTab.INVALID -> Unit
                }
            }
            // Every item gets a menu entry, invalid tabs included, with the tab's menuId as item
            // id, an empty title and the item's icon, in list order.
            binding.bottomNavigation.menu.add(
                Menu.NONE, bottomMenuItem.tab.menuId, Menu.NONE, ""
            ).setIcon(bottomMenuItem.drawableId)
        }

        binding.bottomNavigation.apply {
            // The first state set matching wins: checked items get the checked color, and the
            // empty set matches every other state.
            itemIconTintList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf()
                ),
                intArrayOf(
                    ContextCompat.getColor(this@HomeActivity, R.color.tabbar_item_checked_color),
                    ContextCompat.getColor(this@HomeActivity, R.color.tabbar_item_color),
                )
            )

            setOnItemReselectedListener(HomeActivityHolder(this@HomeActivity))
        }

        // Each observer is tied to this activity's lifecycle, so it gets values only while the
        // activity is started and is dropped when it is destroyed.
        viewModel.maintenanceEnabled
            .observe(this@HomeActivity, LiveDataObserverWrapper(2, MaintenanceHandler(this@HomeActivity, binding, 0)))
        viewModel.showFatalError
            .observe(this@HomeActivity, LiveDataObserverWrapper(2, MaintenanceHandler(this@HomeActivity, binding, 1)))
        viewModel.showAsyncError
            .observe(this@HomeActivity, LiveDataObserverWrapper(2, MaintenanceHandler(this@HomeActivity, binding, 2)))
        viewModel.showAsyncErrorLong
            .observe(this@HomeActivity, LiveDataObserverWrapper(2, MaintenanceHandler(this@HomeActivity, binding, 3)))

        viewModel.remoterHasMessage
            .observe(this@HomeActivity, LiveDataObserverWrapper(2, MaintenanceHandler(this@HomeActivity, binding, 4)))

        // INVISIBLE keeps the button's space in the layout; it appears only when the
        // fab-visibility observer below shows it.
        with (binding.fab) {
            visibility = View.INVISIBLE
            // The button's action depends on the tab: a new chat on the channels tab, a story on
            // the feeds tabs.
            setOnClickListener(SwitchClickListener(binding, 2, this@HomeActivity))
        }

        viewModel.clickChannel
            .observe(this@HomeActivity, LiveDataObserverWrapper(2, HomeActivityObserver(this, 9)))

        viewModel.createChatClicked
            .observe(this@HomeActivity, LiveDataObserverWrapper(2, HomeActivityObserver(this, 10)))

        with(viewModel.sessionClearedEvent) {
            observe(this@HomeActivity,
                LiveDataObserverWrapper(2, HomeActivityObserver(this@HomeActivity, 0)))
        }

        viewModel.openChannelBookmarks
            .observe(this@HomeActivity, LiveDataObserverWrapper(2, ActivityBindingObserver(this, binding, 1)))

        viewModel.onLanguageChanged
            .observe(this@HomeActivity, LiveDataObserverWrapper(2, HomeActivityObserver(this, 1)))

        viewModel.bottomNavVisibility.value.observe(
            this@HomeActivity,
            LiveDataObserverWrapper(2, HomeActivityObserver(this, 2))
        )

        viewModel.fabVisibility.value.observe(
            this@HomeActivity,
            LiveDataObserverWrapper(2, HomeActivityObserver(this, 3))
        )
        // Only changed values reach the toolbar observer, so repeated equal values do not reapply
        // visibility.
        viewModel.toolbarVisibility.value.distinctUntilChanged().observe(
            this@HomeActivity,
            LiveDataObserverWrapper(2, HomeActivityObserver(this, 4))
        )

        viewModel.data.observe(this@HomeActivity,
            LiveDataObserverWrapper(2, HomeActivityObserver(this, 5)))

        viewModel.activityThrowsEvent.observe(this@HomeActivity,
            LiveDataObserverWrapper(2, HomeActivityObserver(this, 7)))

        // On recreation the loop above finds every screen restored, none new: the one the
        // fragment manager restored as shown is the active one.
        if (!this::activeFragment.isInitialized) {
            // Requires at least one restored tab screen that is not hidden; first throws if every
            // one is hidden or there are none.
            activeFragment = bottomMenuItems.mapNotNull { it.listener }.first { !it.isHidden }
        }
        // Must follow the assignment above, because it reads activeFragment.
        updateToolbarVisibility()

        with(binding.bottomNavigation) {
            // Only a fresh start selects the item that matches the active screen's tag; on
            // recreation onRestoreInstanceState selects the saved item. Example: channels as first
            // tab selects 101, and any tag not listed, such as the menu screen's, selects 104.
            if (savedInstanceState == null) {
                if (this@HomeActivity::activeFragment.isInitialized) {
                    when(activeFragment.tag) {
                        "tag_feeds_container_fragment" -> {
                            selectedItemId = 100
                        }
                        "tag_channels_fragment" -> {
                            selectedItemId = 101
                        }

                        "tag_global_search_fragment" -> {
                            selectedItemId = 102
                        }

                        "tag_contacts_fragment" -> {
                            selectedItemId = 103
                        }

                        "tag_timeline_fragment" -> {
                            selectedItemId = 105
                        }

                        "tag_home_fragment" -> {
                            selectedItemId = 106
                        }

                        else -> {
                            selectedItemId = 104
                        }
                    }
                }
            }
        }
        viewModel.joinSessionResponseLiveData.observe(this@HomeActivity,
            LiveDataObserverWrapper(2, HomeActivityObserver(this, 8)))
        // Registered only after the initial selection above, so the selection made during onCreate
        // does not reach this listener.
        binding.bottomNavigation.setOnItemSelectedListener(HomeActivityHolder(this))
    }

    /**
     * The second parameter is the active screen's tag or null. The fragment is added hidden unless
     * that tag equals its own tag: "tag_home_fragment" against "tag_home_fragment" adds it shown,
     * and null always adds it hidden. commit() is asynchronous; the runnable runs once the
     * transaction has been carried out.
     */
    private fun commitFragment(newFragment: BaseScreenFragment, activeFragment: String?, fragmentTag: String) {
        val hidden = activeFragment != fragmentTag
        val onCommit = FragmentCommitRunnable(18, activeFragment, fragmentTag, newFragment)
        val transaction = fragmentManager.beginTransaction()
            .add(binding.fragmentContainer.id, newFragment, fragmentTag)
        if (hidden) {
            transaction.hide(newFragment)
        }
        transaction.runOnCommit(onCommit)
        transaction.commit()
    }

    /**
     * onResume also passes getIntent() here. Because setIntent is not called, that replays the
     * starting intent, and the extras removed below keep the replay from repeating the work.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleNewsIntent(intent)
        // An external news item is stored with a mode other than the notification one; the flag is
        // removed only when a news item was found.
        if (intent?.extras?.containsKey("fromExternal") == true) {
            (intent.extras?.getSerializable("newsItem") as? NewsItem)?.let {
                newsOpenRunnable = NewsOpenRunnable(this, it, 1)
                intent.removeExtra("fromExternal")
            }
        }
        // -1 means no tab was asked for, and any non-negative position makes the bar visible.
        // Positions 0, 1 and 2 select their tab only when the view model enables it, 4 always
        // selects, and others only show the bar. Example: 1 with channels disabled shows the bar
        // and keeps the current selection.
        val tabPosition = intent?.getIntExtra("key_tab_to_select", -1)
        if (tabPosition != null && tabPosition > -1) {
            binding.bottomNavigation.visibility = View.VISIBLE
        }
        when (tabPosition) {
            0 -> if (viewModel.feedsLabel.value) {
                binding.bottomNavigation.selectedItemId = 100
            }

            1 -> if (viewModel.channelsEnabled.value) {
                binding.bottomNavigation.selectedItemId = 101
            }

            2 -> if (viewModel.searchEnabled.value) {
                binding.bottomNavigation.selectedItemId = 102
            }

            4 -> {
                binding.bottomNavigation.selectedItemId = 104
            }
        }

        // A stored deep link is handled only when its host equals the saved domain, and it is
        // cleared either way, so each link is tried once. An empty value means none is stored.
        with(sharedPrefs.deepLink) {
            if (isNotEmpty()) {
                val uri = Uri.parse(this)

                if (sharedPrefs.getDomain() == uri.host) {
                    appState.handleUrl(uri.toString())
                }

                sharedPrefs.deepLink = ""
            }
        }

        // Removing the key keeps the replay from onResume from selecting the same tab again.
        intent?.removeExtra("key_tab_to_select")
    }

    private fun handleNewsIntent(intent: Intent?) {
        if (intent?.extras?.containsKey("fromNotification") == true) {
            (intent.extras?.getSerializable("newsItem") as? NewsItem)?.let {
                newsOpenRunnable = NewsOpenRunnable(this, it, 0)
                intent.removeExtra("fromNotification")
            }
        }
    }

    /**
     * The selected menu item id is written before super saves the rest of the state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("current-tab", binding.bottomNavigation.selectedItemId)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // A missing key gives 0. When no item has that id, activeFragment stays as onCreate set
        // it.
        val selectedItemId = savedInstanceState.getInt("current-tab")
        // Runs after onCreate, so the tab listeners are already registered when the saved item is
        // selected.
        binding.bottomNavigation.selectedItemId = selectedItemId
        bottomMenuItems.find { it.tab.menuId == selectedItemId }?.listener?.let { listener ->
            activeFragment = listener
        }
    }

    override fun onResume() {
        super.onResume()
        // The current intent is processed again on every resume, so extras that are not removed
        // are handled each time.
        intent?.let {
            onNewIntent(it)
        }
        // The pending news item opens only after the activity is resumed, and at most once.
        newsOpenRunnable?.run()
        newsOpenRunnable = null

        // A screen reader counts as active only when accessibility is on and touch exploration is
        // enabled; each resume logs the result.
        val am = this.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        if(am.isEnabled && am.isTouchExplorationEnabled) {
            viewModel.logScreenReaderEvents(true)
            Logger.log("TalkBack Feature is Active")
        }
        else
        {
            viewModel.logScreenReaderEvents(false)
            Logger.log("TalkBack Feature is not Active")
        }

        // Two analytics events are sent on every resume, not only on the first start.
        viewModel.logFirebaseEvent("coyo_engage_screen_home")
        "Landing".apply(viewModel::logMixpanelEvent)
    }

    /**
     * Does nothing when the screen is already active. Otherwise one transaction hides the current
     * screen and shows the new one with fades, and the commit runnable gets both screens; this
     * method does not itself reassign activeFragment.
     */
    fun switchFragment(fragment: BaseScreenFragment) {
        if (activeFragment == fragment) {
            return
        }
        val previousFragment = activeFragment

        fragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
            .hide(activeFragment)
            .show(fragment)
            .runOnCommit(FragmentCommitRunnable(17, this, fragment, previousFragment))
            .commit()
    }

    /** The toolbar's loading indicator turns until the channels tab has loaded its list. */
    override fun onChannelsInitialized(initialized: Boolean) = setLoadingIndicator(!initialized)

    /** The toolbar's loading indicator turns while the contacts tab syncs its contacts. */
    override fun onContactSyncStateChanged(isSyncing: Boolean) = setLoadingIndicator(isSyncing)

    /**
     * Visible starts a rotation about the view's center, one full turn per 1000 ms, repeating
     * without end; hidden clears the animation. Calling it again while visible restarts the
     * rotation from 0 degrees.
     */
    private fun setLoadingIndicator(visible: Boolean) {
        with(toolbarBinding.loadingIndicator) {
            isVisible = visible
            if (visible) {
                val rotateAnimation = RotateAnimation(0f, 360f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f).also {
                    it.duration = 1000
                    it.repeatCount = Animation.INFINITE
                }

                this.startAnimation(rotateAnimation)

            } else {
                this.clearAnimation()
            }
        }
    }

    /**
     * Opens the contacts tab's new colleagues panel (its header was tapped): the app bar expands
     * so the whole panel shows, and its list goes back to the first colleague.
     */
    fun openNewColleagues() {
        binding.appBar.setExpanded(true, true)
        // Only children that are contact item layouts have their list scrolled; with none, only
        // the app bar expands.
        binding.homeActivityAdditionalAppBarContent.children
            .filterIsInstance<app.contacts.ui.ContactItemLayout>()
            .forEach { it.binding.colleaguesList.scrollToPosition(0) }
    }

    /** Shows the bottom navigation bar (the menu screen shows it at once), fading it in when [animate]. */
    override fun showBottomBar(animate: Boolean) {
        if (animate) app.attachments.ViewUtils.fadeIn(binding.bottomNavigation) else binding.bottomNavigation.visibility = View.VISIBLE
    }

    /**
     * A shown badge is created once per tab, or reused, and set 2 dp right and 1 dp up, since the
     * vertical offset is negative. A hidden badge is removed. No number is set on it here.
     */
    fun setTabBadge(tab: BottomTab, visible: Boolean) {
        val horizontalOffsetPx = dpToPx(2)
        val verticalOffsetPx = dpToPx(-1)
        with(binding.bottomNavigation) {
            if (visible) {
                val badgeDrawable = getOrCreateBadge(tab.menuId)
                badgeDrawable.apply {
                    horizontalOffset = horizontalOffsetPx
                    verticalOffset = verticalOffsetPx
                }
            } else {
                removeBadge(tab.menuId)
            }
        }
    }

    /**
     * Opens the screen of an app menu row: the menu tab's click handler runs the entry for it
     * (events is its default entry). Nothing happens while the menu tab has no screen.
     */
    fun onNavigationItemClicked(item: app.menu.NavigationViewItem) {
        val menu = bottomMenuItems.firstOrNull { it.tab == BottomTab.MORE }?.listener as? MenuNavigationsFragment ?: return
        // This when covers every entry without an else, so adding an entry to the menu items
        // requires an index here before the code compiles.
        val selector = when (item) {
            app.menu.NavigationViewItem.PAGES -> 0
            app.menu.NavigationViewItem.COMMUNITIES -> 1
            app.menu.NavigationViewItem.SETTINGS -> 2
            app.menu.NavigationViewItem.ABOUT -> 3
            app.menu.NavigationViewItem.SIGN_OUT -> 4
            app.menu.NavigationViewItem.SAVED_ITEMS -> 5
            app.menu.NavigationViewItem.EVENTS -> 6
        }
        app.menu.MenuClickListener(menu, selector).onClick(binding.root)
    }

    /** Acts on the session errors that the view model reports (sign-out, forced update, ...). */
    val errorHandler: Lazy<session.logout.SessionStatusHandler> = lazy { connectivityMonitor.createChatPresenter(navigator) }

    /** The signed-in user's session, as the home screen's observers ask about it. */
    fun session() = app.home.HomeSession(sharedPrefs)

    /**
     * The title image replaces the title text only when the application id does not start with the
     * package prefix in the check and the feeds screen is active. Example: such a build on feeds
     * shows the image and hides the text; on any other tab it shows the text.
     */
    fun updateToolbarVisibility() {
        val isFeeds = BuildConfig.APPLICATION_ID.startsWith("com.quaranix.messenger.android").not()
                && activeFragment is HomeFeedsFragment
        toolbarBinding.titleText.isGone = isFeeds
        toolbarBinding.titleImage.isVisible = isFeeds
    }

}
