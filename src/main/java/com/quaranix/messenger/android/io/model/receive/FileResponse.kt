/*
 * Carries a file id and a sender id, and joins them into a relative document download path.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FileResponse(
    val fileId: String?,
    val senderId: String?,
) {
    fun toDownloadUrl(): String = "/web/senders/$senderId/documents/$fileId"
}
