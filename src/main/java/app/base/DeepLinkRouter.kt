/*
 * Turns an incoming link into an in-app destination. handleUrl parses the url, applies query
 * flags, then tests it against a fixed sequence of DebugLogger matchers and takes the first branch
 * that matches; if none match, the url opens in a Chrome tab. Branches that need network data or
 * further resolution launch a coroutine on the router's own scope and hand the work to a task
 * object built with this router, whose internal fields expose the repositories, navigator and
 * error handler. featureManager flags gate most branches, and a disabled module is reported to
 * errorHandler as ModuleNotSupportedException.
 */
package app.base

import android.content.Context
import android.content.Intent
import android.net.Uri

import app.attachment.dao.ContactRepository
import app.core2.JsonMapParser
import app.error.ErrorHandler
import session.logout.ErrorType
import app.home.news.TimelineType
import app.json.SessionStore
import app.network.bodyOrNull
import app.repository.AppRepository
import app.repository.NewsRepository
import app.repository.PageRepository
import app.repository.TimelineRepository
import app.sync2.AttachmentRepository
import app.sync2.CommunityRepository
import app.sync2.SharedPrefsDataSource
import toast.ToastHelper
import app.tasks.DebugLogger

import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.home.HomepageActivity
import com.quaranix.messenger.android.io.model.receive.JwtResponse
import com.quaranix.messenger.android.io.network.exceptions.AlreadyOnRequestedScreenException
import com.quaranix.messenger.android.io.network.exceptions.ModuleNotSupportedException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Centralized handling for opening urls in app
 */
class DeepLinkRouter(
    @JvmField
    internal val context: Context,
    internal val sharedPrefsStorage: SessionStore,
    @JvmField
    internal val navigator: Navigator,
    private val featureManager: FeatureManager,
    internal val timelineInteractor: TimelineRepository,
    internal val pageRepository: PageRepository,
    internal val communityRepository: CommunityRepository,
    private val settingsRepository: SharedPrefsDataSource,
    internal val contactRepository: ContactRepository,
    internal val newsRepository: NewsRepository,
    internal val fileDetailsRepository: AttachmentRepository,
    internal val appsRepository: AppRepository,
    private val coroutineCxt: CoroutineContext,
    internal val apiScheduler: CoroutineContext,
    internal val errorHandler: ErrorHandler,
) : CoroutineScope {

    /**
     * SupervisorJob keeps one failed routing coroutine from cancelling the others launched on this
     * scope; passing coroutineCxt[Job] as parent ties pending work to the caller's job, and a null
     * parent yields a standalone job.
     */
    private val job: CompletableJob = SupervisorJob(coroutineCxt[Job])

    /**
     * Adding job last replaces any Job element already in coroutineCxt, so every launch here
     * becomes a child of the supervisor rather than directly of the caller's job.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineCxt + job

    /** Routes a link opened from a screen that has no current url of its own. */
    fun openUrl(url: String) = handleUrl(url)

    /**
     * @param commentId post have to be opened with comment opened as well
     */
    @Suppress("ComplexMethod", "LongMethod")
    fun handleUrl(
        url: String,
        currentUrl: String? = "",
        feedType: TimelineType = TimelineType.PERSONAL_TIMELINE,
        isNotificationStory: Boolean? = false,
        commentId: String? = null
    ) {
        // The try covers only the synchronous routing; exceptions thrown inside the launch blocks
        // below are not caught here but are handled by the coroutine machinery.
        try {
            // The domain is read once and passed to each matcher, so host-specific checks compare
            // against this stored value.
            val domain = sharedPrefsStorage.domain
            // Re-opening the url already on screen is refused, except for contact links, which
            // compare against currentUrl inside openContactUrl instead. A null or empty currentUrl
            // never triggers this, and the default is an empty string.
            if (!currentUrl.isNullOrEmpty() && currentUrl == url && !url.startsWith("contact://")) {
                // This exception is caught by the catch at the end of this method, which shows the
                // SOMETHING_WENT_WRONG error.
                throw AlreadyOnRequestedScreenException()
            }
            val uri = Uri.parse(url)
            // Local copies let query parameters override the caller's values without reassigning
            // the parameters.
            var mIsNotificationStory = isNotificationStory
            var mCommentId = commentId
            // Any subCommentId, even an empty one, forces the story flag on; for example,
            // ...?subCommentId=7 turns a false isNotificationStory into true.
            if (uri.queryParameterNames.contains("subCommentId")) {
                mIsNotificationStory = true
            }
            // A commentId in the query takes precedence over the argument: for ...?commentId=42
            // the value becomes "42" even if the caller passed another id.
            if (uri.queryParameterNames.contains("commentId")) {
                mCommentId = uri.getQueryParameter("commentId")
            }

            // contact links
            if (url.startsWith("contact://")) {
                // Contact links skip all domain matchers and are resolved in a coroutine by
                // OpenUserTask.
                launch {
                    openContactUrl(url, currentUrl, feedType)
                }
                return
            }

            // The order of the checks matters: the first matcher that accepts the url decides the
            // destination, so a url fitting several patterns is handled by the earliest branch.
            if (DebugLogger.isProfileUrl(url, domain)) {
                launch {
                    // The profile lookup runs on apiScheduler; a null result is treated as no
                    // access, and the no-permission toast is shown instead of opening the profile.
                    if (withContext(apiScheduler) { contactRepository.fetchById(url) } != null) {
                        navigator.openContactProfileSafely(DebugLogger.getProfileSlug(url))
                    } else {
                        ToastHelper.showToast(context, R.string.shared_no_permission_subtitle)
                    }
                }
                return
            }

            if (DebugLogger.isBlogPostViewUrl(url, domain)) {
                launch { loadSourceTask(url) }
                return
            }

            // Article links need the article module; when it is off, nothing opens and
            // errorHandler receives ModuleNotSupportedException.
            if (DebugLogger.isTimelineItemUrl(url, domain)) {
                if (featureManager.isArticleModuleEnabled()) {
                    launch { openArticleTask(url, mIsNotificationStory, mCommentId) }
                    return
                } else {
                    errorHandler.throwError(ModuleNotSupportedException())
                    return
                }
            }

            if (DebugLogger.isCommunityUrl(url, domain)) {
                if (featureManager.isCommunityModuleEnabled()) {
                    // Inside a community link, a screen-style url opens the named screen with its
                    // parameters; otherwise the space slug is used as the community id.
                    if (DebugLogger.isScreenUrl(url)) {
                        openScreen(DebugLogger.screenNameFromUrl(url), DebugLogger.screenParamsFromUrl(url))
                    } else {
                        val communityId = DebugLogger.getSpaceSlug(url)
                        launch { openCommunityTask(communityId) }
                    }
                    return
                } else {
                    errorHandler.throwError(ModuleNotSupportedException())
                    return
                }
            }

            // Join links have the same shape as the community branch but are gated by the
            // join-community flag and end in JoinCommunityTask.
            if (DebugLogger.isJoinCommunityUrl(url, domain)) {
                if (featureManager.isJoinCommunityModuleEnabled()) {
                    if (DebugLogger.isScreenUrl(url)) {
                        openScreen(DebugLogger.screenNameFromUrl(url), DebugLogger.screenParamsFromUrl(url))
                    } else {
                        val communityId = DebugLogger.getSpaceSlug(url)
                        launch { joinCommunityTask(communityId) }
                    }
                    return
                } else {
                    errorHandler.throwError(ModuleNotSupportedException())
                    return
                }
            }

            if (DebugLogger.isFileUrl(url, domain)) {
                // Path segments are extracted before launching and passed to LoadModuleTask as the
                // module list.
                val modules = DebugLogger.getFilePathSegments(url)
                launch {
                    loadModuleTask(modules, mIsNotificationStory, mCommentId)
                }
                return
            }

            if (DebugLogger.isSimpleScreenUrl(url, domain)) {
                openScreen(DebugLogger.screenNameFromUrl(url), DebugLogger.screenParamsFromUrl(url))
                return
            }

            // The three wiki branches apply only when the stored boolean
            // engage_show_widget_layout_enabled is true, which defaults to false. When it is
            // false, these urls fall through to later checks and finally to the Chrome tab.
            if (DebugLogger.isWikiListViewUrl(url, domain)
                && featureManager.prefs.prefsStore
                    .getBoolean("engage_show_widget_layout_enabled", false)
                    .get()
            ) {
                val title = DebugLogger.getWikiListSlug(url)
                val wikiSpaceKey = DebugLogger.getWikiSlug(url)
                val wikiSpaceId = DebugLogger.getSpaceIdentifier(url)
                // Wiki list urls open without a module check, passing the list slug as the title
                // along with the wiki key and space id.
                navigator.openWikiArticle(mIsNotificationStory, title, wikiSpaceKey, wikiSpaceId, mCommentId)
                return
            }

            if (DebugLogger.isWikiPageUrl(url, domain)
                && featureManager.prefs.prefsStore
                    .getBoolean("engage_show_widget_layout_enabled", false)
                    .get()
            ) {
                // Wiki pages are gated by the join-community flag, while the plain wiki branch
                // below checks the community flag; both open the wiki slug as the screen name with
                // the space slug as the parameter.
                if (featureManager.isJoinCommunityModuleEnabled()) {
                    openScreen(DebugLogger.getWikiSlug(url), DebugLogger.getSpaceSlug(url))
                } else {
                    errorHandler.throwError(ModuleNotSupportedException())
                }
                return
            }

            if (DebugLogger.isWikiUrl(url, domain)
                && featureManager.prefs.prefsStore
                    .getBoolean("engage_show_widget_layout_enabled", false)
                    .get()
            ) {
                if (featureManager.isCommunityModuleEnabled()) {
                    openScreen(DebugLogger.getWikiSlug(url), DebugLogger.getSpaceSlug(url))
                } else {
                    errorHandler.throwError(ModuleNotSupportedException())
                }
                return
            }

            // Workspace and page timelines both open the screen named in the url with the space
            // slug as the parameter, and differ only in the flag that gates them.
            if (DebugLogger.isWorkspaceTimelineUrl(url, domain)) {
                if (featureManager.isCommunityModuleEnabled()) {
                    openScreen(DebugLogger.screenNameFromUrl(url), DebugLogger.getSpaceSlug(url))
                } else {
                    errorHandler.throwError(ModuleNotSupportedException())
                }
                return
            }

            if (DebugLogger.isPageTimelineUrl(url, domain)) {
                if (featureManager.isJoinCommunityModuleEnabled()) {
                    openScreen(DebugLogger.screenNameFromUrl(url), DebugLogger.getSpaceSlug(url))
                } else {
                    errorHandler.throwError(ModuleNotSupportedException())
                }
                return
            }

            if (DebugLogger.isBlogViewUrl(url, domain)) {
                if (featureManager.isJoinCommunityModuleEnabled()) {
                    launch { loadSourceTask(url) }
                } else {
                    errorHandler.throwError(ModuleNotSupportedException())
                }
                return
            }

            if (DebugLogger.isEventUrl(url, domain)) {
                if (featureManager.isEventModuleEnabled()) {
                    val id = DebugLogger.getEventId(url)
                    // An empty event id opens the event list; any other id opens that event's
                    // details.
                    if (id.isNotEmpty()) {
                        navigator.openEventDetails(id)
                    } else {
                        navigator.openEventList()
                    }
                } else {
                    errorHandler.throwError(ModuleNotSupportedException())
                }
                return
            }

            // A home url with an empty slug is consumed without navigating; a non-empty slug is
            // passed to HomepageActivity under the extra home_page_slug.
            if (DebugLogger.isHomeUrl(url, domain)) {
                val slug = DebugLogger.getHomeSlug(url)
                if (slug.isNotEmpty()) {
                    val intent = Intent(navigator.activity, HomepageActivity::class.java)
                    intent.putExtra("home_page_slug", slug)
                    navigator.startIntent(intent)
                }
                return
            }

            // jwt auto-login
            if (DebugLogger.isJwtLoginUrl(url, domain)) {
                // The magic-link token is fetched on apiScheduler; an unsuccessful response opens
                // the original url unchanged in the external browser.
                launch {
                    try {
                        val tokenResource = withContext(apiScheduler) { settingsRepository.api.getMagicLinkToken() }
                        if (tokenResource.isSuccessful()) {
                            val tokenData = tokenResource.bodyOrNull() as JwtResponse?
                            val userJwtToken = sharedPrefsStorage.userId
                            val loginLink = url

                            // replacePlaceholder is applied twice: first to the link with the
                            // stored user id under the key userId, then to that result with the
                            // token under the key secret. If the response body is absent, the
                            // token passed is null.
                            val injectUrlTemplate = JsonMapParser.replacePlaceholder(
                                tokenData?.token,
                                JsonMapParser.replacePlaceholder(
                                    userJwtToken,
                                    loginLink,
                                    "userId"
                                ),
                                "secret"
                            )
                            navigator.openInChromeTab(injectUrlTemplate)
                        } else {
                            // just open the url in browser
                            navigator.openInBrowser(url)
                        }
                    } catch (e: Exception) {
                        // just open the url in browser
                        navigator.openInBrowser(url)
                        // After falling back to the browser, the failure is still passed on to
                        // errorHandler.
                        errorHandler.throwError(e)
                    }
                }
                return
            }

            // chrome custom tabs
            navigator.openInChromeTab(url)
        } catch (e: Exception) {
            // Any synchronous failure above, including AlreadyOnRequestedScreenException, ends in
            // this one generic error, and the exception itself is not passed on.
            errorHandler.showError(ErrorType.SOMETHING_WENT_WRONG)
        }
    }

    /**
     * Screen opening always runs as a coroutine on this router's scope, so callers return before
     * ObserveFlowTask has resolved the screen.
     */
    internal fun openScreen(screenName: String, screenParam: String) {
        launch { openScreenTask(screenName, screenParam) }
    }

    /**
     * A contact link names the user (after an "@"); currentUrl carries the id of the user whose
     * screen is shown, so the same user's timeline is not opened again.
     */
    private suspend fun openContactUrl(url: String, currentUrl: String?, feedType: TimelineType) =
        OpenUserTask(url, this, currentUrl.orEmpty(), feedType).invoke()

    /**
     * ObserveFlowTask takes the parameter before the screen name, the reverse of this method's
     * signature.
     */
    private suspend fun openScreenTask(screenName: String, screenParam: String) =
        ObserveFlowTask(this, screenParam, screenName)()

    /**
     * Each task wrapper constructs its task with this router and runs it through invoke.
     */
    private suspend fun loadSourceTask(url: String) = LoadSourceTask(this, url)()

    private suspend fun openArticleTask(url: String, isStory: Boolean?, commentId: String?) =
        OpenArticleTask(this, url, isStory, commentId).invoke()

    private suspend fun openCommunityTask(communityId: String) = OpenCommunityTask(this, communityId).invoke()

    private suspend fun joinCommunityTask(communityId: String) = JoinCommunityTask(this, communityId)()

    /**
     * isStory and commentId arrive already overridden by handleUrl's query parsing.
     */
    private suspend fun loadModuleTask(modules: List<String>, isStory: Boolean?, commentId: String?) =
        LoadModuleTask(this, modules, isStory, commentId)()

}
