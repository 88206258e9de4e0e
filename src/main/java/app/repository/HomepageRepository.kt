/*
 * Fetches landing pages and sender items from the API and exposes the pages as home feed apps. The
 * landing-page fetch runs inside retry. Any exception that escapes the retries goes to the error
 * handler instead of the caller. The class is its own coroutine scope, built from the injected
 * context plus a supervisor job.
 */
package app.repository

import app.api.fetchSenderItem
import app.chat.HomepageEntry
import app.error.ErrorHandler
import app.extensions.extractResource
import app.persistence.cursor.AppEntityDao
import app.persistence.cursor.FileDao
import app.persistence.cursor.HomepageDao
import app.persistence.cursor.LatestBlogArticleDao
import app.network.withRetry as retry
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import com.quaranix.messenger.android.io.model.receive.AppResponse
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

class HomepageRepository(
    val api: CoyoApiInterface,
    private val errorHandler: ErrorHandler,
    val homepageDao: HomepageDao,
    widgetDao: AppEntityDao,
    latestBlogArticleDao: LatestBlogArticleDao,
    videoPreviewDataDao: FileDao,
    private val coroutineCtx: CoroutineContext
) : CoroutineScope {

    /**
     * A supervisor job keeps one failing child coroutine from cancelling its siblings or the
     * scope.
     */
    private val supervisorJob: CompletableJob = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + supervisorJob

    /**
     * Runs the same retried fetch as loadHomepages, with its result dropped.
     */
    suspend fun refreshHomepage() {
        try {
            retry { landingPageFetch(this) }
        } catch (e: Exception) {
            errorHandler.handle(e)
        }
    }

    /**
     * Fetches and stores the landing pages, with the retries of [refreshHomepage]; a failure goes
     * to the error handler and gives an empty list.
     */
    suspend fun loadHomepages(): List<HomepageEntry> =
        try {
            retry { landingPageFetch(this) }
        } catch (e: Exception) {
            errorHandler.handle(e)
            emptyList()
        }

    /**
     * An unsuccessful response gives null; exceptions thrown by the fetch are not caught here.
     */
    suspend fun loadSenderItem(id: String): SenderItemResponse? {
        val response = fetchSenderItem(api, id)
        return if (response.isSuccessful) response.extractResource() else null
    }

    /** The landing pages, fetched and stored as loadHomepages does, as apps of the home feed. */
    suspend fun getHomepageApps(): List<AppResponse> =
        loadHomepages().map {
            // displayName falls back to name when it is null, and every entry gets the fixed key
            // homepage.
            AppResponse(id = it.id, key = "homepage", displayName = it.displayName ?: it.name, slug = it.slug, typeName = it.typeName)
        }
}
