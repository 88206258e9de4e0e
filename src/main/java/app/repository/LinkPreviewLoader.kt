/*
 * Requests server-side link previews for a list of URLs and turns thrown exceptions into a null
 * result.
 */
package app.repository

import app.error.ErrorHandler
import retrofit2.Response
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.LinkPreviewsPostRequest

class LinkPreviewLoader(val coyoApi: CoyoApiInterface, val errorHandler: ErrorHandler) {
        /**
         * A non-null response can still be unsuccessful; only exceptions reach the error handler
         * and give null.
         */
        suspend fun generateLinkPreviews(urls: List<String>): Response<*>? {
        return try {
            coyoApi.generateLinkPreviews(LinkPreviewsPostRequest(urls = urls))
        } catch (e: Exception) {
            errorHandler.handle(e)
            null
        }
    }
}
