/*
 * Holds the settings screen's observable titles and subtitles for its general, advanced, push
 * notification, security and content language entries, each fetched once through the base class's
 * getString while the view model is built. It also owns a coroutine scope and an Rx disposable
 * bag, and onCleared ends both. Coroutines run on the injected context joined with a job that
 * onCleared cancels and then replaces, and the init block marks SETTINGS as the current screen on
 * screenTracker.
 */
package com.quaranix.messenger.android.feature.settings

import app.base.BaseViewModel
import com.quaranix.bito.engage.android.R
import app.core2.AnalyticsTracker
import app.core2.SingleLiveEvent
import app.persistence.cursor.ContactDao
import io.reactivex.disposables.CompositeDisposable
import messaging.AnalyticsTracker as FirebaseDataService
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.logout.LogoutManager
import io.reactivex.rxjava3.core.Scheduler
import app.session.SettingsItem
import app.json.SessionStore
import app.sync2.TranslationsRepository
import kotlin.coroutines.CoroutineContext

class SettingsViewModel(
    contactDao: ContactDao,
    val sharedPrefsStorage: SessionStore,
    val mainThreadScheduler: Scheduler,
    logoutUseCase: LogoutManager,
    private val coroutineCtx: CoroutineContext,
    translationsRepository: TranslationsRepository,
    internal val mixpanelManager: AnalyticsTracker,
    private val coyoFirebaseDataService: FirebaseDataService
) : BaseViewModel(translationsRepository), CoroutineScope {

    /**
     * This is a var so onCleared can swap in a fresh Job after cancelling. The coroutineContext
     * getter reads it again on each access, so coroutines started after clearing attach to the new
     * job, not the cancelled one.
     */
    private var job: CompletableJob = Job()
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job

    override val disposables = CompositeDisposable()
    val screenTracker = SingleLiveEvent<SettingsItem>()
    /** Where the screen reports itself to analytics as a menu navigation. */
    val settingsNavigation: FirebaseDataService get() = coyoFirebaseDataService
    val title = getString(R.string.settings_title)
    val generalTitle = getString(R.string.general_settings_title)
    val advancedTitle = getString(R.string.advanced_settings_title)
    @JvmField
    val pushNotificationsTitle = getString(R.string.settings_push_notifications_title)
    @JvmField
    val pushNotificationsSubtitle = getString(R.string.settings_push_notifications_subtitle)
    @JvmField
    val pushDisabledMessage = getString(R.string.settings_push_disabled_message)
    val securityTitle = getString(R.string.settings_security_title)
    val securitySubtitle = getString(R.string.settings_security_subtitle)
    val contentLanguageTitle = getString(R.string.settings_content_language_title)
    val contentLanguageSubtitle = getString(R.string.settings_content_language_subtitle)

    init {
        // The value is set during construction, before any observer can attach.
        screenTracker.value = SettingsItem.SETTINGS
    }

    override fun onCleared() {
        // Cancelling first stops running coroutines before the job is replaced.
        // CompositeDisposable.clear then disposes every subscription but leaves the bag usable.
        job.cancel()
        job = Job()
        disposables.clear()
    }
}
