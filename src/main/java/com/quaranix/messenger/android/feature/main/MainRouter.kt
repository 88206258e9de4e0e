/*
 * Picks the first screen after start: the unlock screen, forced password-change onboarding, home
 * or a notification target, security setup, or plain onboarding. The checks in route() run in
 * order and the first match wins. Notification routing may start Rx subscriptions, which are
 * collected and disposed when the activity is destroyed.
 */
package com.quaranix.messenger.android.feature.main

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.session.SessionScope
import app.base.Navigator
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.io.model.receive.EventType
import com.quaranix.messenger.android.io.model.receive.FirebasePayload
import app.persistence.cursor.ArticleDao
import app.error.ErrorHandler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.chat.NewsItem
import app.json.SessionStore
import app.repository.ChannelRepository

internal class MainRouter(
    private val activity: AppCompatActivity,
    internal val navigator: Navigator,
    private val channelsRepository: ChannelRepository,
    private val sharedPrefsStorage: SessionStore,
    private val payload: FirebasePayload?,
    private val errorHandler: ErrorHandler,
    private val channelDao: ArticleDao,
    private val appLockTimeOutDelegate: SessionScope
) : DefaultLifecycleObserver {

    private val disposables = CompositeDisposable()

    init {
        // Registers itself with the activity so that onDestroy disposes the pending subscriptions.
        activity.lifecycle.addObserver(this)
    }

    fun route() {
        // Unlock applies when loggedInFlow is not true (false or null) and either a persisted
        // value exists, or none exists but biometric unlock is both enabled and forced. For
        // example, no persisted value with biometric enabled but not forced falls through.
        if (appLockTimeOutDelegate.loggedInFlow.value != true &&
            (appLockTimeOutDelegate.hasPersistedValue() ||
                (!appLockTimeOutDelegate.hasPersistedValue() && sharedPrefsStorage.isBiometricUnlockEnabled() && sharedPrefsStorage.isForcedBiometricUnlock()))
        ) {
            navigator.openUnlockScreen(true, payload)
        } else if (sharedPrefsStorage.isLoggedIn() && !sharedPrefsStorage.isSsoLogin() && sharedPrefsStorage.isEnforcePasswordChange()) {
            // A logged-in, non-SSO user who must change the password goes to onboarding with true.
            navigator.startIntent(navigator.createOnBoardingIntent(true))
        } else if (sharedPrefsStorage.isLoggedIn()) {
            // A null payload gives false, so home opens.
            val shouldOpenHomeDefaultScreen = payload?.run {
                when (eventType) {
                    EventType.EVENT_REFERENCED -> {
                        // With an "id" param, the repository fetch is subscribed only for its
                        // errors. The DAO lookup opens the first emitted channel's id, and
                        // firstElement stops later database emissions from opening it again.
                        target?.params?.get("id")?.let { channelId ->
                            disposables.add(
                                channelsRepository.getChannel(channelId)
                                    .subscribe({}, { errorHandler.handle(it) })
                            )
                            disposables.add(
                                channelDao.getChannel(channelId)
                                    .map { channel -> channel.id }
                                    .firstElement()
                                    .subscribe({ id -> navigator.openChannel(id) }, { errorHandler.handle(it) })
                            )
                            // True keeps home from starting; the channel opens when the DAO emits.
                            true
                        } ?: false
                    }
                    // Params come from target when it is non-null (they can still be null),
                    // otherwise from the first affected object, otherwise from an empty map.
                    EventType.CUSTOM -> {
                        // Show the blog article page on notification
                        val params: Map<String, String>? =
                            if (target != null) target.params
                            else if (affectedObjects != null) affectedObjects!![0].params
                            else emptyMap()

                        // Without an "id", let returns null, the when yields null and ?: false
                        // turns it into false, so home opens.
                        params?.get("id")?.let {
                            navigator.openBlogActivity(
                                news = NewsItem(it, params["appId"], params["senderId"]),
                                openSubComment = false,
                                mainCommentId = null
                            )
                            true
                        }
                    }
                    else -> false
                }
            } ?: false
            if (!shouldOpenHomeDefaultScreen) {
                navigator.startIntent(Intent(activity, HomeActivity::class.java))
            }
        } else if (
            !sharedPrefsStorage.isLoggedIn() &&
            !appLockTimeOutDelegate.hasPersistedValue() &&
            sharedPrefsStorage.isAppLockEnabled() &&
            appLockTimeOutDelegate.loggedInFlow.value != true
        ) {
            // A user who is not logged in, with no persisted value, app lock enabled and
            // loggedInFlow not true, is sent to security setup.
            navigator.openSecuritySetup(true)
        } else {
            navigator.startIntent(navigator.createOnBoardingIntent(false))
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Disposing cancels pending lookups so that navigator is not called after the activity is
        // gone.
        disposables.dispose()
        super.onDestroy(owner)
    }
}
