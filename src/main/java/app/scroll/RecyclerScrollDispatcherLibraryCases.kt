/*
 * A single scroll listener whose kind picks the type target is cast to and what each scroll event
 * does with it. Kind 5 handles only scroll state changes, and kinds 0, 1, 2 and 4 handle only
 * scroll deltas. A kind that matches no branch ignores both callbacks. Each branch reads and
 * writes state on the target itself, so the listener keeps nothing beyond target and kind.
 */
package app.scroll

import app.ui.common.canScrollUp
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.messenger.android.feature.channel.QuickToBottomVisualizer
import e6.AlphaAnimatorListener
import app.channel.ui.ChannelScreenState
import app.channel.ui.FabVisibilityListener
import app.channel.ui.ScrollTarget
import r5.ScrollbarController
import app.ui.recyclerview.ScrollState
import app.ui.recyclerview.ScrollStateController
import timeline.TimelineFragment

// RecyclerScrollDispatcher's kinds that no built project file constructs: recyclerview-selection's
// band helper, RecyclerView's package-private fast scroller and findOneVisibleChild, and the
// timeline and chat scroll helpers whose partner members exist under no name. Left out of the build.
class RecyclerScrollDispatcherLibraryCases(val target: Any, val kind: Int) : RecyclerView.OnScrollListener() {

    /**
     * Visible items are tracked only once the list comes to rest, not while it is dragged or
     * settling.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (kind) {
            5 -> {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    (target as TimelineFragment).trackVisibleItems()
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            0 -> {
                // Acts only while the target reports itself active. Both origin and
                // currentPosition must be set, or the branch logs and skips the update.
                with(target as EventJoinDialog) {
                    if (isActive()) {
                        val origin = origin
                        if (origin == null) {
                            Log.e("BandSelectionHelper", "onScrolled called while mOrigin null.")
                            return@with
                        }

                        if (currentPosition == null) {
                            Log.e("BandSelectionHelper", "onScrolled called while mCurrentPosition null.")
                            return@with
                        }

                        // Keep the origin in place relative to the scrolled content
                        origin.y -= dy
                        // For example, origin.y 300 with a scroll of dy 40 becomes 260, so the
                        // band grows over the content that moved up.
                        updateSelection()
                    }
                }
            }
            1 -> {
                with(target as LikeCallback) {
                    // While a selection is in progress, the current point moves by the scroll
                    // delta and the bounds are recomputed. The selection is cleared and listeners
                    // notified only when the point's state changes.
                    if (isSelecting) {
                        currentPoint.x += dx
                        currentPoint.y += dy
                        updateBounds()
                        val oldState = previousState
                        val newState = stateFor(currentPoint)
                        // The new state is stored before the comparison, so the next scroll
                        // compares against this one.
                        previousState = newState
                        if (newState != oldState) {
                            clearSelection()
                            notifySelectionChanged()
                        }
                    }
                }
            }
            2 -> {
                with(target as ScrollbarController) {
                    val offsetX = recyclerView.computeHorizontalScrollOffset()
                    val offsetY = recyclerView.computeVerticalScrollOffset()
                    val rangeY = hostRecyclerView.computeVerticalScrollRange()
                    val viewHeight = viewHeight
                    val minScrollBarThickness = minScrollBarThickness

                    // A bar shows only when the content is larger than the view and the view is at
                    // least minScrollBarThickness, e.g. rangeY 3000 with viewHeight 1000.
                    verticalVisible = (rangeY - viewHeight > 0 && viewHeight >= minScrollBarThickness)

                    val rangeX = hostRecyclerView.computeHorizontalScrollRange()
                    val viewWidth = viewWidth
                    horizontalVisible = (rangeX - viewWidth > 0 && viewWidth >= minScrollBarThickness)

                    // With neither bar visible, state is set to 0 and the thumb values keep their
                    // old numbers.
                    if (!verticalVisible && !horizontalVisible) {
                        if (state != 0) {
                            setState(0)
                        }
                        return@with
                    }

                    if (verticalVisible) {
                        // The offset is the middle of the viewport scaled to the view, and the
                        // length is the visible share of the view, capped at its size. For
                        // example, viewHeight 1000, offsetY 500 and rangeY 3000 give an offset of
                        // 1000*1000/3000 = 333 and an integer length of 333.
                        verticalThumbOffset = (viewHeight * (offsetY + viewHeight / 2.0f) / rangeY).toInt()
                        verticalThumbLength = minOf(viewHeight, (viewHeight * viewHeight) / rangeY)
                    }

                    if (horizontalVisible) {
                        horizontalThumbOffset = (viewWidth * (offsetX + viewWidth / 2.0f) / rangeX).toInt()
                        horizontalThumbLength = minOf(viewWidth, (viewWidth * viewWidth) / rangeX)
                    }

                    // Only states 0 and 1 are moved to 1; any other state is kept.
                    if (state == 0 || state == 1) {
                        setState(1)
                    }
                }
            }
            4 -> {
                with(target as QuickToBottomVisualizer) {
                    // Without an activity binding, the button is left untouched.
                    val binding = activity?.binding ?: return@with

                    val fab = binding.scrollToUnreadCountView
                    val layoutManager = (recyclerView.layoutManager as LinearLayoutManager)
                    // The position is that of the first completely visible child, searched from
                    // index 0 upward in a reversed layout and from the last child downward
                    // otherwise; it is -1 when none is found.
                    val position = if (layoutManager.reverseLayout) {
                        layoutManager.findOneVisibleChild(0, layoutManager.childCount, true, false)?.let { layoutManager.getPosition(it) } ?: -1
                    } else {
                        val childCount = layoutManager.childCount
                        layoutManager.findOneVisibleChild(childCount - 1, -1, true, false)?.let { layoutManager.getPosition(it) } ?: -1
                    }

                    if (position == -1) return@with
                    // Hide the button near the start of the list, show it otherwise
                    if (position <= 3) {
                        // A visible button fades out unless pendingScrollState is 2, while a
                        // hidden one fades out again only when it is 3.
                        val shouldHide = if (fab.visibility == View.VISIBLE) {
                            pendingScrollState != 2
                        } else {
                            pendingScrollState == 3
                        }
                        if (shouldHide) {
                            // The running animation is cancelled first, so an earlier fade doesn't
                            // keep running against the new one.
                            fab.animate().cancel()
                            fab.animate().alpha(0.0f)
                                .setInterpolator(QuickToBottomVisualizer.INSTANCE_FACTORY)
                                .setDuration(200)
                                .setListener(FabVisibilityListener(this, fab))
                        }
                    } else {
                        val shouldShow = if (fab.visibility != View.VISIBLE) {
                            pendingScrollState != 3
                        } else {
                            pendingScrollState == 2
                        }
                        // A positive count also fades the button in. For example, at position 10
                        // with the button visible, pendingScrollState 0 and count 5, it animates
                        // to alpha 1.
                        if (shouldShow || fab.count > 0) {
                            fab.animate().cancel()
                            fab.animate().alpha(1.0f)
                                .setInterpolator(QuickToBottomVisualizer.INSTANCE_FACTORY)
                                .setDuration(200)
                                .setListener(AlphaAnimatorListener(this, fab))
                        }
                    }
                }
            }
        }
    }
}
