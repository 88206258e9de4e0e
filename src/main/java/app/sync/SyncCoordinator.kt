package app.sync

import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.api.OnboardApiInterface
import app.error.ErrorHandler
import app.json.SessionStore
import app.sync2.JitTranslationRepository
import messaging.AnalyticsTracker
import com.squareup.moshi.JsonAdapter
import kotlinx.coroutines.*
import kotlin.coroutines.CoroutineContext

/**
 * Each read of coroutineContext creates a new Job, so coroutines started here share no parent and
 * cancelling one never cancels another.
 */
class SyncCoordinator(
    val api: CoyoApiInterface,
    val onboardApi: OnboardApiInterface,
    val prefs: SessionStore,
    private val coyoFirebaseDataService: AnalyticsTracker,
    private val dispatcher: CoroutineContext,
    val errorHandler: ErrorHandler,
    val sectionResponseAdapter: JsonAdapter<List<*>>,
    val translationRepo: JitTranslationRepository,
) : CoroutineScope {
    // Every access builds a fresh Job on top of the dispatcher
    override val coroutineContext: CoroutineContext get() = dispatcher + Job()

    /** The analytics and crash-report switches that the synced settings turn on or off. */
    val firebaseData: AnalyticsTracker get() = coyoFirebaseDataService

    fun startSync() {
        // Passing coroutineContext builds yet another Job, so this sync coroutine runs detached
        // from any earlier ones.
        launch(coroutineContext) {
            SettingsSyncCoroutine(this@SyncCoordinator).run()
        }
    }
}
