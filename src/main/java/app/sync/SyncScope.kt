package app.sync

import com.quaranix.messenger.android.io.api.CoyoApiInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.base.FeatureManager
import app.json.SessionStore
import app.error.ErrorHandler
import kotlin.coroutines.CoroutineContext

/**
 * featureManager is accepted but not stored.
 */
class SyncScope(
    val api: CoyoApiInterface,
    val sharedPrefsStorage: SessionStore,
    val dispatcher: CoroutineContext,
    val errorHandler: ErrorHandler,
    @Suppress("UNUSED_PARAMETER") featureManager: FeatureManager
) : CoroutineScope {

    /**
     * The getter runs on every access and creates a new Job each time. Coroutines launched from
     * separate accesses share no parent Job, so cancelling one does not cancel the others.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatcher + Job()

    /** Reloads the current user's permissions and profile settings ([ContactSyncCoroutine]). */
    fun loadPermissions(): Job = launch { ContactSyncCoroutine(this@SyncScope).run() }

    fun startContactSync(): Job = loadPermissions()

    /**
     * Syncs the company's features into the prefs ([syncFeatures]) and hands [onResult] whether
     * analytics is on, with the retries and error handling of [SafeSyncCoroutine].
     */
    fun startSafeSync(onResult: (Boolean) -> Any?): Job = launch {
        SafeSyncCoroutine(this@SyncScope) { syncFeatures { onResult(it) } }.run()
    }

    fun updatePermissions(onResult: (Boolean) -> Any?): Job = startSafeSync(onResult)

    /** After a login: the permissions and the licence state, both in the background. */
    fun syncAll(onResult: (Boolean) -> Any?) {
        startContactSync()
        startSafeSync(onResult)
    }
}
