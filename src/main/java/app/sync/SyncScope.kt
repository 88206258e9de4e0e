package app.sync

import com.quaranix.messenger.android.io.api.CoyoApiInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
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
}
