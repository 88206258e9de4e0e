package com.quaranix.messenger.android.feature.home.news

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.base.BaseViewModel
import app.base.FeatureManager
import cache.ArticleCache
import com.quaranix.bito.engage.android.R
import app.core2.JsonMapParser
import app.core2.AnalyticsTracker as MixpanelManager
import app.error.ErrorHandler
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import app.chat.NewsItem
import app.home.news.BlogArticleDetailsFetcher
import app.home.news.BlogArticleDetailsMediator
import app.home.news.BlogArticleTranslator
import app.home.news.BlogContentCountTask
import app.home.news.BlogLikeToggleTask
import app.home.news.PeriodicSyncTask
import app.home.news.blogArticleDetailsCoroutine
import app.home.news.toggleSubscriptionJob
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import app.persistence.cursor.ContactDao
import app.persistence.cursor.NewsDao
import app.repository.AppRepository
import app.repository.CommentRepository
import app.repository.NewsRepository
import app.repository.PageRepository
import app.repository.SubscriptionRepository
import app.json.SessionStore
import app.sync2.AnalyticsTracker
import app.sync2.CommunityRepository
import app.sync2.JitTranslationRepository
import app.sync2.LikeRepository
import app.sync2.TranslationsRepository
import app.sync2.WidgetRepository
import kotlin.coroutines.CoroutineContext

class BlogArticleDetailsViewModel(
    val newsRepository: NewsRepository,
    val analyticsEventRepository: AnalyticsTracker,
    val pageRepository: PageRepository,
    val featureManager: FeatureManager,
    val viewModelErrorHandler: ErrorHandler,
    contactDao: ContactDao,
    val sharedPrefsStorage: SessionStore,
    val coroutineCtx: CoroutineContext,
    val likesRepository: LikeRepository,
    val commentsInteractor: CommentRepository,
    val newsDao: NewsDao,
    val mixpanelManager: MixpanelManager,
    val commentableRepository: SubscriptionRepository,
    val appsRepository: AppRepository,
    val communityRepository: CommunityRepository,
    val translationsRepository: TranslationsRepository,
    val widgetRepository: WidgetRepository,
    val jitTranslationRepository: JitTranslationRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(translationsRepository), CoroutineScope {

    val perAppLoadEnabled = JsonMapParser.parseBoolean(savedStateHandle.get<Boolean?>("loadPerApp"))

    /** True when the screen was opened to show a comment: the comments open once the article is in. */
    var openComments: Boolean? = savedStateHandle.get<Boolean?>("openSubComment")

    /** The comment to open, from the extras the screen was started with. */
    val commentId: String? = savedStateHandle.get<String?>("mainCommentId")
    var flagState: Boolean? = false
    /**
     * Built on every read, so launches after onCleared pick up the replacement scopeJob. scopeJob
     * must be initialised before anything launches, which is why it is declared above
     * autoReloadJob.
     */
    override val coroutineContext: CoroutineContext get() = coroutineCtx + scopeJob
    var scopeJob: CompletableJob = SupervisorJob()

    val cache = ArticleCache(0)
    val loadingState = MutableLiveData<Boolean>().apply { value = false }
    val languageState = MutableLiveData<String>().apply { value = "" }
    val errorState = MutableLiveData<Exception>()
    val refreshState = MutableLiveData<Boolean>()
    val events = MediatorLiveData<app.chat.Sender?>()
    val translationState = MutableLiveData<Pair<NewsItem, String>>()

    val articleIdSource = MutableLiveData<String?>()
    /**
     * Posting the same id twice does not refetch. A null id is requested as an empty string.
     */
    val articleDetails =
        articleIdSource.distinctUntilChanged().switchMap { articleId ->
            newsRepository.getBlogArticle(articleId.orEmpty())
        }
    val articleMediator = BlogArticleDetailsMediator(this)

    /**
     * Runs on IO inside this scope, so cancelling scopeJob also stops the comment source
     * collection.
     */
    val commentsState = articleDetails.switchMap {
        liveData(context = coroutineContext + Dispatchers.IO) {
            emitSource(commentsInteractor.source)
        }
    }
    val likesState = articleDetails.distinctUntilChanged().map { it?.value?.likedBy }

    val attachmentsState = articleDetails.distinctUntilChanged().switchMap {
        liveData {
            val newsItem = it?.value
            // With no article loaded, this queries an empty id with deleted = false.
            emit(newsDao.getCollectionAttachments(newsItem?.id.orEmpty(), newsItem?.deleted == true))
        }
    }

    val widgetsState = articleDetails.distinctUntilChanged().map { it?.value?.widgets.orEmpty() }
    val translationVisible = MutableLiveData<Boolean>().apply { value = false }
    val widgetLayoutEnabled: Boolean = sharedPrefsStorage.prefsStore.getBoolean(
        "engage_show_widget_layout_enabled",
        false
    ).get()

    /**
     * Every minute asks for a reload of the article details while nothing is loading.
     */
    var autoReloadJob: Job? = launch { blogArticleDetailsCoroutine(this@BlogArticleDetailsViewModel) }

    suspend fun autoReloadLoop() {
        delay(60_000L)
        while (true) {
            // Do not start reload loop when previous has not finished.
            if (loadingState.value != false) {
                delay(60_000L)
                continue
            }

            translationVisible.postValue(true)
            Logger.log("RELOADING...")

            delay(60_000L)
        }
    }

    val noPermissionSubtitle = getString(R.string.shared_no_permission_subtitle)
    val errorMessage = MutableLiveData<String?>()

    init {
        // Created but never kept.
        MediatorLiveData<Any?>()
    }

    @JvmField val reloadEvents = MediatorLiveData<String?>()

    var loadJob: Job? = null
    var selectedLanguage: String? = null

    /**
     * The jobs are cancelled before the cache is cleared, so no running load can refill it
     * afterwards. A fresh SupervisorJob keeps coroutineContext usable.
     */
    override fun onCleared() {
        loadJob?.cancel()
        loadJob = null
        autoReloadJob?.cancel()
        autoReloadJob = null
        scopeJob.cancel()
        scopeJob = SupervisorJob()
        cache.clear()
    }

    suspend fun requestArticleTranslation(): String? {
        // Returns null until articleDetails holds an article. Null translations count as no
        // translation languages.
        val newsItem = articleDetails.value?.value ?: return null
        val originalLang = newsItem.appId.orEmpty()
        val content = newsItem.senderId.orEmpty()
        val contentLang = sharedPrefsStorage.contentLanguage
        val translationLangs = newsItem.translations?.map { t -> t.languageKey } ?: emptyList()
        return appsRepository.resolveLanguage(originalLang, content, contentLang, translationLangs, false)
    }

    /** The feature switches under the name the article screen reads them by. */
    val featureFlags: FeatureManager get() = featureManager

    /**
     * Whether the page or community that published the article is public; null until it is known.
     */
    val articleVisibility = events.map { it?.senderIsPublic }

    /** The like count of the loaded article. */
    val likesCountLiveData = articleDetails.map { it?.value?.likeCountResponse }

    /** The article's widgets with their translations, as the last refresh loaded them. */
    val widgets = MutableLiveData<List<*>>()

    /** The like counts are kept fresh by one loop at a time. */
    var likeSyncJob: Job? = null

    /** Loads the article's widgets again; forceRefresh bypasses the cached ones. */
    fun refresh(forceRefresh: Boolean) {
        loadJob?.cancel()
        loadJob = launch { BlogArticleDetailsFetcher(this@BlogArticleDetailsViewModel, forceRefresh).invoke(this) }
    }

    /** Restarts the loop that fetches the article's like counts now and then once a minute. */
    fun refreshArticleContent(targetType: TargetTypeEnum, itemId: String?, contentId: String) {
        // An article without an id has no counts to fetch.
        if (itemId == null) return
        likeSyncJob?.cancel()
        likeSyncJob = launch { PeriodicSyncTask(this@BlogArticleDetailsViewModel, targetType, itemId, contentId).run() }
    }

    /** Stores the article's current comment count. */
    fun refreshBlogArticleContentetcContentCounts(targetType: TargetTypeEnum, itemId: String?, contentId: String) {
        if (itemId == null) return
        launch { BlogContentCountTask(this@BlogArticleDetailsViewModel, targetType, itemId, contentId).run() }
    }

    fun postBlogLike(like: Boolean, targetType: TargetTypeEnum, targetId: String, senderId: String) {
        launch { BlogLikeToggleTask(like, this@BlogArticleDetailsViewModel, targetId, targetType, senderId).run() }
    }

    fun toggleSubscription(article: NewsItem) {
        launch { toggleSubscriptionJob(this@BlogArticleDetailsViewModel, article) }
    }

    /** Stores the article's comment count as the comments screen reports it. */
    fun onCountChanged(count: Int) {
        val articleId = articleIdSource.value ?: return
        launch(Dispatchers.IO) { newsDao.updateIntById(count, articleId) }
    }

    /** Shows the article translated, or the original again when it is translated. */
    fun translateBlogArticle() {
        launch { BlogArticleTranslator(this@BlogArticleDetailsViewModel).translate() }
    }
}
