/*
 * Loads two contact lists for a timeline entry and posts the entry together with both lists to the
 * given LiveData. The two loads run one after the other: first on the view model's dispatcher,
 * then on Dispatchers.Default. Each result is also stored in its caller-provided ref before
 * posting, so the caller can read them after the call.
 */
package app.timeline.details

import androidx.lifecycle.MutableLiveData
import app.chat.Contact
import app.chat.TimelineEntry
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

private suspend fun TimelineDetailsViewModel.reloadTimelineItem(
    timelineItem: TimelineEntry,
    mentionRef: Ref.ObjectRef<List<Contact>>,
    searchTokenRef: Ref.ObjectRef<List<Contact>>,
    result: MutableLiveData<TimelineItemWithMentions?>
) {
    mentionRef.element = withContext(dispatcher) {
        loadTimelineData(timelineItem)
    }
    // This step starts only after the first load has returned, because withContext suspends until
    // its block finishes.
    searchTokenRef.element = withContext(Dispatchers.Default) {
        loadSearchTerms(timelineItem)
    }
    // The search-term contacts come first, then the mention contacts; list concatenation keeps
    // duplicates found by both loads. postValue allows this to run off the main thread.
    result.postValue(
        TimelineItemWithMentions(
            /* timeline = */ timelineItem,
            /* mentions = */ searchTokenRef.element + mentionRef.element
        )
    )
}

/** The contacts mentioned in the item's content, as LoadTimelineDataCoroutine looks them up. */
@Suppress("UNCHECKED_CAST")
private suspend fun TimelineDetailsViewModel.loadTimelineData(timelineItem: TimelineEntry): List<Contact> =
    coroutineScope(LoadTimelineDataCoroutine(timelineItem, this, null) as suspend CoroutineScope.() -> List<Contact>)

/** The contacts mentioned in the item's message and its relevant share, as TimelineSearchTermsLoader looks them up. */
@Suppress("UNCHECKED_CAST")
private suspend fun TimelineDetailsViewModel.loadSearchTerms(timelineItem: TimelineEntry): List<Contact> =
    coroutineScope(TimelineSearchTermsLoader(timelineItem, this, null) as suspend CoroutineScope.() -> List<Contact>)
