package app.scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * The scope of a screen's own work, on the main thread; cancel() ends every coroutine started in
 * it, as the view model does when it is cleared.
 */
class ScopeCanceller : CoroutineScope {

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    fun cancel() = coroutineContext.cancel()
}
