package app.repository

import app.persistence.cursor.AppDao
import app.persistence.cursor.CommunityDao
import app.persistence.cursor.PageDao
import app.sync2.ApiCallWrapper
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext
import retrofit2.Response
import com.quaranix.messenger.android.io.model.receive.AppResponse

class AppRepository(
    val api: CoyoApiInterface,
    val pageDao: PageDao,
    val communityDao: CommunityDao,
    errorHandler: ErrorHandler,
    val coroutineCtx: CoroutineContext,
    val appsDao: AppDao
) : ApiCallWrapper(errorHandler), CoroutineScope {

    // A new supervisor job is attached on every access
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + SupervisorJob()

    /**
     * Fetches the app of [senderId] named [appId] and emits the response; a successful one is
     * stored first (see collectAppFetch).
     */
    fun observeApp(senderId: String, appId: String) = flow<Response<*>> {
        collectAppFetch(senderId, appId, this)
    }

    /** Emits the server's answer for the app [appId] of [senderId], with its permissions. */
    fun observeAppLanguage(appId: String, senderId: String) = flow {
        emit(api.getApp(senderId, appId, "*"))
    }

    /**
     * Emits exactly one value: the locally stored app, else the remote app body on success, else
     * null.
     */
    fun observeLanguage(appId: String, senderId: String) = flow {
        val response = appsDao.observeApp(senderId, appId)
            .flowOn(coroutineCtx)
            .firstOrNull() ?: observeAppLanguage(appId, senderId).flowOn(coroutineCtx)
            .firstOrNull()?.let {
                if (it.isSuccessful) it.body() else null
            }
        emit(response)
    }

    /**
     * Returns the requested language only when it differs from the app's default language and is
     * either listed in the translated content (checkTranslations) or in supportedLanguages;
     * otherwise returns null, including when no app is found.
     */
    suspend fun resolveLanguage(
        appId: String,
        senderId: String,
        language: String,
        supportedLanguages: List<String>,
        checkTranslations: Boolean
    ): String? {
        val localApp = appsDao.observeApp(senderId, appId).flowOn(coroutineCtx).firstOrNull()
        // Falls back to the remote app when it is not stored locally
        val resolvedApp = localApp
            ?: observeAppLanguage(appId, senderId).flowOn(coroutineCtx).firstOrNull()?.body()
        return resolvedApp?.let { app ->
            if (app.defaultLanguage != null && app.defaultLanguage != language) {
                if (checkTranslations) {
                    app.settings?.translatedContent?.let {
                        if (it.contains(language)) {
                            return language
                        }
                    }
                    // With checkTranslations set, supportedLanguages is ignored.
                    return null
                } else if (supportedLanguages.contains(language)) {
                    return language
                }
            }
            return null
        }
    }

    /** The active apps of [senderId], in the server's order; empty when the request fails. */
    suspend fun getProfileApps(senderId: String): List<AppResponse> =
        try {
            val response = api.getApps(senderId, "*")
            if (response.isSuccessful) response.body().orEmpty().filter { it.active } else emptyList()
        } catch (e: Exception) {
            errorHandler.handle(e)
            emptyList()
        }

    /**
     * The active apps of [senderId] that the feed shows as tabs (see FeedsViewModel.feedTabKeys),
     * with a community's or page's info tab; where it has apps that are no tab, a last tab lists
     * all its apps (AllAppsFragment, from the apps stored here).
     */
    suspend fun getFeedApps(senderId: String): List<AppResponse> {
        val apps = getProfileApps(senderId).also { appsDao.upsertAll(it) }
        val tabs = apps.filter { it.key in feedAppKeys }
        return if (tabs.size < apps.size) tabs + AppResponse(key = "non_native_apps", wid = senderId) else tabs
    }

    companion object {
        val feedAppKeys = listOf("timeline", "blog", "file-library", "wiki", "content", "community_info", "page_info", "user_profile", "notifications", "stories")
    }
}
