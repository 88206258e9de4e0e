package globalsearch

import app.cache.widgets.globalSearchFlow
import app.feature.compose.ComposeCollector
import com.quaranix.messenger.android.feature.globalsearch.GlobalSearchViewModel

// Runs the global search for the query and hands the results to the view model's collector.
suspend fun collectGlobalSearch(model: GlobalSearchViewModel, query: String) {
    // The collector is created again for each query and is identified to it by the number 8.
    model.globalSearchRepository.globalSearchFlow(query)
        .collect(ComposeCollector(model, 8))
}
