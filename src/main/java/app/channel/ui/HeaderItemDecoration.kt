/*
 * Draws a header view for each RecyclerView row that hasHeader selects, and reserves space for it.
 * getItemOffsets and onDraw both rebind the single headerView for the current row through
 * bindHeader, attach it to the parent with HeaderUtils, and read headerHeight from it. One view is
 * therefore reused to draw every header. Subclasses provide headerView and hasHeader, and may
 * override bindHeader to fill the view for each row.
 */
package app.channel.ui

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import viewutil.HeaderUtils

abstract class HeaderItemDecoration(
    @JvmField val offset: Float = 0f,
    @JvmField val atTop: Boolean = true
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, child: View, parent: RecyclerView, state: RecyclerView.State) {
        if (hasHeader(child, parent)) {
            bindHeader(child, parent)
            val headerView = headerView
            HeaderUtils.attach(headerView, parent)
            // Sets left, top, right and bottom to 0, headerHeight, 0 and 0, so only the top edge
            // gains space.
            outRect[0, headerHeight, 0] = 0
        }
    }

    open fun bindHeader(child: View, parent: RecyclerView) {}
    final override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With no layout manager there is nothing laid out to draw against.
        if (parent.getLayoutManager() == null) {
            return
        }
        val childCount = parent.getChildCount()
        for (i in 0 until childCount) {
            val childAt = parent.getChildAt(i)
            if (hasHeader(childAt, parent)) {
                bindHeader(childAt, parent)
                val headerView = headerView
                HeaderUtils.attach(headerView, parent)
                // save and restore keep each translation from adding to the next header's
                // position.
                canvas.save()
                // With atTop, the header goes into the gap above the row; otherwise it goes just
                // below the row. For example, a row at y=300 with headerHeight 40 and offset 0
                // gives 260 when atTop is true, and 300 plus the row height when it is false.
                canvas.translate(
                    0.0f, (if (atTop) childAt.y - headerHeight else childAt.y + childAt.height)
                            + offset
                )
                headerView.draw(canvas)
                canvas.restore()
            }
        }
    }

    abstract val headerView: View
    abstract fun hasHeader(view: View, parent: RecyclerView): Boolean

    val headerHeight: Int
        get() {
            val headerView = headerView
            val layoutParams = headerView.layoutParams
            // Margins count toward the height. A 48 px view with an 8 px top margin and a 4 px
            // bottom margin gives 60. A view with no layout params gives 0.
            return if (layoutParams is ViewGroup.MarginLayoutParams) {
                headerView.height + layoutParams.bottomMargin + layoutParams.topMargin
            } else headerView.layoutParams?.height ?: 0
        }

    companion object {
        /** Gets the list position for a view.  */
        @JvmStatic
        fun getChildPosition(child: View): Int {
            // Throws ClassCastException if the view's layoutParams are not
            // RecyclerView.LayoutParams. A row being removed has no adapter position (-1).
            return (child.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
        }
    }
}
