/*
 * Applies one value to the home feeds screen, with its meaning chosen by the mode given at
 * construction: mode 0 takes a list of apps and builds the feed tabs and pager, mode 1 takes a
 * Boolean that shows or hides the tab strip, and any other mode takes a String for the toolbar
 * title. Because it implements Function1<Any?, Unit>, an instance can be passed wherever an (Any?)
 * -> Unit callback is expected. Each branch casts the value unchecked, so a value of the wrong
 * type for the mode throws ClassCastException.
 */
package app.home.news

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import app.apps.ui.AppKeyName
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.model.receive.AppResponse
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class AppTabsSetup(private val homeFeedsFragment: HomeFeedsFragment, private val mode : Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when(mode){
            0->{
                with(homeFeedsFragment) {
                    (value as List<AppResponse>).forEach { appResponse ->
                        val name = appResponse.displayName
                        // An app that already has a display name is added unchanged; only nameless
                        // apps fall through to the key lookup below, and a nameless app whose key
                        // matches no branch gets no tab at all.
                        if (!name.isNullOrEmpty())
                            feedsTabAdapter.addApp(appResponse)
                        else {
                            when (appResponse.key) {
                                "timeline" -> if (mViewModel.feedType == TimelineType.USER_TIMELINE) {
                                    // Example: a nameless "timeline" app on a USER_TIMELINE feed
                                    // is added under the contact_activity_tab text; on any other
                                    // feed type it gets timeline_title instead.
                                    feedsTabAdapter.addApp(appResponse.copy(displayName = translationsRepository.getTextBlocking(R.string.contact_activity_tab)))
                                } else {
                                    feedsTabAdapter.addApp(appResponse.copy(displayName = translationsRepository.getTextBlocking(R.string.timeline_title)))
                                }
                                "blog" -> feedsTabAdapter.addApp(appResponse.copy(displayName = translationsRepository.getTextBlocking(R.string.news_title)))
                                "file-library" -> feedsTabAdapter.addApp(appResponse.copy(displayName = translationsRepository.getTextBlocking(R.string.documents_title)))
                                "non_native_apps" -> feedsTabAdapter.addApp(appResponse.copy(displayName = translationsRepository.getTextBlocking(R.string.shared_all_apps_title)))
                                "community_info" -> feedsTabAdapter.addApp(appResponse.copy(displayName = translationsRepository.getTextBlocking(R.string.shared_info)))
                                "page_info" -> feedsTabAdapter.addApp(appResponse.copy(displayName = translationsRepository.getTextBlocking(R.string.shared_info)))
                                "user_profile" -> feedsTabAdapter.addApp(appResponse.copy(displayName = translationsRepository.getTextBlocking(R.string.shared_info)))
                                "wiki" -> feedsTabAdapter.addApp(appResponse)
                                "content" -> if (mViewModel.isCssStylesEnabled()) {
                                    // Nameless "wiki" apps, and "content" apps only while CSS
                                    // styles are enabled, are added with their empty name kept.
                                    feedsTabAdapter.addApp(appResponse)
                                }

                                "notifications" -> feedsTabAdapter.addApp(appResponse.copy(displayName = translationsRepository.getTextBlocking(R.string.tab_notifications_title)))

                                // Stories get their own tab unless the app is set up as home app
                                "stories" -> if (!mViewModel.homeAppManager.isHomeAppEnabled() || !mViewModel.homeAppManager.settings.prefs.getBoolean("home_app", false).get()) {
                                    // The stories tab is skipped only when the home app is enabled
                                    // and its "home_app" preference is also true.
                                    feedsTabAdapter.addApp(appResponse.copy(displayName = translationsRepository.getTextBlocking(R.string.tab_stories_title)))
                                }

                            }
                        }
                    }

                    updateToolbarTitle()
                    val binding = homeFeedsFragment.binding

                    binding.feedsPager.apply {
                        adapter = feedsTabAdapter

                        // Swiping is turned off, so pages change only through tab clicks or
                        // setCurrentItem.
                        isUserInputEnabled = false
                        // Keeps every page alive off screen; the guard matters because ViewPager2
                        // rejects a limit of 0, which an empty app list would give.
                        if (feedsTabAdapter.itemCount > 0) {
                            offscreenPageLimit = feedsTabAdapter.itemCount
                        }
                    }
                    // When the fragment was opened with editProfileEnabled, the pager jumps to the
                    // user profile tab and the listener, if set, is told that app was selected.
                    arguments?.let { bundle ->
                        if (bundle.getBoolean("editProfileEnabled", false)) {
                            (binding.feedsPager).setCurrentItem(feedsTabAdapter.indexOfApp(AppKeyName.USER_PROFILE))
                            listener?.onAppSelected(AppKeyName.USER_PROFILE)
                        }
                    }
                    var scrollState = ViewPager2.SCROLL_STATE_IDLE
                    binding.feedsPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {
                        }

                        override fun onPageSelected(position: Int) {
                        }

                        override fun onPageScrollStateChanged(state: Int) {
                            scrollState = state
                        }
                    })
                    // Links tabs to pages; each tab is titled with its app's name.
                    TabLayoutMediator(
                        binding.feedsTabs,
                        binding.feedsPager
                    ) { tab, position -> tab.text = feedsTabAdapter.getApp(position).displayName }.attach()
                    // Tabs are centered, use action_color for the selection indicator and switch
                    // without smooth scrolling.
                    binding.feedsTabs.apply {
                        setSelectedTabIndicatorColor(ContextCompat.getColor(context, R.color.action_color))
                        tabGravity = TabLayout.GRAVITY_CENTER
                        isSmoothScrollingEnabled = false
                    }
                    // The app opened (by its id, else the first of its key) is selected after the
                    // mediator has created the tabs; an unknown index finds no tab and nothing is selected.
                    mViewModel.selectedFeedTab?.let { appKeyName ->
                        binding.feedsTabs.getTabAt(feedsTabAdapter.indexOfApp(appKeyName, mViewModel.appId))?.select()
                    }
                }
            }
            1 -> {
                // Mode 1 only shows or hides the tab strip; the pager and its pages are left as
                // they are.
                homeFeedsFragment.binding.feedsTabs.isVisible = (value as Boolean)
            }
            else -> {
                // Any mode other than 0 or 1 treats the value as the toolbar title text.
                homeFeedsFragment.setToolbarTitle(value as String)
            }
        }
    }
}
