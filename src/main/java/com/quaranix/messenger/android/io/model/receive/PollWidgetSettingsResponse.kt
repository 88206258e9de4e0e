package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * io representation of a single poll widget settings.
 */
@Keep
@JsonClass(generateAdapter = true)
data class PollWidgetSettingsResponse(
    override val _hideMobile: Boolean?,
    val _frozen: Boolean?,
    val _showResults: Boolean?,
    val _anonymous: Boolean?,
    val question: String,
    val description: String?,
    val _maxAnswers: Int?,
    val _nextOptionId: Int?,
    val _options: List<PollWidgetOptionResponse>
) : WidgetSettingsResponse(_hideMobile)
