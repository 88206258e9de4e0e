package timeline

import androidx.lifecycle.LiveData

/**
 * Receives a tap on the timeline's "share something" header, with the signed-in user the header
 * shows; the timeline screen (TimelineFragment) opens item creation.
 */
fun interface TimelineCreateItemListener {
    operator fun invoke(user: LiveData<*>)
}
