/*
 * Shows the pages screen, which has a toolbar and a three-tab pager. The toolbar has a translated
 * title, a back button and a search button. Each tab label comes from a translated string that is
 * parsed as HTML. Swiping between pages is switched off, so the user changes page by selecting a
 * tab. After setup, onCreate logs a menu navigation event and a screen view. The companion lists
 * the activity's view binding properties.
 */
package com.quaranix.messenger.android.feature.pagesubscription

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import app.apps.ui.InjectableActivity
import com.quaranix.bito.engage.android.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.pages.PageSubscriptionPagerAdapter
import app.pages.ActivityPageSubscriptionBinder
import app.pages.ViewDetailScreenToolbarBinder
import javax.inject.Inject
import kotlin.reflect.KProperty
import com.hoc081098.viewbindingdelegate.viewBinding
import app.sync2.TranslationsRepository
import app.ui.binding.ToolbarDetailScreenBinding
import app.ui.binding.PageSubscriptionBinding
import messaging.AnalyticsTracker
import messaging.PagesNavigation
import com.quaranix.messenger.android.feature.search.SearchActivity as PageSearchActivity

class PageSubscriptionActivity : InjectableActivity(R.layout.activity_page_subscription, 28) {

    /**
     * The adapter is lazy, so it is created on its first use inside onCreate and not when the
     * activity object is constructed.
     */
    val pagerAdapter by lazy { PageSubscriptionPagerAdapter(this) }
    val binding: PageSubscriptionBinding by viewBinding(PageSubscriptionBinding::bind)
    val toolbarBinding: ToolbarDetailScreenBinding by viewBinding(ToolbarDetailScreenBinding::bind)

    @Inject
    lateinit var coyoFirebaseDataService: AnalyticsTracker

    @Inject
    lateinit var translationRepo: TranslationsRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        toolbarBinding.apply {

            setSupportActionBar(toolbar)
            // The action bar title is cleared so that it does not show next to the custom
            // titleView, which holds the translated title.
            supportActionBar?.setTitle(null)

            (toolbar.layoutParams as AppBarLayout.LayoutParams).scrollFlags =
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS

            titleView.text = translationRepo.getQuantityText(R.string.pages_title)
            backButton.setOnClickListener { onBackPressed() }

            searchButton.visibility = View.VISIBLE
            searchButton.setOnClickListener {
                startActivity(
                    Intent(applicationContext, PageSearchActivity::class.java)
                )
            }
        }

        binding.viewPager.apply {
            adapter = pagerAdapter
            // With user input off, the pager cannot be swiped. Pages still change when a tab is
            // selected, because the mediator links tab selection to the pager.
            isUserInputEnabled = false
        }

        binding.tabLayout.apply {
            setSelectedTabIndicatorColor(ContextCompat.getColor(context, R.color.action_color))
            tabGravity = TabLayout.GRAVITY_CENTER
            // In scrollable mode each tab keeps its natural width, and centre gravity centres the
            // tabs when they fit.
            tabMode = TabLayout.MODE_SCROLLABLE
        }

        // The mediator creates one tab per adapter page and names each tab by its position. A
        // position other than the three constants gets no text. Legacy HTML mode lets markup in a
        // translated label show as styled text.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            when(position) {
                LEFT_TAB -> tab.text = Html.fromHtml(
                    translationRepo.getQuantityText(R.string.pages_tab_ALL),
                    Html.FROM_HTML_MODE_LEGACY
                )
                MIDDLE_TAB -> tab.text = Html.fromHtml(
                    translationRepo.getQuantityText(R.string.pages_tab_SUBSCRIBED),
                    Html.FROM_HTML_MODE_LEGACY
                )
                RIGHT_TAB -> tab.text = Html.fromHtml(
                    translationRepo.getQuantityText(R.string.pages_tab_BOOKMARKED),
                    Html.FROM_HTML_MODE_LEGACY
                )
            }

        }.attach()

        // Both tracking calls run on every onCreate, including after a configuration change.
        coyoFirebaseDataService.trackMenuNavigation(PagesNavigation())

        mixpanelManager.trackScreen("Page List")
    }

    companion object {
        /** The activity's delegated properties (its view bindings), read by PageSubscriptionClickListener. */
        @JvmField
        val bindingProperties: Array<KProperty<*>> =
            arrayOf(PageSubscriptionActivity::binding, PageSubscriptionActivity::toolbarBinding)
    }
}
