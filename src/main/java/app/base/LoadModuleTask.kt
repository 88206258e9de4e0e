/*
 * Observes an attachment file on the API scheduler, filters it with
 * ReceiverFunction.filterNotBaseTypeNine and feeds an ArticleFlowCollector with the privacy flag
 * and screen name.
 */
package app.base

import app.comments.wiki.ArticleFlowCollector
import app.feature.lambda.ReceiverFunction
import com.quaranix.messenger.android.io.network.exceptions.ModuleNotSupportedException
import kotlinx.coroutines.flow.flowOn
import util.filterBy
import java.util.concurrent.CancellationException

/**
 * Observes the file details for the given ids and reports unsupported modules on failure.
 */
internal class LoadModuleTask(
    private val host: DeepLinkRouter,
    private val params: List<String>,
    private val isPrivate: Boolean?,
    private val screenName: String?
) {
    suspend operator fun invoke() {
        try {
            // Needs at least two params; a shorter list throws, and the catch reports that as
            // ModuleNotSupportedException.
            host.fileDetailsRepository.observeAttachmentFile(params[0], params[1])
                .flowOn(host.apiScheduler)
                .filterBy(ReceiverFunction.filterNotBaseTypeNine)
                .collect(ArticleFlowCollector(host, isPrivate, screenName, 2))
        }
        catch (e:Exception){
            // Coroutine cancellation is swallowed silently; any other failure is reported as
            // unsupported.
            if (e !is CancellationException) {
                host.errorHandler.handle(ModuleNotSupportedException())
            }
        }
    }

}
