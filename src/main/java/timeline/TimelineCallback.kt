/*
 * Serves as the observer function for several timeline values, with kind choosing what each call
 * does. Kind 0 feeds paged lists to the adapter and sets which views are visible. Kinds 1 and 3
 * take booleans for the refresh spinner and refresh requests. Kind 2 routes WebSocket events to
 * the view model, and kind 4 turns the new-items count into a badge and a scroll-to-top button.
 * The remaining kinds set title text. Each kind casts p1 to the type it expects, so a value of
 * another type throws ClassCastException.
 */
package timeline

import android.os.Handler
import android.os.Looper
import android.view.View
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse
import extensions.configureToolbar
import extensions.loadingType
import app.json.TimelineMentionsItem
import logging.Logger
import app.chat.TimelineItem
import app.home.BottomTab
import pagination.PagedItemList
import recycler.isEmpty
import ui.hide
import ui.scrollToTopThird
import ui.show
import app.event.WebSocketEvent

class TimelineCallback(private val kind: Int, private val fragment: TimelineFragment) :
    (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            // A null list is ignored and leaves every flag unchanged.
            0 -> {
                run {
                    val p1_ = p1 as PagedItemList<*>?
                    if (p1_ != null) {
                        when (fragment.viewModel.pagedItems.loadingType()) {
                            LoadingType.HAS_DATA, LoadingType.SHOW_EMPTY -> {
                                // With the permission argument true, the create-item row is hidden
                                // and the list shown; with it false or missing, the reverse.
                                val createTimelineItemPermission =
                                    fragment.arguments?.getBoolean("createTimelineItemPermission")
                                fragment.binding.timelineItem.root.visibility =
                                    if (createTimelineItemPermission == true)
                                        View.GONE else View.VISIBLE
                                fragment.binding.timelineFragmentRecyclerView.visibility = if
                                    (createTimelineItemPermission == true) View.VISIBLE else
                                    View.GONE
                            }
                            LoadingType.LOADING -> {
                                fragment.binding.timelineItem.root.visibility = View.GONE
                                fragment.binding.timelineFragmentRecyclerView.visibility = View.VISIBLE
                            }
                            else -> {}
                        }
                        // This is read before submitList, so it describes the list as shown before
                        // the new page arrives.
                        val empty = fragment.binding.timelineFragmentRecyclerView.isEmpty
                        val hasItems = !empty && fragment.timelineAdapter.value.itemCount > 0
                        fragment.timelineAdapter.value.submitList(p1_)
                        // isLoadingMore is set here and never cleared in this class, so the
                        // delayed unread-count request is scheduled only once per fragment state,
                        // for the first non-empty list.
                        if (p1_.size > 0 && !fragment.isLoadingMore) {
                            fragment.isLoadingMore = true
                            // The 300 ms delay runs on the main looper.
                            Handler(Looper.getMainLooper())
                                .postDelayed(
                                    {
                                        fragment.viewModel.unreadCountForLoadedItems()
                                    },
                                    300
                                )
                        }
                        // The list scrolls when rows were already showing or when more pages were
                        // flagged.
                        if (hasItems || fragment.viewModel.hasMoreFlag.value == true) {
                            fragment.binding.timelineFragmentRecyclerView.scrollToTopThird { }
                        }
                        // Both flags are cleared after every non-null list.
                        fragment.viewModel.loadingFlag.value = false
                        fragment.viewModel.hasMoreFlag.value = false
                    }
                }
            }
            1 -> {
                handleBoolean(p1 as Boolean)
            }
            2 -> {
                run {
                    val p1_ = p1 as WebSocketEvent
                    // Like events pass the target, sender, creation time and count on to update
                    // the like count.
                    if (p1_ is WebSocketResponse.TimelineLikeWebSocketResponse.LikeResponse) {
                        p1_.content?.let {
                            fragment.viewModel.loadLikeCountAction(
                                it.target.id,
                                it.sender.id,
                                it.created,
                                it.count
                            )
                        }
                    } else if (p1_ is WebSocketResponse.TimelineLikeWebSocketResponse.ItemCreated) {
                        p1_.content?.let {
                            // A null count counts as 0, so null becomes 1 and 2 becomes 3. The
                            // item then gets a comment subscription through a stub TimelineItem
                            // that holds only its id and token.
                            fragment.viewModel.newTimelineItemsCount.value =
                                (fragment.viewModel.newTimelineItemsCount.value ?: 0) + 1
                            fragment.viewModel.commentSubscription(
                                TimelineMentionsItem(
                                    TimelineItem().copy(
                                        id = it.id,
                                        token = it.token,
                                    ),
                                    null,
                                )
                            )
                        }
                    } else if (p1_ is WebSocketResponse.TimelineLikeWebSocketResponse.ItemShared) {
                        // Shares raise the count but subscribe to nothing.
                        fragment.viewModel.newTimelineItemsCount.value =
                            (fragment.viewModel.newTimelineItemsCount.value ?: 0) + 1
                    } else if (p1_ is WebSocketResponse.TimelineLikeWebSocketResponse.ItemReportedResponse) {
                        p1_.content?.let { fragment.viewModel.setTimelineFlag(it) }
                    } else if (p1_ is WebSocketResponse.TimelineLikeWebSocketResponse.UpdatedResponse) {
                        p1_.content?.let {
                            fragment.viewModel.updateTimelineDataAction(it.id, it.data)
                        }
                    } else if (p1_ is WebSocketResponse.TimelineLikeWebSocketResponse.ItemDeletedResponse) {
                        p1_.content?.let {
                            fragment.viewModel.timelineViewModelKeyAction(it)
                            // The count drops only when it is above zero, so 1 becomes 0 and 0
                            // stays 0.
                            fragment.viewModel.newTimelineItemsCount.value.let {
                                if ((it ?: 0) > 0) {
                                    fragment.viewModel.newTimelineItemsCount.value = it?.dec()
                                }
                            }
                        }
                    } else {
                        // Any other event type is only logged.
                        Logger.error("webSocketEvents: Unexpected WebSocket event")
                    }
                }
            }
            3 -> {
                handleBoolean(p1 as Boolean)
            }
            4 -> {
                run {
                    val p1_ = p1 as Int
                    // The badge is shown only on the user's own personal timeline when the count
                    // is positive.
                    val showNewIcon = fragment.viewModel.isOwnPersonalTimeline() && p1_ > 0
                    val parent = fragment.activity
                    // A host that is not a HomeActivity gets no badge update.
                    val homeActivity = if (parent is HomeActivity) parent else null
                    homeActivity?.updateBadgeVisibility(BottomTab.TIMELINE, showNewIcon)
                    fragment.binding.timelineUpdateTopFab.let {
                        if (showNewIcon) it.show() else it.hide()
                        // Each new count installs a new listener that replaces the last one. A tap
                        // scrolls smoothly to the top and asks for unread counts again.
                        it.setOnClickListener {
                            fragment.viewModel.timeline
                            fragment.binding.timelineFragmentRecyclerView.smoothScrollToPosition(0)
                            fragment.viewModel.unreadCountForLoadedItems()
                        }
                    }
                }
            }
            5 -> {
                run {
                    val p1_ = p1 as String
                    val parent = fragment.activity
                    val homeActivity = if (parent is HomeActivity) parent else null
                    // The text and the content descriptions of both title views all get the same
                    // string, but only when the host is a HomeActivity.
                    homeActivity?.binding?.timelineTitle?.apply {
                        text = p1_
                        contentDescription = p1_
                        homeActivity.binding.timelineTitleSRH.contentDescription = p1_
                    }

                }
            }
            // Kind 6 and every kind not listed above set the fragment toolbar from the string.
            6 -> {
                run {
                    val p1_ = p1 as String
                    fragment.configureToolbar(p1_)
                }
            }
            else -> {
                run {
                    val p1_ = p1 as String
                    fragment.configureToolbar(p1_)
                }
            }
        }
    }

    private fun handleBoolean(refreshing: Boolean) {
        when (kind) {
            1 -> fragment.binding.swipeContainer.isRefreshing = refreshing
            // Only true starts a refresh, and only on the user's own personal timeline; false is
            // ignored.
            3 -> if (refreshing) {
                if (fragment.viewModel.isOwnPersonalTimeline()) {
                    fragment.viewModel.refreshTimeline(false)
                }
            }
        }
    }
}
