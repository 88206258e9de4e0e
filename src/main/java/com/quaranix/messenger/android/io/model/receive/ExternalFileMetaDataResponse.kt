/*
 * Holds one nullable link string, read from or written to JSON through Moshi.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ExternalFileMetaDataResponse(val webViewLink: String?)
