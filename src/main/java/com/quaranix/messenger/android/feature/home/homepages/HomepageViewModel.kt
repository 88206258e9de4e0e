package com.quaranix.messenger.android.feature.home.homepages

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import android.util.Log
import app.persistence.cursor.widgetsOfParent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.base.FeatureManager
import app.chat.HomepageEntry
import app.repository.HomepageRepository
import app.sync2.AnalyticsTracker
import app.sync2.TranslationsRepository
import app.sync2.WidgetRepository
import com.quaranix.messenger.android.io.model.send.AnalyticsEventType
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import app.chat.ContentType
import app.chat.WidgetItem
import app.widgets2.ArticleResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flowOn
import app.widgets2.WidgetContent
import app.persistence.cursor.observeWidgets as observeStoredWidgets

/**
 * Runs its own CoroutineScope from the injected context plus a private Job, separate from
 * viewModelScope.
 */
class HomepageViewModel(
    /* positional */ private val widgetRepository: WidgetRepository,
    /* positional */ private val coroutineCtx: CoroutineContext,
    /* positional */ private val translationsRepository: TranslationsRepository,
    /* positional */ private val featureManager: FeatureManager,
    /* positional */ private val analyticsEventRepository: AnalyticsTracker,
    /* positional */ private val homepageRepository: HomepageRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel(), CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job
    /**
     * Null when the saved state has no "homepageId"; loadWidgets then adds no widget source.
     */
    val homepageId = savedStateHandle.get<String>("homepageId")
    private val job: CompletableJob = Job()
    val loadingState = MutableLiveData(false)
    val widgetsLiveData = MediatorLiveData<Triple<List<Widget>, List<Widget>, Boolean>>()
    val widgetsErrorLiveData = MediatorLiveData<Boolean>()
    val refreshState = MutableLiveData<Boolean?>()
    val refreshTrigger = MutableLiveData<Boolean?>()
    /**
     * Captured when the view model is created and passed to every refreshWidgets call, so the
     * timing counts from creation rather than from each load.
     */
    private val startTimeMillis = System.currentTimeMillis()
    private var widgetsLoaded = false

    /** The landing page whose slug was passed to [loadHomepages], once it is found. */
    val homePage = MutableLiveData<HomepageEntry>()

    /**
     * Fetches the landing pages on this class's own scope and posts the one with [slug] to
     * [homePage]; when none has that slug (or the fetch failed) nothing is posted.
     */
    fun loadHomepages(slug: String) {
        launch {
            homepageRepository.loadHomepages().firstOrNull { it.slug == slug }?.let { homePage.postValue(it) }
        }
    }

    /** When the current visit of the page started; set by [recordUserSession] with 0. */
    private var sessionStartMillis = System.currentTimeMillis()

    /**
     * With 0 (the page is shown) a visit starts now; with the time the page was left, the visit of
     * this landing page from its start to [timeMillis] is stored for analytics, on this class's scope.
     */
    fun recordUserSession(timeMillis: Long) {
        if (timeMillis == 0L) {
            sessionStartMillis = System.currentTimeMillis()
            return
        }
        val startMillis = sessionStartMillis
        homepageId?.let {
            launch {
                analyticsEventRepository.trackAnalyticsEvent(it, startMillis, timeMillis, AnalyticsEventType.LANDING_PAGE)
            }
        }
    }

    fun loadWidgets(refresh: Boolean) {
        // A plain call after the first load does nothing; only refresh = true loads again.
        if (refresh || !widgetsLoaded) {
            homepageId?.let {
                val widgetsSource = widgetRepository.observeWidgets(
                    parentId = it,
                    factoryId = "landing-page",
                    homepageType = "landing-page",
                    refresh = refresh
                ).asLiveData()
                // Every call adds another source, so after a refresh earlier sources keep posting
                // to widgetsLiveData as well. The third value is true when any premium widget is a
                // BaseWidget whose error denies view permission.
                widgetsLiveData.addSource(widgetsSource) { (premiumWidgets, normalWidgets) ->
                    widgetsLiveData.value = Triple(
                        premiumWidgets,
                        normalWidgets,
                        premiumWidgets.any { it is BaseWidget && it.error?.isViewPermissionDenied == true }
                    )
                    loadingState.value = false
                    // refreshState is reset only for a refresh load, so a first load leaves a
                    // pending refresh flag alone.
                    if (refresh) {
                        refreshState.value = false
                    }
                }
            }
            // Runs even when homepageId is null, and on viewModelScope instead of this class's own
            // scope.
            viewModelScope.launch {
                refreshWidgets(AnalyticsScreenName.LANDING_PAGE_WIDGET, startTimeMillis)
            }
            widgetsLoaded = true
        }
    }

    /**
     * Logs how long the widgets of [screen] took to show since [startTimeMillis] (the view model's
     * creation), once the page has widgets stored; nothing is logged for a page without widgets.
     */
    private suspend fun refreshWidgets(screen: AnalyticsScreenName, startTimeMillis: Long) {
        val id = homepageId ?: return
        val count = withContext(Dispatchers.IO) { widgetRepository.widgetDao.widgetsOfParent(id).size }
        if (count > 0) {
            Log.d("HomepageViewModel", "$screen: $count widgets after ${System.currentTimeMillis() - startTimeMillis} ms")
        }
    }

    /** Votes for ([hasSelected] true) or withdraws the vote for [optionId] of the poll [widgetId]. */
    suspend fun voteMultiChoice(widgetId: String, optionId: String, hasSelected: Boolean): Widget =
        vote(widgetId, optionId, hasSelected)

    /**
     * Votes for [optionId] of the poll [widgetId] when [trackfor] (the option now checked) is set,
     * else withdraws the vote for it.
     */
    suspend fun voteSingleChoice(widgetId: String, optionId: String, trackfor: String?): Widget =
        vote(widgetId, optionId, trackfor != null)

    private suspend fun vote(widgetId: String, optionId: String, answerStatus: Boolean): Widget =
        widgetRepository.voteAndReadBack(widgetId, optionId, answerStatus, homepageId.orEmpty())
}

/**
 * Sends the vote for [optionId] of the poll [widgetId] ([answerStatus] false withdraws it), then
 * returns the poll's stored row among the widgets of [parentId], for the list to show again.
 */
suspend fun WidgetRepository.voteAndReadBack(widgetId: String, optionId: String, answerStatus: Boolean, parentId: String): Widget {
    votePollAnswer(widgetId, optionId, answerStatus = answerStatus)
    return withContext(Dispatchers.IO) {
        widgetDao.widgetsOfParent(parentId).firstNotNullOf { item ->
            item.takeIf { it.id == widgetId }?.toWidget()
        }
    }
}

/** A row of a landing page's widget list, as the widget adapter shows it. */
typealias Widget = ArticleResult

/** Why the content of a widget could not be loaded: the HTTP status of the failed call. */
class WidgetError(val statusCode: Int) {
    /** The server refused to show the widget's content to this user. */
    val isViewPermissionDenied: Boolean
        get() = statusCode == 403
}

/** A widget row that knows whether loading its content failed ([error] null when it did not). */
interface BaseWidget {
    val error: WidgetError?
}

/** The screens whose widget loads are timed. */
enum class AnalyticsScreenName {
    LANDING_PAGE_WIDGET
}

/** A stored widget row as an adapter row; null when the row lacks its type or settings. */
fun WidgetItem.toWidget(content: WidgetContent? = null): Widget? {
    val type = contentType ?: return null
    val widgetSettings = settings ?: return null
    return ArticleResult(id, type, parentId.orEmpty(), key.orEmpty(), slot.orEmpty(), widgetSettings, content)
}

/**
 * The widgets of a landing page (see [app.persistence.cursor.observeWidgets]) split for the page:
 * first the teaser widgets, shown at the top as the page's hero ("premium" widgets), then all
 * others in their stored order. Rows without type or settings are left out.
 */
fun WidgetRepository.observeWidgets(
    parentId: String,
    factoryId: String,
    homepageType: String,
    refresh: Boolean,
): Flow<Pair<List<Widget>, List<Widget>>> =
    observeStoredWidgets(parentId, factoryId, homepageType, refresh).map { items ->
        items.mapNotNull { it.toWidget(widgetContent(it)) }.partition { it.type == ContentType.TEASER }
    }.flowOn(Dispatchers.IO)

