/*
 * Handles one callback for the details activity, choosing the action by the case index fixed at
 * construction. The cases are: a load trigger, showing a loaded item, live WebSocket updates, an
 * error message that closes the screen, a dialog result, channel selection, and a plain message.
 * The item case does the most work. It stores the item on the activity, sizes the comments area,
 * sets up the comments fragment's social buttons, replaces the details fragment according to the
 * item type, and then requests details for that item.
 */
package app.timeline.details

import android.view.ViewGroup
import androidx.core.view.isVisible
import util.showToast
import logging.Logger
import app.util.dpToPx
import app.event.WebSocketEvent
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsActivity
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse

class TimelineDetailsCallback(
    private val activity: TimelineDetailsActivity,
    private val caseIndex: Int
) : Function1<Any?, Unit> {

    /**
     * Each case casts the argument to the type it expects, so a null or differently typed value
     * makes the cast throw.
     */
    override fun invoke(it: Any?): Unit = run {
        when (caseIndex) {
            0 -> {
                if (it as Boolean) {
                    // Nothing loads until rootSection holds an item; within this class, case 1 is
                    // where rootSection is set.
                    activity.rootSection?.item?.let { shared ->
                        activity.viewModel.loadById(
                            shared.targetType,
                            shared.realTargetId,
                            shared.timelineItemId,
                            activity.sessionManager.userId()
                        )
                        activity.viewModel.loadTimelineDetails(
                            shared
                        )
                    }
                }
            }
            1 -> {
                (it as TimelineItemWithMentions).timeline?.let { shared ->
                    activity.rootSection = shared
                    // A null permission counts as disabled, a null reactionsHidden counts as
                    // shown, and a null commentsDisabled counts as comments allowed.
                    val isCommentEnabled = shared.item.permissions?.comment == true
                    val isLikeEnabled = shared.item.permissions?.like == true
                    val hideReactions = shared.item.reactionsHidden == true
                    val isCommentsDisabledForItem = shared.item.commentsDisabled ?: false

                    activity.binding.commentsContainer.layoutParams.apply {
                        // For example, comments enabled with reactions shown gives MATCH_PARENT.
                        // Only likes enabled gives a 58 dp bar. Hidden reactions give 0 whatever
                        // the permissions are.
                        height = when {
                            isCommentEnabled && !hideReactions -> ViewGroup.LayoutParams.MATCH_PARENT
                            (isCommentEnabled || isLikeEnabled || activity.featureManager.isShareEnabled()) && !hideReactions ->
                                activity.binding.commentsContainer.dpToPx(58)
                            else -> 0
                        }
                    }
                    // Visibility is set apart from height, so an item with comments disabled hides
                    // the container even when its height is MATCH_PARENT.
                    activity.binding.commentsContainer.isVisible = !isCommentsDisabledForItem

                    // If the comments fragment is absent, the social bar is left as it was.
                    val commentsFragment =
                        activity.supportFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment?
                    commentsFragment?.let { fragment ->
                        fragment.setCommentable(shared.item)
                        fragment.binding.socialComponents.let {
                            // The disabled notice shows exactly when reactions are hidden. Share
                            // and bookmark also need their feature flags to be on.
                            it.binding.disabledInfo.isVisible = hideReactions
                            it.binding.shareButton.isVisible = !hideReactions && fragment.featureManager.isShareEnabled()
                            it.binding.bookmarkButton.isVisible =
                                !hideReactions && fragment.featureManager.isBookmarkEnabled()
                            it.binding.bookmarkButton.setImageResource(
                                if (shared.item.bookmarked) R.drawable.ic_bookmark_colored
                                else R.drawable.ic_bookmark_outlined
                            )
                            it.binding.componentsRoot.layoutParams.apply {
                                height = it.binding.componentsRoot.dpToPx(58)
                            }
                        }
                    }

                    // A POST with a relevant share and any type not listed here both use
                    // SharedPostFragment; a POST without a share uses PostFragment.
                    activity.supportFragmentManager.beginTransaction().apply {
                        replace(
                            R.id.detailsFragmentContainer,
                            when (shared.item.type) {
                                TimelineItemType.POST -> {
                                    if (shared.item.relevantShare != null) {
                                        SharedPostFragment()
                                    } else {
                                        PostFragment()
                                    }
                                }

                                TimelineItemType.PAGE, TimelineItemType.COMMUNITY ->
                                    TimelineSharedPageFragment()
                                TimelineItemType.STORY_POST ->
                                    StoryPostFragment()
                                TimelineItemType.EVENT -> SharedEventFragment()
                                TimelineItemType.WIKI -> WikiDetailsFragment()
                                else -> SharedPostFragment()
                            }
                        ).commit()
                    }

                    // Requests details for the item just shown, in the same way case 0 does for
                    // rootSection's item.
                    activity.viewModel.loadTimelineDetails(
                        shared.item
                    )
                }
            }
            2 -> {
                // Only updated and deleted like responses are acted on, and a response with null
                // content is ignored. Any other event is only logged.
                when (val webSocketResponse = it as WebSocketEvent) {
                    is WebSocketResponse.TimelineLikeWebSocketResponse.UpdatedResponse -> {
                        webSocketResponse.content?.let { content ->
                            activity.viewModel.updateTimelineItem(
                                content.id,
                                content.data
                            )
                        }
                    }
                    is WebSocketResponse.TimelineLikeWebSocketResponse.ItemDeletedResponse -> {
                        webSocketResponse.content?.let { content ->
                            activity.viewModel.deleteTimelineItem(
                                content
                            )
                        }
                    }
                    else -> {
                        Logger.log("webSocketEvents: Unexpected WebSocket event")
                    }
                }
            }
            3 -> {
                // The message is shown first, then the screen closes.
                activity.showToast(it as String)
                activity.finish()
            }
            4 -> {
                if (it == EventJoinDialog.FINISH) {
                    // Each FINISH result adds another observer tied to the activity's lifecycle.
                    // Every message it receives shows a toast and closes the screen.
                    activity.viewModel.notAvailableMessage.observe(activity) { text ->
                        activity.showToast(text)
                        activity.finish()
                    }
                }
            }
            5 -> {
                // Any Number is accepted and converted with toInt, so a Long or a Double
                // (truncated) also selects a channel.
                activity.viewModel.onChannelSelected(
                    (it as Number).toInt()
                )
            }
            else -> {
                // Every other case index, including negative ones, shows the value as a toast; a
                // non-String value makes the cast throw.
                activity.showToast(it as String)
            }
        }
    }
}
