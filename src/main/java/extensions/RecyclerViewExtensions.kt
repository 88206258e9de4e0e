package extensions

import androidx.recyclerview.widget.RecyclerView

/** The list is moving: dragged by the user or still settling after a fling. */
val RecyclerView.isScrolling: Boolean get() = scrollState != RecyclerView.SCROLL_STATE_IDLE
