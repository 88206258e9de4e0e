/*
 * Receives login and logout events that a web login page posts through a JavaScript interface,
 * parses them with the injected JSON adapter, and drives the login view model from them. On a
 * successful login it sets the session flags, copies the WebView cookies for the stored domain
 * into the session store, and fetches a CSRF token synchronously. It then runs an Rx chain that
 * loads the user's own contact, registers the device and starts syncing. A logout event returns
 * the view model to the login state and clears stored permissions and the session. The view model
 * must be assigned before any event arrives.
 */
package app.navigation

import android.os.Build
import android.webkit.JavascriptInterface
import app.json.SessionStore
import app.sync.ResponseMapper
import com.quaranix.messenger.android.feature.onboard.weblogin.WebLoginViewModel
import com.quaranix.messenger.android.io.model.send.RegisterDeviceRequest
import com.squareup.moshi.JsonAdapter
import java.io.IOException
import timber.log.Timber

class WebLoginJsBridge(
    private val sharedPrefs: SessionStore,
    private val adapter: JsonAdapter<Any>
) {
    /**
     * Assigned by the owner after construction; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: WebLoginViewModel

    @JavascriptInterface
    @Throws(IOException::class)
    fun postMessage(event: String) {
        Timber.d("Got plain javascript event $event")
        val genericEvent = adapter.fromJson(event)!! as AuthServiceEvent
        Timber.d("Got event $genericEvent")
        when (genericEvent) {
            is AuthServiceLogin -> {
                // A failed login event is ignored and nothing is stored.
                if (! genericEvent.success) return
                sharedPrefs.isLoggedIn = true
                sharedPrefs.setSsoLogin(genericEvent.sso)

                with(viewModel) {
                    // Continues only while the screen is in LOGIN, so a second success event that
                    // arrives during PROGRESS or later is dropped.
                    if (loginMode.value !== LoginState.LOGIN)
                        return
                    val errorHandler = errorHandler
                    errorHandler.clear()
                    // Called from the JavaScript bridge thread rather than the main thread, so the
                    // state is posted instead of assigned.
                    loginMode.postValue(LoginState.PROGRESS)

                    val cookieManager = cookieManager
                    val domain = sharedPrefs.domain
                    // A cookie string "a=1; b=2" becomes ["a=1", "b=2"]; with no cookie for the
                    // domain the list is empty, and it still replaces the stored cookies.
                    val cookies =
                        cookieManager.getCookie("https://$domain/")?.split(";")?.map { it.trim() }
                            .orEmpty()
                    sharedPrefs.cookies = cookies


                    Timber.d("Acquiring CSRF token")
                    // A failed CSRF fetch is reported but does not stop the login, and the
                    // previous token stays stored; a missing body stores an empty token instead.
                    try {
                        val csrfResponse = onboardApiInterface.getCsrfToken().blockingGet().body()

                        val newCsrfToken = csrfResponse?.token.orEmpty()
                        sharedPrefs.csrfToken = newCsrfToken
                    } catch (ex: Exception) {
                        errorHandler.report(ex)
                    }
                    // The subscription goes into the view model's disposables, so it is disposed
                    // together with them.
                    contactsInteractor.fetchMyContact()
                        .subscribeOn(apiScheduler)
                        .flatMap {
                            val userId = sharedPrefs.userId
                            val firebaseToken = sharedPrefs.firebaseToken
                            // A blank user id or push token fails the chain, which ends in
                            // errorHandler.report and leaves loginMode at PROGRESS.
                            if (firebaseToken.isBlank() || userId.isBlank()) {
                                throw NullPointerException()
                            } else {
                                val registerDeviceRequest = RegisterDeviceRequest(
                                    "${Build.BRAND} ${Build.MODEL}", firebaseToken
                                )
                                apiInterface.registerDevice(userId, registerDeviceRequest)
                            }
                        }
                        .map { }
                        .observeOn(mainThreadScheduler)
                        .doOnSuccess {
                            // Runs on the main-thread scheduler, so loginMode is assigned directly
                            // here.
                            sharedPrefs.isLoggedIn = true
                            modelSyncer.reset()

                            settingsManager.startSync()

                            permissionManager.startContactSync()
                            permissionManager.startSafeSync(ResponseMapper.LOGGED_IN)

                            loginMode.value = LoginState.LOGIN_SUCCEEDED
                        }
                        .subscribe({}, errorHandler::report)
                        .also { disposables.add(it) }
                }


            }
            is AuthServiceLogout -> {
                sharedPrefs.isLoggedIn = false
                with(viewModel) {
                    loginMode.postValue(LoginState.LOGIN)

                    // Permissions and the session are cleared after the LOGIN state has been
                    // posted.
                    sharedPrefs.clearGlobalPermissions()
                    sharedPrefs.clearSession()
                }
            }
            else -> {
            }
        }
    }
}
