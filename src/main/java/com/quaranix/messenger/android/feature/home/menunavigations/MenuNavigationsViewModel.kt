/*
 * Backs the menu screen. It builds the titles of the menu entries at construction, exposes the
 * feature flags, session store and tracker to the screen, and signs the user out. Coroutines
 * launched on it as a CoroutineScope run on the injected context under a job that onCleared
 * cancels and replaces, and scopeCanceller is cancelled at the same time.
 */
package com.quaranix.messenger.android.feature.home.menunavigations

import messaging.AnalyticsTracker as FirebaseDataService
import app.base.BaseViewModel
import app.base.FeatureManager
import app.core2.SingleLiveEvent
import app.json.SessionStore
import app.logout.LogoutManager
import app.menu.LogoutResultHandler
import app.persistence.cursor.ContactDao
import io.reactivex.Scheduler
import app.scope.ScopeCanceller
import app.sync2.TranslationsRepository
import com.quaranix.bito.engage.android.R
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

class MenuNavigationsViewModel(
    /* positional */ val contactDao: ContactDao,
    /* positional */ val sharedPrefsStorage: SessionStore,
    /* positional */ private val mainThreadScheduler: Scheduler,
    /* positional */ private val logoutUseCase: LogoutManager,
    /* positional */ val featureManager: FeatureManager,
    /* positional */ private val coroutineCtx: CoroutineContext,
    /* positional */ val translationsRepository: TranslationsRepository,
    /* positional */ private val coyoFirebaseDataService: FirebaseDataService
) : BaseViewModel(translationsRepository), CoroutineScope {
    /**
     * Recomputed on every read, so coroutines launched after onCleared run under the new job
     * rather than the cancelled one.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job

    /**
     * A var because onCleared swaps in a new job after cancelling this one.
     */
    private var job: CompletableJob = Job()
    val scopeCanceller = ScopeCanceller()

    /** The analytics the menu reports its navigations to. */
    val tracker: FirebaseDataService get() = coyoFirebaseDataService
    val searchQuery = with(SingleLiveEvent<Boolean>()) {
        value = false
        this
    }
    val pagesTitle = getString(R.string.pages_title)
    val communitiesTitle = getString(R.string.communities_title)
    val savedItemsTitle = getString(R.string.stories_saved_items)
    val eventsTitle = getString(R.string.event_label)

    init {
        getString(R.string.tab_colleagues_title)
    }

    val settingsTitle = getString(R.string.settings_title)
    val signOutButtonLabel = getString(R.string.menu_sign_out_button)
    /**
     * Read with getTextBlocking, so the constructing thread waits for this text, unlike the
     * getString titles above.
     */
    val menuTitle = translationsRepository.getTextBlocking(R.string.tab_menu_title)

    /**
     * Signs out on the server and clears the local data. searchQuery turns true once that
     * finished, after a failure too, so the user leaves the signed-in screens either way.
     */
    fun logout() {
        // The handler built with 0 takes the result of a completed sign-out, and the one built
        // with 1 takes the error; both receive this view model.
        logoutUseCase.logout(true, false).subscribe(
            { LogoutResultHandler(this, 0).invoke(it) },
            { LogoutResultHandler(this, 1).invoke(it) }
        )
    }

    /**
     * Cancels everything launched on this scope and on scopeCanceller. The fresh job keeps
     * coroutineContext built on an uncancelled job.
     */
    override fun onCleared() {
        job.cancel()
        job = Job()
        scopeCanceller.cancel()
    }
}
