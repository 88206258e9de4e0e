/*
 * Holds the dependencies for a web login screen and exposes some of them under other names. Keeps
 * a login mode that starts at LOGIN and a mediator derived from it. Owns one CompositeDisposable
 * that onCleared releases.
 */
package com.quaranix.messenger.android.feature.onboard.weblogin

import app.sync.SyncScope
import app.sync.SyncCoordinator
import app.sync.ChatSyncCoordinator
import android.webkit.CookieManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MediatorLiveData
import app.repository.ContactRepository
import app.navigation.LoginState
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.api.OnboardApiInterface
import app.json.SessionStore
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.error.ErrorHandler

class WebLoginViewModel(
    val sharedPrefsStorage: SessionStore,
    val schedulerMainThread: Scheduler,
    val apiScheduler: Scheduler,
    val apiInterface: CoyoApiInterface,
    val onboardApiInterface: OnboardApiInterface,
    val contactsInteractor: ContactRepository,
    val modelSyncer: ChatSyncCoordinator,
    val settingsManager: SyncCoordinator,
    val permissionManager: SyncScope,
    val viewModelErrorHandler: ErrorHandler,
    val cookieManager: CookieManager,
) : ViewModel() {

    /**
     * Subscriptions added here are released together in onCleared.
     */
    val disposables = CompositeDisposable()

    /** The names the JS bridge reads. */
    val errorHandler: ErrorHandler get() = viewModelErrorHandler
    val mainThreadScheduler: Scheduler get() = schedulerMainThread

    /**
     * The value is set during construction, so the first observer already sees LOGIN.
     */
    val loginMode = MutableLiveData<LoginState>().apply {
        value = LoginState.LOGIN
    }
    /**
     * Built once from loginMode when the view model is created.
     */
    val loginModeState: MediatorLiveData<LoginState> = loginMode.toMediatorLiveData()

    /**
     * Disposes every subscription held in disposables. Anything added after this is disposed as
     * soon as it is added.
     */
    override fun onCleared() {
        disposables.dispose()
    }
}
