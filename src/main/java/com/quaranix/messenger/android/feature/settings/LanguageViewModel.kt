/*
 * Runs the language-list load for LanguageActivity in its own coroutine scope. launchLoad passes
 * the whole view model to LanguageListLoader, which can reach its storage, repositories, error
 * handler and loadingState. loadingState is the LiveData the activity observes. The job is
 * replaceable, so work can still be launched after onCleared.
 */
package com.quaranix.messenger.android.feature.settings

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.quaranix.bito.engage.android.R
import app.error.ErrorHandler
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.sync2.LiveDataHolder
import app.sync2.SharedPrefsDataSource
import app.sync2.TranslationsRepository
import app.json.SessionStore
import app.base.BaseViewModel
import kotlin.coroutines.CoroutineContext

class LanguageViewModel(
    context: Context,
    private val coroutineCtx: CoroutineContext,
    internal val sharedPrefsStorage: SessionStore,
    internal val settingsRepository: SharedPrefsDataSource,
    internal val errorHandler: ErrorHandler,
    internal val invalidationTracker: LiveDataHolder,
    translationsRepository: TranslationsRepository,
) : BaseViewModel(translationsRepository), CoroutineScope {
    /**
     * A var so that onCleared can swap in a new job.
     */
    private var job: CompletableJob = Job()
    /**
     * The job is read on every access, so launches after onCleared use the new job and are not
     * cancelled at once.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx.plus(job)

    internal val loadingState = MutableLiveData<List<com.quaranix.messenger.android.io.model.receive.LanguagesResponse>?>()
    val titleText = text(R.string.settings_content_language_title)

    /**
     * Each call starts a separate coroutine, and earlier loads are not cancelled.
     */
    fun launchLoad() {
        launch {
            app.session.LanguageListLoader(this@LanguageViewModel).load()
        }
    }

    /** The repository that the language list's labels are translated through. */
    internal val translationRepository: TranslationsRepository
        get() = translations

    // Cancels running work and leaves a fresh job for later launches.
    override fun onCleared() {
        job.cancel()
        job = Job()
    }
}
