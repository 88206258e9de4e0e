/*
 * Collects the provider's flow with collectLatest and passes each emission to a LoadStateCollector
 * that writes into stateHolder.
 */
package app.richtext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

import androidx.compose.runtime.MutableState

internal suspend fun CoroutineScope.collectLatestFlow(
    flowProvider: suspend () -> Flow<Any?>,
    stateHolder: MutableState<Any?>
) {
    flowProvider().collectLatest(LoadStateCollector(stateHolder, null) as suspend (Any?) -> Unit)
}
