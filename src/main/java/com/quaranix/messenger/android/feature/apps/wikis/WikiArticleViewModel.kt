/*
 * Backs the screen for one wiki article, named by ids taken from the SavedStateHandle. Article
 * rows from the local DAO and the repository's load results become LiveData. The load result is
 * combined with the app's language data into display items, and the rows decide which
 * WikiArticleScenario the screen shows. Coroutines run in the view model's own scope, made of the
 * injected context plus a supervisor job. onCleared cancels that job together with the per-minute
 * reload loop started at construction. Likes go straight to the like repository.
 */
package com.quaranix.messenger.android.feature.apps.wikis

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.base.FeatureManager
import app.base.TranslatedViewModel
import com.quaranix.bito.engage.android.R
import dispatch.DispatchBlock
import app.error.ErrorHandler
import app.feature.lambda.ReceiverFunction
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import app.repository.AppRepository
import app.repository.PageRepository
import app.repository.SubscriptionRepository
import app.json.SessionStore
import app.sync2.AnalyticsTracker
import app.sync2.CommunityRepository
import app.sync2.LikeRepository
import app.sync2.TranslationsRepository
import app.sync2.WidgetRepository
import app.core2.AnalyticsTracker as MixpanelManager
import utils.combineWith
import app.comments.wiki.CommentRepository
import com.quaranix.messenger.android.io.persistence.data.WikiArticle
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse

class WikiArticleViewModel(
    private val sharedPrefsStorage: SessionStore,
    private val wikiAppRepository: CommentRepository,
    private val commentableRepository: SubscriptionRepository,
    private val appsRepository: AppRepository,
    private val likesRepository: LikeRepository,
    pageRepository: PageRepository,
    communityRepository: CommunityRepository,
    @JvmField val analyticsEventRepository: AnalyticsTracker,
    private val coroutineCtx: CoroutineContext,
    private val featureManager: FeatureManager,
    private val errorHandler: ErrorHandler,
    private val mixpanelManager: MixpanelManager,
    private val translationsRepository: TranslationsRepository,
    private val widgetRepository: WidgetRepository,
    savedStateHandle: SavedStateHandle
) : TranslatedViewModel(translationsRepository), CoroutineScope {

    /**
     * A missing key gives an empty id rather than null. The key matches the one the wiki activity
     * puts into the fragment arguments.
     */
    val wikiArticleId: String = savedStateHandle.get<String>("wikiAppClickedWikiId").orEmpty()
    private val wikiAppId: String = savedStateHandle.get<String>("wikiAppId").orEmpty()
    val communityId: String = savedStateHandle.get<String>("senderId").orEmpty()

    /** The wiki repository, for the screens that page the article's sub-articles. */
    val repository: CommentRepository get() = wikiAppRepository

    /**
     * coroutineContext is read at each launch, so it always combines with the job held here at
     * that moment.
     */
    private var supervisorJob: CompletableJob = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + supervisorJob

    @JvmField val createdAtMillis = System.currentTimeMillis()

    /**
     * Repeated equal emissions from the DAO are dropped before the switchMap, so downstream work
     * runs only when the article's rows actually change.
     */
    private val articleRows = wikiAppRepository.commentDao.observeArticles(wikiArticleId).asLiveData().distinctUntilChanged()
        .switchMap(ReceiverFunction.articleRow)

    private val isLoading = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Collects only while observed, like every asLiveData source here.
     */
    private val articleData =
        wikiAppRepository.loadWikiArticle(wikiArticleId, communityId, wikiAppId).asLiveData()

    /** The article's load results (app.sync2.Result), under the name the comment-count update reads. */
    @JvmField
    val articleResult: LiveData<Any?> = articleData

    /** The wiki repository, under the name the comment-count update reads. */
    @JvmField
    val commentRepository: CommentRepository = wikiAppRepository

    /** The widget repository, which votes on the poll widgets of the article. */
    val serviceHolder: WidgetRepository get() = widgetRepository

    private val appData = appsRepository.observeLanguage(wikiAppId, communityId).asLiveData()

    val articleAndAppData = appData.combineWith(articleData, DispatchBlock.combine)

    /**
     * Both sources write the same value, so it holds whichever of page or community emitted last,
     * not both.
     */
    private val pageAndCommunityData = MediatorLiveData<Any?>().apply {
        addSource(pageRepository.observePage(communityId).asLiveData()) { page -> value = page }
        addSource(communityRepository.observeCommunity(communityId)) { community -> value = community }
    }

    private var syncJob: Job? = null

    private val isReloading = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Started during construction; supervisorJob must be declared above this line, or the launch
     * would read it before it is set.
     */
    private var reloadJob: Job? = launch { autoReload() }

    /**
     * Scenario rules: a removed row gives ITEM_NOT_AVAILABLE. A missing row gives ITEM_LOADING
     * while loading, ITEM_NOT_AVAILABLE once the combined data has a value, and ERROR otherwise. A
     * present row gives ITEM_RELOADING while loading, else ITEM_FOUND. isLoading and
     * articleAndAppData are read as snapshots, so a change in them alone does not re-run this
     * mapping.
     */
    private val articleState = articleRows.distinctUntilChanged().map { article ->
        val isLoading = isLoading.value ?: false

        if (article?.removed == true) return@map WikiArticleScenario.ITEM_NOT_AVAILABLE
        val isFirstReload = article == null
        val retrievedInitialData = articleAndAppData.value != null

        when {
            isFirstReload -> {
                if (isLoading) {
                    WikiArticleScenario.ITEM_LOADING
                } else {
                    if (retrievedInitialData) {
                        WikiArticleScenario.ITEM_NOT_AVAILABLE
                    } else {
                        WikiArticleScenario.ERROR
                    }
                }
            }
            isLoading -> WikiArticleScenario.ITEM_RELOADING
            else -> WikiArticleScenario.ITEM_FOUND
        }
    }

    /**
     * The language is read on each new pair, so a changed content language shows only after the
     * next article or app emission.
     */
    val mappedArticleData = articleAndAppData.distinctUntilChanged().switchMap {
        liveData { emit(it.toDisplayItem(appsRepository.currentLanguage)) }
    }

    val articleDisplayData =
        articleData.distinctUntilChanged().switchMap(ReceiverFunction.articleContent)

    val commentsData = MutableLiveData<Any?>()

    private val placeholderData = MediatorLiveData<Any?>()

    val eventData = MediatorLiveData<Any?>()

    val pagePublicText = liveText(R.string.page_public)

    val authorLabelText = liveText(R.string.shared_author)

    private val missingDataText = liveText(R.string.shared_missing_data_or_access_message)

    // Every minute, flags a background reload unless a load is already running.
    internal suspend fun autoReload() {
        // The first check comes one minute after construction, then once a minute. The loop ends
        // only when the scope's job is cancelled, since delay is cancellable. A null isLoading
        // also skips the flag.
        delay(60000L)

        while (true) {
            if (isLoading.value == false) {
                // postValue, because this coroutine may run off the main thread.
                isReloading.postValue(true)
                Logger.log("RELOADING...")
            }

            delay(60000L)
        }
    }

    /** The like count of the article on screen, with whether the user likes it. */
    val likeCount: LiveData<LikeCountResponse?> = articleRows.map { (it as WikiArticle?)?.likeCount }

    /** Likes the target when [like] is true, otherwise takes the user's like back. */
    fun Like(like: Boolean, targetId: String, type: TargetTypeEnum, senderId: String) {
        // Runs in the view model scope, so it is cancelled with the view model.
        launch { if (like) likesRepository.like(type, targetId, senderId) else likesRepository.dislike(type, targetId, senderId) }
    }

    /** The content language the user reads in (SessionStore.contentLanguage), read at each call. */
    private val AppRepository.currentLanguage: String get() = sharedPrefsStorage.contentLanguage

    /**
     * The (app, article result) pair as the screen shows it: the article in [language] when it has a
     * translation into it, else in its default language.
     */
    private fun Pair<Any?, Any?>.toDisplayItem(language: String): WikiArticleDisplayItem {
        // Example: translations "de" and "fr" with language "de" give "de", while language "es"
        // gives the article's default language. With no article, both the article and the language
        // are null.
        val article = (second as app.sync2.Result<*>?)?.value as WikiArticle?
        val translated = article?.translations?.any { it.languageKey == language } == true
        return WikiArticleDisplayItem(first, article, if (translated) language else article?.defaultLanguage)
    }

    override fun onCleared() {
        // Clears both jobs, then swaps in a fresh SupervisorJob, so coroutineContext no longer
        // carries a cancelled job.
        syncJob?.cancel()
        syncJob = null
        reloadJob?.cancel()
        reloadJob = null
        supervisorJob.cancel()
        supervisorJob = SupervisorJob()
    }
}
