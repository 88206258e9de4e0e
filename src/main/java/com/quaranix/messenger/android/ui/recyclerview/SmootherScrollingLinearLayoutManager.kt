/*
 * Linear layout manager whose smoothScrollToPosition computes its own pixel distance and passes
 * it, with scrollDuration, to a TimedSmoothScroller aimed at the target. The distance is the first
 * visible child's height times the number of positions to travel, so it assumes items of equal
 * height. A target more than 50 positions away is reached in two steps: an instant jump to five
 * items short of it, then, 50 ms later, a smooth scroll at half duration.
 */
package com.quaranix.messenger.android.ui.recyclerview

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.absoluteValue
import app.ui.recyclerview.SmoothScroller as TimedSmoothScroller

class SmootherScrollingLinearLayoutManager @JvmOverloads constructor(
    context: Context,
    @RecyclerView.Orientation orientation: Int = VERTICAL,
    reverseLayout: Boolean = false,
    var scrollDuration: Int = 300,
    @JvmField val stackFromEnd: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * Filled from the default display in init; screenHeight copies its heightPixels.
     */
    @JvmField val displayMetrics: DisplayMetrics = DisplayMetrics()
    @JvmField val screenHeight: Int

    /**
     * The form the list factories call: each set bit of [defaults] keeps a parameter's default,
     * orientation (2), reverseLayout (4), scrollDuration (8) and stackFromEnd (16); the duration
     * has no value of its own in this form.
     */
    constructor(context: Context, orientation: Int, reverseLayout: Boolean, stackFromEnd: Boolean, defaults: Int) : this(
        context,
        if (defaults and 2 != 0) LinearLayoutManager.VERTICAL else orientation,
        if (defaults and 4 != 0) false else reverseLayout,
        300,
        if (defaults and 16 != 0) false else stackFromEnd,
    )

    init {
        // Applies the constructor's stackFromEnd to the base class, which the primary constructor
        // does not pass up.
        setStackFromEnd(stackFromEnd)
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        screenHeight = displayMetrics.heightPixels
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        // With no child laid out there is no item height to measure, so the call does nothing.
        val view = recyclerView.getChildAt(0) ?: return
        val currentDistanceBetweenItems = view.height
        var currentChildPosition = recyclerView.getChildLayoutPosition(view)

        val positionDelta = Math.abs(currentChildPosition - position)
        // 1 when the target lies before the first visible item, -1 when after; e.g. first visible
        // 120 and target 10 give delta 110 and direction 1, so the jump lands on 15 and five items
        // are then scrolled smoothly.
        val directionDelta = if (currentChildPosition - position > 0) 1 else -1
        if (positionDelta > 50) {
            // Jump close to the target first, then scroll the remaining items smoothly
            currentChildPosition = position + (5 * directionDelta)
            // Only the smooth scroll after the jump runs at half duration; the property keeps its
            // value.
            val fullDuration = scrollDuration
            scrollToPosition(currentChildPosition)
            recyclerView.postDelayed(
                {
                    // The scroller takes its duration when smoothScrollChild builds it, so the
                    // halved value applies only to that call and is restored right after.
                    scrollDuration = fullDuration / 2
                    smoothScrollChild(
                        currentChildPosition,
                        position,
                        currentDistanceBetweenItems,
                        view,
                        recyclerView
                    )
                    scrollDuration = fullDuration
                }, 50
            )
        } else {
            smoothScrollChild(
                currentChildPosition,
                position,
                currentDistanceBetweenItems,
                view,
                recyclerView
            )
        }
    }

    fun smoothScrollChild(
        currentChildPosition: Int,
        newChildPosition: Int,
        currentDistanceBetweenItems: Int,
        view: View,
        recyclerView: RecyclerView
    ) {
        // E.g. an item height of 96 px and a gap of 5 positions give 480 px; the height and view
        // are those measured before any jump.
        var yDistanceToMove = (currentDistanceBetweenItems * (currentChildPosition - newChildPosition)).absoluteValue

        if (yDistanceToMove == 0) {
            // The target is already the first visible item, so scroll by how far that child sits
            // from the top edge.
            yDistanceToMove = Math.abs(view.y).toInt()
        }

        val smoothScroller =
            TimedSmoothScroller(this, recyclerView.context, yDistanceToMove, scrollDuration)
        smoothScroller.targetPosition = newChildPosition
        startSmoothScroll(smoothScroller)
    }
}
