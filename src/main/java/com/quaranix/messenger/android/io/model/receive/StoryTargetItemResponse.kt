package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Where a story went: the story's content id with the audience segments and the recipients it was
 * distributed to.
 */
@JsonClass(generateAdapter = true)
@Keep
data class StoryTargetItemResponse(
    val contentId: String,
    val segments: List<SegmentsItemResponse> = emptyList(),
    val recipients: List<RecipientResponse> = emptyList(),
    // Ids of the story's segments that the current user belongs to.
    val memberOf: List<String> = emptyList()
) {
    companion object
}
