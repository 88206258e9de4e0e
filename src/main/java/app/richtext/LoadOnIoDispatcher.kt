/*
 * Runs collectLatestFlow on Dispatchers.IO, so the loader's flow is collected off the caller's
 * thread while the call suspends until collection ends.
 */
package app.richtext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

import androidx.compose.runtime.MutableState

internal suspend fun CoroutineScope.loadOnIoDispatcher(
    loader: suspend () -> Flow<Any?>,
    state: MutableState<Any?>
) {
    withContext(Dispatchers.IO) {
        collectLatestFlow(loader, state)
    }
}
