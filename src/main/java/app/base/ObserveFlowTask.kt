package app.base

import app.feature.lambda.ReceiverFunction
import handlers.RouterCollector
import kotlinx.coroutines.flow.flowOn
import util.filterBy

/**
 * Helper: observe an app flow on the API scheduler and forward the results to the router.
 */
internal class ObserveFlowTask(
    private val host: DeepLinkRouter,
    private val communityId: String,
    private val name: String
) {
    /**
     * Runs until the collector finishes or the caller's coroutine is cancelled; upstream work
     * happens on the API scheduler, while collection stays in the caller's context.
     */
    suspend operator fun invoke() {
        host.appsRepository.observeApp(communityId, name)
            .flowOn(host.apiScheduler)
            .filterBy(ReceiverFunction.filterNotBaseType)
            .collect(RouterCollector(host,5))
    }
}
