package com.quaranix.messenger.android.feature.apps.content

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.base.TranslatedViewModel
import app.json.SessionStore
import app.repository.AppRepository
import app.sync2.TranslationsRepository
import app.sync2.WidgetRepository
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
    // A plain Job: one failing child cancels it, and with it every coroutine started later in this
    // scope.
    private val job: CompletableJob = Job()
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job

    private val loading = MutableLiveData(false)

    private val content = MutableLiveData<Any>()

    // Mediators so other LiveData sources can be attached later and forward their events.
    private val navigationEvents = MediatorLiveData<Any>()
    private val messageEvents = MediatorLiveData<Any>()
}
