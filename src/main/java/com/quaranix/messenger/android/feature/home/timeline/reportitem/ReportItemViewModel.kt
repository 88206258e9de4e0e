package com.quaranix.messenger.android.feature.home.timeline.reportitem

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel as BaseTranslationViewModel
import app.sync2.TranslationsRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.repository.TimelineRepository

/**
 * This is a ViewModel class which connecting
 * [ReportItemActivity] and this view model for reporting/block a item
 */
class ReportItemViewModel(
    val timelineInteractor: TimelineRepository,
    private val coroutineCtx: CoroutineContext,
    translationsRepository: TranslationsRepository,
    savedStateHandle: SavedStateHandle
) : BaseTranslationViewModel(translationsRepository), CoroutineScope {

    // Livedata handle internal send event which are being Observe by ReportItemActivity Activity.
    // In this case Dismissing the Report page each time when we done with our work.
    val events = MutableLiveData<Unit>()

    // This is for passing timelineItemId to view model. We are using state of SavedStateInstance.
    @Suppress("UNCHECKED_CAST")
    val timelineItemId: String = savedStateHandle.get<String>("timelineItemId") ?: ""

    /**
     * A single job per view model makes every coroutine launched here share one parent.
     */
    private val job = Job()

    /**
     * Each read combines the injected context with the same job, so all launches stay children of
     * that job.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job

    /**
     * Sends the report on the item, named or anonymous, then tells the screen it is done.
     */
    suspend fun sendReport(message: String, anonymous: Boolean) {
        timelineInteractor.reportTimelineItem(timelineItemId, message, anonymous)
        events.postValue(Unit)
    }
}
