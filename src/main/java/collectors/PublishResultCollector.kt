package collectors

import app.sync2.EmptyFailure
import app.sync2.MessageFailure
import app.sync2.Result
import app.sync2.ValueSuccess
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives the states of a story being published (see storyPublishFlow): while the request runs
 * the screen shows the uploading text, a failure shows the failed text, and once the story is
 * published the screen closes through the view model's close events. [kind] is the number of this
 * step (11 for publishing) and does not change what is done.
 */
class PublishResultCollector(
    private val model: CreateStoryViewModel,
    @JvmField val kind: Int,
) : FlowCollector<Result<Boolean>> {

    override suspend fun emit(value: Result<Boolean>) {
        val translations = model.translationsRepository
        when (value) {
            is EmptyFailure ->
                model.resultState.value = EmptyFailure(translations.getTextBlocking(R.string.stories_creation_uploading))
            is MessageFailure ->
                model.resultState.value = MessageFailure(translations.getTextBlocking(R.string.stories_upload_failed), "")
            is ValueSuccess -> {
                model.resultState.value = null
                model.closeEvents.emit(Unit)
            }
        }
    }
}
