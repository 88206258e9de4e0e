/*
 * Waits 400 ms, then takes the whitespace-separated tokens of the text that DispatchLambda accepts
 * and that no attached or pending link preview already covers, and asks the link preview
 * interactor for previews of them. The returned previews are appended to the view model's
 * attachments under a lock, placed behind the entries already there.
 */
package app.actions

import app.home.news.DispatchLambda
import com.quaranix.messenger.android.feature.home.timeline.createitem.CreateTimelineItemViewModel
import com.quaranix.messenger.android.io.model.LinkPreviewResponse
import kotlinx.coroutines.delay

class FetchLinkPreviews(private val text: String, private val viewModel: CreateTimelineItemViewModel) {
    suspend fun fetch() {
        delay(400L)
        val newUrls: List<String> = text.split(Regex("\\s"))
            .asSequence()
            .filter { DispatchLambda.isValidCandidate(it) as Boolean }
            .filter { candidate -> viewModel.attachments.value?.none { (it as? LinkPreviewResponse)?.url?.contains(candidate) == true } ?: false }
            .filter { candidate -> viewModel.pendingUploads.none { (it as? LinkPreviewResponse)?.url?.contains(candidate) == true } }
            .map { DispatchLambda.normalizeUrlField(it) as String }
            .distinct()
            .toList()

        if (newUrls.isEmpty()) {
            return
        }

        val linkPreviewResponse = viewModel.linkPreviewInteractor.generateLinkPreviews(newUrls)
        if ((linkPreviewResponse != null) && linkPreviewResponse.isSuccessful()) {
            val linkPreviews: List<LinkPreviewResponse>? = linkPreviewResponse.body() as List<LinkPreviewResponse>?

            linkPreviews?.let {
                synchronized(viewModel.attachments) {
                    val list: MutableList<Any> = viewModel.attachments.value?.toMutableList() ?: mutableListOf()
                    val amountOfPendingUploads: Int = list.size

                    // Example: with two attachments present, previews at positions 0 and 1 become
                    // 2 and 3; a missing position counts as 0.
                    val offsetPositionsLinkPreviews: List<LinkPreviewResponse> = it.sortedBy { item -> item.position }
                        .map { item -> item.copy(position = (item.position ?: 0) + amountOfPendingUploads) }

                    list.addAll(offsetPositionsLinkPreviews)
                    // Entries without a preview position sort as null, which Kotlin orders before
                    // any number, so the other attachments stay first.
                    viewModel.attachments.value = list.sortedBy { (it as? LinkPreviewResponse)?.position }
                }
            }
        }
    }
}
