/*
 * After a two-second wait, checks that a timeline row's view is still visible and held by a
 * TimelineItemViewHolder, then records analytics for that row's item. Two features are checked
 * separately through the view model's featureManager: one sends a "user_reached" event whose type
 * label comes from the item's type, the other stores the current time under the item's id in
 * pendingSubscriptions. Either can run without the other, and cancelling the coroutine during the
 * wait records nothing.
 */
package timeline

import extensions.toJsonObject as toEventProperties
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import kotlinx.coroutines.delay

/**
 * Coroutine that handles analytics
 */
internal suspend fun shareAnalyticsCoroutine(
    view: View,
    it: RecyclerView.ViewHolder,
    fragment: TimelineFragment,
    item: TimelineItemViewHolder
) {
    delay(2000L)
    // Only a view still VISIBLE once the wait ends is recorded.
    if (view.visibility == View.VISIBLE && it is TimelineItemViewHolder) {
        val viewModel = fragment.viewModel
        if (viewModel.featureManager.isAnalyticsEnabled()) {

            item.item?.timelineItem?.let {
                // The create-item row is not content, so it sends no event.
                if (it.type != TimelineItemType.CREATE_ITEM) {
                    val type = when (it.type) {
                        // A POST that carries relevantShare gets the same label as SHARED_POST,
                        // "share (post)".
                        TimelineItemType.POST -> if (it.relevantShare != null) "share (post)" else "post"
                        TimelineItemType.COMMUNITY -> "share (workspace)"
                        TimelineItemType.BLOG -> "share (blog)"
                        TimelineItemType.WIKI -> "share (wiki)"
                        TimelineItemType.PAGE -> "share (page)"
                        TimelineItemType.EVENT -> "share (event)"
                        TimelineItemType.SHARED_POST -> "share (post)"
                        TimelineItemType.STORY_POST -> "story-post"
                        TimelineItemType.INSIGHTS_SURVEY -> "survey"
                        else -> "unknown"
                    }
                    viewModel.mixpanelManager.trackEvent(
                        "user_reached", mapOf("type" to type).toEventProperties()
                    )
                }
            }
        }
        if (viewModel.featureManager.isViewTimeTrackingEnabled()) {
            item.item?.timelineItem?.let {
                // Items without an id get no timestamp.
                it.id?.let { id ->
                    viewModel.pendingSubscriptions.put(id, System.currentTimeMillis())
                }
            }
        }
    }
}
