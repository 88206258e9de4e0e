package app.sync2

import app.chat.AnalyticsEvent
import app.error.ErrorHandler
import app.json.SessionStore
import app.persistence.cursor.toSendRequests
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.send.AnalyticsContextType
import com.quaranix.messenger.android.io.model.send.AnalyticsEventType
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.CoroutineContext
import retrofit2.Response

/**
 * Owns no scope of its own: coroutines launched from this tracker run in the context passed in, so
 * cancelling that context cancels them.
 */
class AnalyticsTracker(private val coroutineCtx: CoroutineContext,
                       database: CoyoDatabase,
                       private val sharedPrefsStorage: SessionStore,
                       errorHandler: ErrorHandler,
                       val coyoApiInterface: CoyoApiInterface) : ApiCallWrapper(errorHandler), CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = coroutineCtx

    val analyticsDao = database.channelDao

    internal companion object {
        val CONTENT_EVENT_TYPES = listOf(AnalyticsEventType.WIKI_ARTICLE, AnalyticsEventType.BLOG_ARTICLE,
            AnalyticsEventType.TIMELINE_ITEM)
        val PAGE_EVENT_TYPES = listOf(AnalyticsEventType.PAGE, AnalyticsEventType.WORKSPACE,
            AnalyticsEventType.LANDING_PAGE)

        /** [trackAnalyticsEvent] with no context type, for the Java tracking coroutines. */
        @JvmStatic
        fun trackEvent(tracker: AnalyticsTracker, entityId: String, startTime: Long, endTime: Long,
                       eventType: AnalyticsEventType) =
            tracker.trackAnalyticsEvent(entityId, startTime, endTime, eventType)
    }

    // =====================================================================================
    // fetch access token
    // =====================================================================================

    suspend fun fetchAccessToken(): String {
        // When the stored API context is "api", the stored access token is returned and no network
        // call is made.
        if (sharedPrefsStorage.apiContext == "api") {
            return sharedPrefsStorage.getAccessToken()
        } else {
            val response = coyoApiInterface.getJWTToken()
            return if (response.isSuccessful) {
                // A successful response without a body or token yields an empty string, not an
                // exception; callers must treat an empty token as possible.
                response.body()?.token ?: ""
            } else {
                // Only an unsuccessful HTTP status throws here; network failures from the call
                // itself propagate unchanged.
                throw IOException("Couldn't fetch Access Token")
            }
        }
    }

    // =====================================================================================
    /**
     * Sends the stored page visits that were not sent yet ([AnalyticsLaunchBuilder]) and returns
     * once the send has finished; a failure (no access token) is thrown to the caller.
     */
    suspend fun sendStoredEvents() = coroutineScope {
        AnalyticsLaunchBuilder(this@AnalyticsTracker).launchSend(this).join()
    }

    /**
     * Runs [workerBlockingTask] and, when its response is successful, [deleteTempMessage] with it;
     * a failure goes to the error handler and yields null (see safeCallWithCallback).
     */
    suspend fun sendAnalytics(
        workerBlockingTask: suspend () -> Response<*>,
        deleteTempMessage: suspend (Response<*>) -> Any?,
    ): Any? = safeCallWithCallback(workerBlockingTask, deleteTempMessage)

    /**
     * Sends the stored content visits (articles and timeline items) that were not sent yet as
     * reached content, and marks them as sent once the API took them.
     */
    suspend fun sendLaunchEvent() {
        val accessToken = fetchAccessToken()
        val contentEvents = analyticsDao.getUnSentAnalyticsData().toSendRequests()
            .filter { CONTENT_EVENT_TYPES.contains(it.payload.entityType) }
        if (contentEvents.isNotEmpty()) {
            sendAnalytics(
                workerBlockingTask = { coyoApiInterface.analyticsUserReached(accessToken, contentEvents) },
                deleteTempMessage = {
                    analyticsDao.markAsSent(contentEvents.map { it.payload.entityId })
                    it.body()
                },
            )
        }
    }

    // Analytics
    // =====================================================================================

    /** Registers a viewed community (a workspace) between the start and end time. */
    fun trackCommunityView(communityId: String, startTime: Long, endTime: Long) =
        trackAnalyticsEvent(communityId, startTime, endTime, AnalyticsEventType.WORKSPACE)

    /**
     * Register a viewed Event with the given [entityId] and the given [eventType], which has been
     * viewed between the start and end time.
     * Based on the EventType the [contextType] needs to be given.
     * The fetching to analytics is not called from here.
     */
    fun trackAnalyticsEvent(entityId: String, startTime: Long, endTime: Long,
                            eventType: AnalyticsEventType, contextType: AnalyticsContextType? = null) {

        val sessionStore = sharedPrefsStorage.prefsStore
        // With no session stored, the event is saved with an empty session id rather than being
        // skipped.
        val sessionId: String = sessionStore.getString("KEY_COYO_ANALYTICS_SESSION_ID", "").get()

        // Only persists the event locally; sending it is left to whatever reads these rows later.
        analyticsDao.insert(AnalyticsEvent(
            entityId = entityId,
            startTime = startTime,
            endTime = endTime,
            eventType = eventType,
            contextType = contextType,
            sessionId = sessionId
        ))
    }

    /** Start times of the timeline items in view, by item id. */
    private val timelineItemViewStarts = java.util.concurrent.ConcurrentHashMap<String, Long>()

    /**
     * Called with 0 when a timeline item comes into view and with the wall-clock time when it
     * leaves; the second call stores the view from the first call's time up to that time.
     */
    fun trackTimelineItemView(itemId: String, timeInMillis: Long) {
        if (timeInMillis == 0L) {
            timelineItemViewStarts[itemId] = System.currentTimeMillis()
            return
        }
        val startTime = timelineItemViewStarts.remove(itemId) ?: return
        trackAnalyticsEvent(itemId, startTime, timeInMillis, AnalyticsEventType.TIMELINE_ITEM, AnalyticsContextType.STANDALONE)
    }
}
