/*
 * Sends analytics events to Mixpanel. Each action method puts its arguments into a map under fixed
 * keys, turns the map into a JSONObject and passes it with a fixed event name to trackEvent.
 * trackEvent checks the feature flag and then sends the event in a coroutine of this scope. All
 * those coroutines run as children of the one job held here, inside the injected context.
 */
package app.core2

import app.base.FeatureManager
import app.tracking.TrackingClient
import com.mixpanel.android.mpmetrics.MixpanelAPI
import extensions.toJsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.json.SessionStore
import kotlin.coroutines.CoroutineContext

class AnalyticsTracker (
    val sharedPrefsStorage: SessionStore,
    val featureManager: FeatureManager,
    val coroutineCtx: CoroutineContext,
    val mixpanelAPI: MixpanelAPI,
) : CoroutineScope {

    /**
     * Parent of every coroutine launched by trackEvent. Cancelling it cancels the sends that are
     * still pending.
     */
    val job = Job()

    /** The Mixpanel client's endpoints and headers, pointed at the tenant's usage URL on start. */
    val trackingClient by lazy { TrackingClient(mixpanelAPI) }
    /**
     * The getter is evaluated on each access and adds this class's job to the injected context, so
     * launches are tied to that job.
     */
    override val coroutineContext
        get() = coroutineCtx + job

    fun trackStateChange(currentState: String) {
        val json = mapOf(
            "stateName" to currentState
        ).toJsonObject()

        trackEvent("change_state", json)
    }

    /**
     * The targetTyp parameter is stored under the key "targetType". numberOfFiles is sent as a
     * string, not a number.
     */
    fun trackCommentCreated(commentId: String, targetId: String, targetTyp: String, numberOfFiles: String) {
        val json = mapOf(
            "commentId" to commentId,
            "targetId" to targetId,
            "targetType" to targetTyp,
            "numberOfFiles" to numberOfFiles
        ).toJsonObject()

        trackEvent("create_comment", json)
    }

    fun trackTimelinePostCreated(timelineItemId: String, parentId: String, parentType: String, fileType: String, numberOfFiles: String) {
        val json = mapOf(
            "timelineItemId" to timelineItemId,
            "parentId" to parentId,
            "parentType" to parentType,
            "fileType" to fileType,
            "numberOfFiles" to numberOfFiles
        ).toJsonObject()

        trackEvent("create_timeline_post", json)
    }

    fun trackEvent(eventName: String, properties: JSONObject?) {
        // The flag is checked on the calling thread, so no coroutine is started when tracking is
        // disabled. The callers have already built the JSON by then.
        if (!featureManager.isTrackingEnabled()) return
        launch {
            // The properties may be null and are passed on as they are.
            mixpanelAPI.track(eventName, properties)
        }
    }

    fun trackReplyEvent(eventId: String, visibility: String, status: String) {
        val json = mapOf(
            "eventId" to eventId,
            "visibility" to visibility,
            "status" to status
        ).toJsonObject()

        trackEvent("reply_event", json)
    }

    /**
     * The reactionType is always "like", whatever is being reacted to.
     */
    fun trackReaction(targetId: String, targetType: String) {
        val json = mapOf(
            "reactionType" to "like",
            "targetId" to targetId,
            "targetType" to targetType
        ).toJsonObject()

        trackEvent("reaction", json)
    }

    /** A like is tracked as a reaction of type "like". */
    fun trackLike(targetId: String, targetType: String) = trackReaction(targetId, targetType)

    /** Opening a screen is tracked as a change to the state of that name. */
    fun trackScreen(screenName: String) = trackStateChange(screenName)

    /**
     * This behaves the same as trackScreen and records a "change_state" event named after the
     * screen.
     */
    fun track(screenName: String) = trackStateChange(screenName)
}
