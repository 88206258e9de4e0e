package app.flow.collect

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The upstream flow with each value passed on in the form that caseIndex picks (see
 * [SwitchingFlowCollector]).
 */
class FlowTransform(
    @JvmField val upstream: Flow<*>,
    @JvmField val caseIndex: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(SwitchingFlowCollector(collector, caseIndex))
    }
}
