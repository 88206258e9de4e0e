/*
 * Builds the communities screen: a collapsing toolbar with back and search actions, and tabs over
 * a pager of community lists. The toolbar title comes from the translations repository as LiveData
 * that follows this activity's lifecycle. Tabs are created by a TabLayoutMediator. An intent flag
 * can preselect the invitations tab after the mediator has built the tabs. Each creation logs one
 * navigation event and one state change.
 */
package com.quaranix.messenger.android.feature.communities

import kotlin.reflect.KProperty
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hoc081098.viewbindingdelegate.viewBinding
import communities.CommunitiesListActivityClickListener
import communities.CommunitiesPagerAdapter
import app.ui.binding.CommunitiesListBinding as ActivityCommunitiesListBinding
import app.ui.binding.ToolbarDetailScreenBinding as ViewDetailScreenToolbarBinding
import messaging.AnalyticsTracker
import messaging.CommunitiesNavigation
import javax.inject.Inject
import app.channel.ui.UiActionCallback
import pager.FutureStep
import app.sync2.TranslationsRepository
import app.onboarding.FunctionObserver as CallbackObserver
import app.apps.ui.InjectableActivity

class CommunitiesListActivity : InjectableActivity(R.layout.activity_communities_list, 7) {
    @Inject
    lateinit var translationsRepository: TranslationsRepository

    @Inject
    lateinit var coyoFirebaseDataService: AnalyticsTracker

    /**
     * The toolbar is an included layout, so it is bound from its root view, found by id, and not
     * from the whole content view.
     */
    internal val toolbarBinding by viewBinding{ ViewDetailScreenToolbarBinding.bind(it.findViewById(R.id.toolbar)) }
    internal val binding by viewBinding { ActivityCommunitiesListBinding.bind(it) }
    private val pagerAdapter by lazy { CommunitiesPagerAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(toolbarBinding.toolbar)
        supportActionBar?.title = null
        val lp = toolbarBinding.toolbar.layoutParams as AppBarLayout.LayoutParams
        // SCROLL with ENTER_ALWAYS makes the toolbar scroll away with the content and come back on
        // any downward scroll, even away from the top.
        lp.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
        translationsRepository.observeText(R.string.communities_title)
            .observe(this, CallbackObserver(19, UiActionCallback(this, 10)))
        toolbarBinding.backButton.setOnClickListener(CommunitiesListActivityClickListener(this, 0))
        toolbarBinding.searchButton.apply {
            visibility = View.VISIBLE
            setOnClickListener(CommunitiesListActivityClickListener(this@CommunitiesListActivity, 1))
        }

        val viewPager = binding.viewPager
        viewPager.adapter = pagerAdapter
        // Swiping is disabled, so pages change only through tab taps.
        viewPager.isUserInputEnabled = false
        val tabLayout = binding.tabLayout
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(tabLayout.context, R.color.action_color))
        tabLayout.tabGravity = TabLayout.GRAVITY_CENTER
        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        // attach() creates the tabs, which is why getTabAt below runs after it. Called before
        // attaching, it would return null and the invitations tab would not be selected.
        TabLayoutMediator(tabLayout, viewPager, FutureStep(this, 21)).attach()
        val showInviteList = intent.getBooleanExtra("showInviteList", false)
        if (showInviteList) {
            // The enum ordinal serves as the tab index, so the pager's page order must follow the
            // declaration order of CommunityLocalType.
            val tab = tabLayout.getTabAt(CommunityLocalType.INVITATIONS.ordinal)
            tab?.select()
        }

        // This runs in onCreate, so a recreated activity, for example after rotation, logs again.
        coyoFirebaseDataService.trackSubMenuNavigation(CommunitiesNavigation())
        mixpanelManager.trackStateChange("Community List")
    }

    companion object {
        /** The delegated properties of the activity, the view bindings first. */
        @JvmField
        val bindingProperties: Array<KProperty<*>> =
            arrayOf(CommunitiesListActivity::toolbarBinding, CommunitiesListActivity::binding)
    }
}
