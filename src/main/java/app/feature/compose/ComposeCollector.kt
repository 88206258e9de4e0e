package app.feature.compose

import app.sync2.Result
import com.quaranix.messenger.android.feature.globalsearch.GlobalSearchViewModel
import kotlinx.coroutines.flow.FlowCollector
import search.model.GlobalSearchGroupedUiModel

/**
 * Collects a flow into a view model; [kind] selects the view model and what it stores. Kind 8 is
 * the global search: each result (pending, the groups or a failure) becomes its current result.
 */
class ComposeCollector(private val target: Any, private val kind: Int) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            8 -> (target as GlobalSearchViewModel).allResults.postValue(value as Result<List<GlobalSearchGroupedUiModel>>)
            else -> throw IllegalArgumentException("Unknown kind: $kind")
        }
    }
}
