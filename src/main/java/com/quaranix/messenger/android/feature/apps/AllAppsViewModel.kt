package com.quaranix.messenger.android.feature.apps

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.repository.PageRepository
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

class AllAppsViewModel(
        private val coroutineCtx: CoroutineContext,
        private val pageRepository: PageRepository,
        savedStateHandle: SavedStateHandle
) : ViewModel(), CoroutineScope
{
    private var job: CompletableJob = Job()
    // Rebuilt on each read, so it always picks up the current job.
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx.plus(job)

    internal val senderId: String = savedStateHandle["senderId"] ?: ""
    private val liveData = MutableLiveData<Any>()

    override fun onCleared()
    {
        // Cancelling stops every coroutine launched through this scope; the fresh Job means later
        // launches get a live parent rather than being cancelled at once.
        job.cancel()
        job = Job()
    }
}
