package com.quaranix.messenger.android.feature.apps

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.apps.ui.ActivePageAppsLoader
import app.repository.PageRepository
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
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
    // The page repository, whose app DAO the loader reads the sender's active apps from.
    internal val repository: PageRepository
        get() = pageRepository

    // Set by ActivePageAppsLoader on the main thread; the fragment observes it through apps.
    internal val appsLiveData = MutableLiveData<List<*>>()
    val apps: LiveData<List<*>>
        get() = appsLiveData

    /** Loads the sender's active apps from the database into apps. */
    fun loadApps() {
        // On the main thread, because the loader sets the live data's value directly.
        launch(Dispatchers.Main) { ActivePageAppsLoader(this@AllAppsViewModel) }
    }

    override fun onCleared()
    {
        // Cancelling stops every coroutine launched through this scope; the fresh Job means later
        // launches get a live parent rather than being cancelled at once.
        job.cancel()
        job = Job()
    }
}
