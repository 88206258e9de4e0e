package com.quaranix.messenger.android.feature.pagesubscriptiondetail

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.commit
import com.quaranix.messenger.android.feature.pagesubscription.PageSubscriptionActivity
import app.apps.ui.InjectableActivity
import app.event.detail.AppBarOffsetListener
import app.home.news.HomeFeedsFragment as HomeTabFragment
import com.quaranix.bito.engage.android.R
import app.ui.binding.PageSubscriptionDetailBinding as ActivityPageSubscriptionDetailBinding
import com.hoc081098.viewbindingdelegate.viewBinding
import imageloader.ImageLoader
import javax.inject.Inject
import kotlin.reflect.KProperty
import com.quaranix.messenger.android.io.persistence.data.Page
import pageinfo.PageInfoFragment as PageSubscriptionDetailFragment

class PageSubscriptionDetailActivity :
  InjectableActivity(R.layout.activity_page_subscription_detail, 29) {
  val viewModel by viewModels<PageSubscriptionDetailViewModel>()

  val binding by viewBinding(ActivityPageSubscriptionDetailBinding::bind)

  @Inject
  lateinit var imageLoader: ImageLoader

  var navigationListener: HomeTabFragment? = null

  /** Whether the detail fragment was added. */
  @JvmField
  var isDetailLoaded = false

  /** Whether the header is collapsed, as AppBarOffsetListener last saw it. */
  @JvmField
  var isCollapsed = false

  internal var viewStartTime = 0L
  private var viewEndTime = 0L


  /**
   * Runs on every emission of subscriptionState, so the title and container update each time, but
   * the guard below adds the detail fragment only once per activity instance.
   */
  private val subscriptionObserver = authObserver@{ title: String? ->
    binding.titleView.text = title
    binding.titleView.visibility = View.VISIBLE
    binding.fragmentContainer.visibility = View.VISIBLE
    if (isDetailLoaded) {
      return@authObserver
    }
    // Set before the commit so a later emission never adds a second fragment on top of the first.
    isDetailLoaded = true
    val detailFragment =
      PageSubscriptionDetailFragment.newInstance()
    // allowStateLoss lets the add go through even if the emission arrives after state has been
    // saved, at the cost of the transaction possibly being lost.
    supportFragmentManager.commit(allowStateLoss = true) {
      add(R.id.page_details_activity_fragment_container, detailFragment)
    }
  }

  override fun onBackPressed() {
    navigationListener
    return super.onBackPressed()
  }

  /**
   * The toolbar navigation listener is set twice in this method; the later assignment replaces the
   * earlier one, and both call onBackPressed.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // After recreation the fragment manager restores the detail fragment.
    isDetailLoaded = savedInstanceState != null
    setSupportActionBar(binding.toolbar)
    viewModel.mixpanelManager.trackStateChange("Page")
    viewModel.pageState.observe(this) { page ->
      binding.titleView.text = page?.title
    }

    binding.toolbar.apply {
      setNavigationOnClickListener { onBackPressed() }
      navigationIcon?.setTint(ContextCompat.getColor(this@PageSubscriptionDetailActivity, R.color.white))
    }
    binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this, 1))
    binding.fragmentContainer.setOnClickListener {
      val intent = Intent(this, PageSubscriptionActivity::class.java)
      val viewPager = this.findViewById<View>(R.id.toolbar)!!
      // Pairs the toolbar view with its transition name so the started activity can animate a
      // shared element; the pages list's toolbar has the same name (a null one throws).
      val viewPagerParam = androidx.core.util.Pair(viewPager, ViewCompat.getTransitionName(viewPager))
      val options =
        ActivityOptionsCompat.makeSceneTransitionAnimation(this, *arrayOf(viewPagerParam))
      startActivity(intent, options.toBundle())
    }

    binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    viewModel.subscriptionState.observe(this, subscriptionObserver)
  }

  /** Shows the page's name in the header. */
  fun setPageTitle(page: Page) {
    binding.titleView.text = page.title
    binding.collapsingToolbar.title = page.title
  }

  /** Shows the page's cover and its subscriber count in the header. */
  fun setPageContent(page: Page) {
    val cover = page.imageUrls?.cover
    binding.coverReplacementView.visibility = if (cover.isNullOrEmpty()) View.VISIBLE else View.GONE
    if (!cover.isNullOrEmpty()) imageLoader.loadImage(cover).into(binding.coverImageView)
    val subscribers = (page.userSubscriptionsCount ?: 0L).toInt()
    binding.subscriptionValue.text = resources.getQuantityString(R.plurals.page_subscribers_count, subscribers, subscribers)
  }

  /** Lets the page's content be tapped, or not. */
  fun setActivityVisibility(isEnabled: Boolean) {
    binding.fragmentContainer.isEnabled = isEnabled
  }

  /** The collapsed bar is light, so the status bar icons turn dark; the toolbar is white over what scrolled under it. */
  fun onAppBarCollapsed() { setLightStatusBar(); binding.toolbar.setBackgroundResource(R.color.white) }

  /** The expanded bar shows the cover, so the status bar icons turn light; the toolbar's dark band keeps the white arrow readable. */
  fun onAppBarExpanded() { setDarkStatusBar(); binding.toolbar.setBackgroundResource(R.color.cover_toolbar_scrim) }

  override fun onPause() {
    super.onPause()
    // viewStartTime is never assigned here, so the recorded start stays 0 unless set elsewhere.
    viewEndTime = System.currentTimeMillis()
    viewModel.recordViewTime(viewStartTime, viewEndTime)
  }

  companion object {
    @JvmField
    val bindingProperties: Array<KProperty<*>> = arrayOf(PageSubscriptionDetailActivity::binding)
  }
}
