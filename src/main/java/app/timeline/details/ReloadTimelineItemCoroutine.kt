package app.timeline.details

import androidx.lifecycle.MutableLiveData
import app.chat.TimelineEntry
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

private suspend fun TimelineDetailsViewModel.reloadTimelineItem(
    timelineItem: TimelineEntry,
    mentionRef: Ref.ObjectRef<List<PreliminaryResultToken>>,
    searchTokenRef: Ref.ObjectRef<List<PreliminaryResultToken>>,
    result: MutableLiveData<TimelineItemWithMentions?>
) {
    // The mention data loads first on the view model's dispatcher, and the search terms load after
    // it on Default; the two steps run one after another, not in parallel.
    mentionRef.element = withContext(dispatcher) {
        loadTimelineData(timelineItem)
    }
    searchTokenRef.element = withContext(Dispatchers.Default) {
        loadSearchTerms(timelineItem)
    }
    // Search-term tokens come before mention tokens in the combined list; postValue allows this
    // call from any thread.
    result.postValue(
        TimelineItemWithMentions(
            /* timeline = */ timelineItem,
            /* mentions = */ searchTokenRef.element + mentionRef.element
        )
    )
}
