package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import app.chat.PollAnswer
import com.squareup.moshi.JsonClass

/**
 * An answer option of a poll widget.
 */
@JsonClass(generateAdapter = true)
@Keep
data class PollWidgetOptionResponse(
    val id: String,
    val answer: String
) {
    /** The option as a stored answer of the poll [widgetId], before any votes are known. */
    fun toPollAnswer(widgetId: String): PollAnswer = PollAnswer(id, widgetId, answer, null, null, null)
}
