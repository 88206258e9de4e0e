package app.repository

import app.base.FeatureManager
import app.cache.widgets.TranslationRepositoryImpl
import app.error.ErrorHandler
import app.json.SessionStore
import app.persistence.cursor.ChatDao
import app.persistence.cursor.NewsDao
import app.persistence.cursor.loadWidgetItems
import app.sync2.ApiCallWrapper
import app.sync2.JitTranslationRepository
import app.sync2.WidgetRepository
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.BlogItemDetailResponse
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import app.tasks.DebugLogger
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import retrofit2.Response

class NewsRepository(
  apiInterface: CoyoApiInterface,
  errorHandler: ErrorHandler,
  sharedPrefsStorage: SessionStore,
  val newsDao: NewsDao,
  @JvmField val commentDao: ChatDao,
  val commentableRepository: SubscriptionRepository,
  private val coroutineCtx: CoroutineContext,
  jitTranslationRepository: JitTranslationRepository,
  featureManager: FeatureManager,
  widgetRepository: WidgetRepository,
) : ApiCallWrapper(errorHandler), CoroutineScope {

  val api = apiInterface
  val prefs = sharedPrefsStorage
  private val jitTranslationRepository = jitTranslationRepository
  private val featureManager = featureManager
  private val widgetRepository = widgetRepository

  /**
   * A fresh SupervisorJob is created on every read, so launches from this scope share no parent
   * job and cannot be cancelled together through this scope.
   */
  override val coroutineContext: CoroutineContext
    get() = coroutineCtx + SupervisorJob()

  val newsSortByDate = "publishDate,desc"
  val newsSortByPopularity = "like,comment"

  /** The context the repository's flows fetch on (without the scope's job, which flowOn refuses). */
  val dispatcher: CoroutineContext get() = coroutineCtx

  fun observeArticle(blogItemId: String, aiSummary: String?, searchTerm: String?, includeComments: Boolean): Flow<BlogItemDetailResponse> =
    flow {
      // A failed response or an empty body completes the flow without emitting anything.
      val response = api.getArticleDetails("blog", aiSummary.orEmpty(), searchTerm.orEmpty(), blogItemId, "*")
      val article = response.body()
      if (response.isSuccessful && article != null) {
        applyEnabled(article)
        emit(article)
      }
    }

  internal suspend fun applyTranslatableFlags(blogItem: BlogItemDetailResponse) = applyEnabled(blogItem)

  // Marks the parts of the article that can be translated into another active language.
  private suspend fun applyEnabled(blogItem: BlogItemDetailResponse) {
    if (!featureManager.isTranslationEnabled()) return
    val entityIds = listOf(blogItem.id)
    // The cast throws ClassCastException if the injected repository is any other
    // JitTranslationRepository implementation.
    val langMap = (jitTranslationRepository as TranslationRepositoryImpl).fetchLanguageMapping("BLOG_ARTICLE", entityIds)
    val entry = langMap[blogItem.id] ?: return
    val mappings = entry.languageMappings ?: return
    for ((key, mapping) in mappings) {
      // A field counts as translatable only when its language differs from the user's content
      // language and is one of the active languages.
      if (mapping.language != prefs.contentLanguage && prefs.activeLanguages.contains(mapping.language)) {
        // Mapping keys are compared in lower case; content must match exactly, while teaser and
        // title keys match by prefix.
        if (key == "HTML_CONTENT".lowercase()) {
          blogItem.isContentTranslatable = true
        } else if (key.startsWith("TEASER".lowercase())) {
          blogItem.isTeaserTranslatable = true
        } else if (key.startsWith("TITLE".lowercase())) {
          blogItem.isTitleTranslatable = true
        }
      }
    }
  }

  suspend fun fetchNewsFeed() =
    api.getNewsFeed(newsSortByDate, 0, 5, 0, newsSortByPopularity).let { response ->
      val items = if (response.isSuccessful) response.body()?.content?.map { it.toNewsItem() } else null
      // Only a successful, non-null page is written to the DAO; on failure nothing is cached and
      // an empty list is returned.
      if (items != null) {
        newsDao.insertAll(items)
        items
      } else {
        emptyList()
      }
    }

  suspend fun fetchTrendingArticles() =
    api.getTrendingArticles("score", 20, 30).let { response ->
      if (response.isSuccessful) response.body() else null
    }

  /**
   * Fetches page [page] (12 news a page, as the news list pages) of the blog app [appId] of sender
   * [senderId] when [loadPerApp], else of the personal news feed, and stores it in the news cache
   * (BlogNewsLoader); returns the response body, or null when the call failed (reported).
   */
  suspend fun fetchNews(
    loadPerApp: Boolean,
    appId: String,
    senderId: String,
    senderName: String,
    senderAvatar: String,
    page: Int,
  ): Any? {
    @Suppress("UNCHECKED_CAST")
    val store = BlogNewsLoader(this, loadPerApp, senderId, senderName, null) as suspend (Response<*>) -> Any?
    return safeCallWithCallback({
      if (loadPerApp) {
        api.getArticles("blog", senderId, appId, newsSortByDate, page, 12, null, "*", null, null)
      } else {
        api.getNewsFeed(newsSortByDate, page, 12, null, newsSortByPopularity)
      }
    }, store)
  }

  /** Empties the news cache (app news and personal feed), e.g. after a subscription changed. */
  suspend fun deleteAllNews() {
    withContext(coroutineCtx) {
      newsDao.database.compileStatement("DELETE FROM news").use { it.executeUpdateDelete() }
    }
  }

  suspend fun loadWidgetTranslations(blogItemId: String?, itemType: String?, isWidget: Boolean) {
    if (!featureManager.isTranslationEnabled()) return
    val widgetItems = loadWidgetItems(widgetRepository, itemType, blogItemId)
    val entityIds = widgetItems.map { it.id }
    // All widget ids are sent in a single mapping request rather than one request per widget.
    val langMap = (jitTranslationRepository as TranslationRepositoryImpl).fetchLanguageMapping("WIDGET", entityIds)
    for (widgetItem in widgetItems) {
      val entry = langMap[widgetItem.id] ?: continue
      val mappings = entry.languageMappings ?: continue
      for ((key, mapping) in mappings) {
        if (mapping.language != prefs.contentLanguage && prefs.activeLanguages.contains(mapping.language)) {
          // Any translatable widget content flags the parent article, so nothing is updated when
          // blogItemId is null.
          if (key == "HTML_CONTENT".lowercase() && blogItemId != null) {
            newsDao.updateTranslationFlagsFlow(true, blogItemId, isWidget)
          }
        }
      }
    }
  }
  /**
   * Fetches the article at [site]/[keyName]/[id] and emits the server's response; a successful
   * one is stored first (see collectArticleDetail), with [force] passed on as its feed flag.
   */
  fun observeNews(site: String?, id: String?, keyName: String?, force: Boolean) = flow<Response<*>> {
    collectArticleDetail(site.orEmpty(), keyName.orEmpty(), id.orEmpty(), this, force)
  }.flowOn(dispatcher)

  /**
   * The id of the blog article that a web link points at: the link gives the sender, app and
   * article slugs, the server the article. Throws when the link can't be read or the request
   * fails.
   */
  suspend fun getNewsIdByUrl(url: String): String {
    val link = DebugLogger.parseBlogPostUrl(url)
    val response = api.getArticleDetails("blog", link.senderId.orEmpty(), link.appId.orEmpty(), link.id.orEmpty(), "*")
    return response.body()?.id ?: throw UnsuccessfulRequestException
  }

  /**
   * The stored blog article [articleId] for the detail screen: [ValueSuccess] with its news item,
   * or [EmptyFailure] while it is not stored; read again whenever the news table changes.
   */
  fun getBlogArticle(articleId: String): androidx.lifecycle.LiveData<app.sync2.Result<app.chat.NewsItem>?> {
    val query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM news WHERE id = ?", 1)
    query.bindString(1, articleId)
    // The news reader (kind 13) of the cursor module runs the query and turns the rows into news
    // items; it reads the DAO's converters through a NewsLiveDataQuery holder.
    val reader = app.persistence.cursor.NewsLiveDataQuery(newsDao, query, 0).buildQuery()
    return newsDao.database.invalidationTracker.createLiveData(arrayOf("news"), false,
      java.util.concurrent.Callable<app.sync2.Result<app.chat.NewsItem>?> {
        val item = reader.loadRange(0, 1).firstOrNull() as app.chat.NewsItem?
        if (item != null) app.sync2.ValueSuccess<app.chat.NewsItem>(item) else app.sync2.EmptyFailure<app.chat.NewsItem>()
      })
  }

  /** The cached news, newest first, paged: the app's news when loading per app, else the personal feed. */
  fun getNews(loadPerApp: Boolean, appId: String) = newsDao.getNews(loadPerApp, appId)

  /** How many news of the app (loading per app) or of the personal feed are cached. */
  suspend fun getNewsCount(appId: String, loadPerApp: Boolean): Int =
    withContext(coroutineCtx) { newsDao.getNewsCount(loadPerApp, appId) }

  /** Deletes the cached news of the app (loading per app) or of the personal feed. */
  suspend fun clearNewsCache(appId: String, loadPerApp: Boolean) {
    withContext(coroutineCtx) { newsDao.clearNewsCache(loadPerApp, appId) }
  }
}
