package com.quaranix.messenger.android.feature.pagesubscriptiondetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import app.base.BaseViewModel
import app.base.FeatureManager
import androidx.lifecycle.asLiveData
import app.repository.NewsRepository
import app.repository.PageRepository
import app.sync2.AnalyticsTracker
import app.sync2.TranslationsRepository
import com.quaranix.messenger.android.io.model.send.AnalyticsEventType
import com.quaranix.bito.engage.android.R
import app.error.ErrorHandler
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import pageinfo.PageFlow
import io.reactivex.Scheduler
import kotlin.coroutines.CoroutineContext

/**
 * Loads page details for the id passed in the saved state and exposes the page as LiveData for the
 * screen.
 */
class PageSubscriptionDetailViewModel(
  mainScheduler: Scheduler,
  val errorHandler: ErrorHandler,
  val pageRepository: PageRepository,
  val newsRepository: NewsRepository,
  private val analyticsEventRepository: AnalyticsTracker,
  private val dbDispatcher: CoroutineContext,
  val featureManager: FeatureManager,
  val mixpanelManager: app.core2.AnalyticsTracker,
  translationsRepository: TranslationsRepository,
  savedStateHandle: SavedStateHandle
) : BaseViewModel(translationsRepository), CoroutineScope {

  /**
   * SupervisorJob keeps one failed child coroutine from cancelling the others launched in this
   * scope.
   */
  private val job: CompletableJob = SupervisorJob()

  override val coroutineContext: CoroutineContext
    get() = dbDispatcher + job

  /**
   * A missing id becomes an empty string rather than null, so observePage and loadAndStoreDetails
   * are still called.
   */
  private val pageItemId = savedStateHandle.get<String>(EXTRA_ITEM_ID).orEmpty()
  val pageState = pageRepository.observePage(pageId = pageItemId).asLiveData()
  /**
   * How the user follows the page; null while the page row does not exist locally.
   */
  val pageFlow = pageState.map { PageFlow.of(it) }
  /**
   * Emits null when the page is absent or has no theme.
   */
  val subscriptionState = pageState.map { it ->
    it?.theme
  }

  /**
   * Done once the details load ended: a footer tap waits for it, so the load can't store the page
   * it fetched before the tap over the tap's subscription and count.
   */
  internal val detailsLoaded = CompletableDeferred<Unit>()

  init {
    // Starts on dbDispatcher as soon as the view model is created; the stored result reaches the
    // screen through observePage.
    launch {
      pageRepository.loadAndStoreDetails(pageItemId)
      detailsLoaded.complete(Unit)
    }
  }

  val autoSubscribedLabel = resourceText(R.string.page_auto_subscribed_button)
  val unsubscribeLabel = resourceText(R.string.page_unsubscribe_button)
  val subscribeLabel = resourceText(R.string.page_subscribe_button)

  // Reports the time spent on the page, only when analytics are enabled
  fun recordViewTime(startTime: Long, endTime: Long) {
    // When analytics are disabled nothing is launched and the times are dropped.
    if (featureManager.isTrackingEnabled()) {
      launch {
        analyticsEventRepository.trackViewTime(startTime, endTime)
      }
    }
  }

  /** Registers this page as viewed between the two times. */
  private fun AnalyticsTracker.trackViewTime(startTime: Long, endTime: Long) =
    trackAnalyticsEvent(pageItemId, startTime, endTime, AnalyticsEventType.PAGE)

  companion object {
    internal const val EXTRA_ITEM_ID = "pageItemId"
  }
}
