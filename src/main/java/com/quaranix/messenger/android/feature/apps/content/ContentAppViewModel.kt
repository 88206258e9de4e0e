package com.quaranix.messenger.android.feature.apps.content

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.base.TranslatedViewModel
import app.json.SessionStore
import app.repository.AppRepository
import app.sync2.TranslationsRepository
import app.sync2.WidgetRepository
import app.persistence.cursor.observeWidgets
import contentapp.ContentAppModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

class ContentAppViewModel(
        private val widgetRepository: WidgetRepository,
        private val translationsRepository: TranslationsRepository,
        private val sharedPrefsStorage: SessionStore,
        private val appsRepository: AppRepository,
        private val coroutineCtx: CoroutineContext,
        savedStateHandle: SavedStateHandle
) : TranslatedViewModel(translationsRepository), CoroutineScope
{
    // Missing keys stay null here; nothing is defaulted.
    private val contentAppId = savedStateHandle.get<String?>("contentAppId")
    private val senderId = savedStateHandle.get<String?>("senderId")
    private val senderType = savedStateHandle.get<String?>("senderType")
    // A plain Job: one failing child would cancel it, and with it every coroutine started later in
    // this scope, so load catches its failures.
    private val job: CompletableJob = Job()
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job

    private val loading = MutableLiveData(false)

    private val content = MutableLiveData<Any>()

    // Mediators so other LiveData sources can be attached later and forward their events.
    private val navigationEvents = MediatorLiveData<Any>()
    private val messageEvents = MediatorLiveData<Any>()
    private val linkEvents = MediatorLiveData<String>()

    /** Links the screen opens (see ContentAppFragment.accept); sources are attached as for the events above. */
    val errorEvent: LiveData<String> get() = linkEvents

    /** The widgets' repository and the content app's id, for the poll votes (contentapp/ContentAppVotes.kt). */
    val widgets: WidgetRepository get() = widgetRepository
    val appId: String? get() = contentAppId

    /** The screen's model: the app's title once loaded, or the empty-state text (homepageEmptyState). */
    val items = MediatorLiveData<Any>()

    /** True while a load runs: the refresh spinner follows it. */
    val updateAll: LiveData<Boolean> get() = loading

    /** The widgets of the content app, after each load. */
    val loadEvent: LiveData<Any> get() = content

    /**
     * Loads the content app's title and its widget layout "app-content-<appId>"; [refresh] fetches
     * the widgets again even when some are stored.
     */
    fun load(refresh: Boolean) {
        val appId = contentAppId ?: return
        val sender = senderId ?: return
        loading.value = true
        // The scope runs off the main thread, so the results are posted.
        launch {
            try {
                appsRepository.observeLanguage(appId, sender).firstOrNull()?.let { items.postValue(ContentAppModel(it.displayName)) }
                content.postValue(widgetRepository.observeWidgets(appId, "app-content", "app", refresh).first())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed load keeps the previous content; the next load can run again.
            } finally {
                loading.postValue(false)
            }
        }
    }

    /** A pull to refresh: loads the widgets again from the server. */
    fun refresh() = load(true)

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    /** The text of [resId] as the screen's model whenever a load has found no widgets. */
    fun homepageEmptyState(resId: Int): LiveData<Any> = MediatorLiveData<Any>().apply {
        val text = liveText(resId)
        val update = { if ((content.value as? List<*>)?.isEmpty() == true) text.value?.let { value = ContentAppModel(it.toString()) } }
        addSource(text) { update() }
        addSource(content) { update() }
    }
}
