/*
 * Fetches a link preview for a URL, form-encoded as UTF-8, and emits it once as a ValueSuccess.
 */
package app.repository

import app.chat.LinkPreviewData
import app.sync2.Result
import app.sync2.ValueSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

internal fun linkPreviewFlow(url: String, source: FeaturedPostsLoader): Flow<Result<LinkPreviewData?>> = flow {
    try {
        val encodedUrl = URLEncoder.encode(url, StandardCharsets.UTF_8.toString())
        val response = source.coyoApi.getLinkPreviewData(encodedUrl)
        // Unsuccessful responses and exceptions, which are only logged, emit nothing, so the flow
        // then completes empty.
        if (response.isSuccessful) {
            val responseBody = response.body()
            // A successful response without a body yields ValueSuccess(null).
            val mappedLinkPreview = responseBody?.let {
                LinkPreviewData(it.description, it.title, it.medium, it.image, it.site, it.html)
            }
            emit(ValueSuccess(mappedLinkPreview))
        }
    } catch (e: Exception) {
        Timber.e(e)
    }
}
