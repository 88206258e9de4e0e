package events

import androidx.fragment.app.viewModels
import app.comments.wiki.HiltFragment
import com.quaranix.messenger.android.feature.events.EventDetailViewModel

/**
 * The event detail sheet: its arguments carry the event ("event_details"), which its view model
 * reads from the saved state.
 */
class EventDetailFragment : HiltFragment(2) {

    @get:JvmName("viewModelLazy")
    private val viewModel: EventDetailViewModel by viewModels()

    fun getViewModel(): EventDetailViewModel = viewModel
}
