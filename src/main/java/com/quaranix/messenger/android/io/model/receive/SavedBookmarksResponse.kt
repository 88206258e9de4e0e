/*
 * Holds bookmark entries with totalElements, last and pageable. None may be null, so each must
 * appear in parsed JSON.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SavedBookmarksResponse(
    val content: List<SavedBookmarksContentResponse>,
    val totalElements: Long,
    val last: Boolean,
    val pageable: PageableResponse,
)
