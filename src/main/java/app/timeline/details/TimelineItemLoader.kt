/*
 * Adapts TimelineDetailsViewModel lookups to one function chosen by kind. invoke casts its input
 * to a TimelineEntry, or for kind 1 to an item id String, and returns either LiveData or a Flow.
 */
package app.timeline.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import app.chat.TimelineEntry
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import kotlinx.coroutines.launch

// [kind] picks the step: 0 = like count of an entry, 1 = timeline item by id, otherwise = entry details.
class TimelineItemLoader(private val viewModel: TimelineDetailsViewModel, private val kind: Int) : Function1<Any?, Any?> {

    fun load(entry: TimelineEntry?): LiveData<*> = when (kind) {
        0 -> if (entry != null) {
            viewModel.timelineRepository.likeCount(entry.item.id)
        } else {
            // With no entry there is nothing to query, so this returns a LiveData that already
            // holds a default LikeCountResponse.
            MutableLiveData<LikeCountResponse>().apply { value = LikeCountResponse() }
        }
        else -> {
            val result = MutableLiveData<Any?>()
            val item = entry?.item
            if (item != null && item.type == TimelineItemType.POST) {
                viewModel.onPostLoaded(item)
            }
            // result is returned empty right away, and loadDetails fills it later inside the
            // coroutine; onPostLoaded above has already run synchronously for POST items.
            viewModel.launch { viewModel.loadDetails(entry, result) }
            result
        }
    }

    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> load(input as TimelineEntry?)
        1 -> viewModel.timelineRepository.timelineItem(input as String).asFlow()
        else -> load(input as TimelineEntry?)
    }
}
