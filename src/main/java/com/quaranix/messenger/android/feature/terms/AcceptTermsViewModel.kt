/*
 * Sets its step to ACCEPT_TERMS and its response to TermsResponse.EMPTY as soon as it is built. It
 * then starts two Rx streams: a fetch of the terms on apiScheduler, and a watch on the
 * "system_wide_terms_required" preference. accept and decline are coroutines on the MAIN
 * dispatcher that call the suspend API. They move acceptTermsState on only when the HTTP response
 * is successful, and the activity finishes on that change. Rx subscriptions live in a
 * CompositeDisposable and coroutines live under a Job, and both end in onCleared. Failures go to
 * ErrorHandler and leave the step unchanged.
 */
package com.quaranix.messenger.android.feature.terms

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.TermsResponse
import app.error.ErrorHandler
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import rx.addTo
import rx.applyScheduler
import io.reactivex.rxjava3.core.Scheduler
import app.json.SessionStore
import app.terms.TermsStep
import app.core2.DispatcherProvider
import webview.WebViewUtils
import kotlin.coroutines.CoroutineContext

/**
 * ViewModel for the terms screen.
 * Fetches the terms to be shown and watches the system-wide terms setting.
 */
class AcceptTermsViewModel(

    private val sharedPrefsStorage: SessionStore,
    apiScheduler: Scheduler,
    webViewUtils: WebViewUtils,
    private val coyoApiInterface: CoyoApiInterface,
    private val errorHandler: ErrorHandler,
    private val coroutineContextProvider: DispatcherProvider,
    private val resources: Resources
) : ViewModel(), CoroutineScope {

    private val disposables = CompositeDisposable()

    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = coroutineContextProvider.MAIN + job

    val acceptTermsState = MutableLiveData<TermsStep>()

    val termsResponse = MutableLiveData<TermsResponse>()


    init {
        // Both values are set synchronously, so an observer attached right after creation gets
        // them at once, and ACCEPT_TERMS keeps the activity open.
        acceptTermsState.value = TermsStep.ACCEPT_TERMS
        termsResponse.value = TermsResponse.EMPTY

        // A successful fetch replaces EMPTY with the server response, and a failure keeps EMPTY on
        // screen.
        coyoApiInterface.terms()
            .applyScheduler(apiScheduler)
            .subscribe({ termsResponse.value = it }, { errorHandler.handle(it) })
            .addTo(disposables)

        // Watch the system-wide terms setting
        sharedPrefsStorage.prefsStore.getBoolean("system_wide_terms_required").asObservable()
            .doOnNext { systemWideTermsEnabled ->
                if (!systemWideTermsEnabled) {
                    // A false emission only clears the session's has-to-agree flag. The step is
                    // left alone, so the open screen stays open.
                    sharedPrefsStorage.setHasToAgreeTerms(false)
                }
            }
            .subscribe({ systemWideTermsEnabled ->
                if (systemWideTermsEnabled) {
                    // A true emission resets the step to ACCEPT_TERMS, the one value on which the
                    // activity does not finish.
                    acceptTermsState.value = TermsStep.ACCEPT_TERMS
                }
            }, { errorHandler.handle(it) })
            .addTo(disposables)
    }

    /** Accepts the terms at the server for the user; once it took them, the step moves on. */
    fun accept() = launch {
        try {
            // The user id and content language are read from the session when the call is made.
            val response = coyoApiInterface.acceptTermsOfUse(sharedPrefsStorage.getUserId(), sharedPrefsStorage.contentLanguage)
            // A response that is not successful leaves both the step and the local flag unchanged,
            // with no error reported.
            if (response.isSuccessful) {
                // The flag is cleared before the step changes. Setting a LiveData value on the
                // main thread notifies observers right away, so when the activity finishes the
                // flag is already false.
                sharedPrefsStorage.setHasToAgreeTerms(false)
                acceptTermsState.value = TermsStep.ACCEPTED
            }
        } catch (e: Exception) {
            // Network and parsing exceptions end here, and the step stays at ACCEPT_TERMS.
            errorHandler.handle(e)
        }
    }

    /** Declines the terms at the server for the user; once it took that, the step moves on. */
    fun decline() = launch {
        try {
            if (coyoApiInterface.declineTermsOfUse(sharedPrefsStorage.getUserId(), sharedPrefsStorage.contentLanguage).isSuccessful) {
                // Unlike accept, a successful decline leaves the session's has-to-agree flag as it
                // is.
                acceptTermsState.value = TermsStep.DECLINED
            }
        } catch (e: Exception) {
            errorHandler.handle(e)
        }
    }

    override fun onCleared() {
        // Cancelling the job stops any accept or decline still waiting on the server, so the step
        // is not changed after the screen is gone.
        job.cancel()
        // clear disposes of the terms fetch and the preference watch.
        disposables.clear()
    }
}
