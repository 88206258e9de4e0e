package app.home.channellist

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.messenger.android.feature.home.channellist.ChannelsAdapter

/** The selection key of a row of the channel list: the channel's key. */
class ChannelItemKeyProvider(private val recyclerView: RecyclerView) {

    /** The adapter position of the loaded row with this key, or RecyclerView.NO_POSITION. */
    fun getPosition(key: String): Int {
        val items = (recyclerView.adapter as? ChannelsAdapter)?.currentList ?: return RecyclerView.NO_POSITION
        val position = items.indexOfFirst { it?.getKey() == key }
        return if (position < 0) RecyclerView.NO_POSITION else position
    }

    /** Null for a placeholder row, whose channel is not loaded yet. */
    fun getKey(position: Int): String? {
        val items = (recyclerView.adapter as? ChannelsAdapter)?.currentList ?: return null
        return if (position in 0 until items.size) items[position]?.getKey() else null
    }
}

/** Finds the row of the channel list under a touch. */
class ChannelItemDetailsLookup(private val recyclerView: RecyclerView) {

    /** The adapter position of the row under the event, or RecyclerView.NO_POSITION. */
    fun getPosition(e: MotionEvent): Int {
        val child = recyclerView.findChildViewUnder(e.x, e.y) ?: return RecyclerView.NO_POSITION
        return recyclerView.getChildAdapterPosition(child)
    }
}

/**
 * Drives the channel selection by touch, as recyclerview-selection's tracker does: a long press
 * selects the row under it; while channels are selected, a tap toggles its row instead of opening
 * the channel. A row whose selection changes is bound again, so it shows its state.
 */
class ChannelSelectionTouchListener(
    recyclerView: RecyclerView,
    private val keyProvider: ChannelItemKeyProvider,
    private val lookup: ChannelItemDetailsLookup,
    private val tracker: SelectionTracker<String>,
) : RecyclerView.SimpleOnItemTouchListener() {

    /** Set by a long press, so the same gesture's release doesn't toggle the row back. */
    private var longPressed = false

    private val detector = GestureDetector(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onLongPress(e: MotionEvent) {
            val key = keyAt(e) ?: return
            longPressed = true
            tracker.select(key)
        }
    })

    init {
        tracker.addObserver(object : SelectionTracker.SelectionObserver<String>() {
            override fun onItemStateChanged(key: String, selected: Boolean) {
                val position = keyProvider.getPosition(key)
                if (position != RecyclerView.NO_POSITION) {
                    recyclerView.adapter?.notifyItemChanged(position)
                }
            }
        })
    }

    private fun keyAt(e: MotionEvent): String? {
        val position = lookup.getPosition(e)
        return if (position == RecyclerView.NO_POSITION) null else keyProvider.getKey(position)
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) {
            longPressed = false
        }
        detector.onTouchEvent(e)
        if (e.actionMasked != MotionEvent.ACTION_UP || !tracker.hasSelection()) {
            return false
        }
        if (longPressed) {
            // The row was just selected; its click must not open the channel.
            return true
        }
        val key = keyAt(e) ?: return false
        if (tracker.isSelected(key)) tracker.deselect(key) else tracker.select(key)
        return true
    }
}
