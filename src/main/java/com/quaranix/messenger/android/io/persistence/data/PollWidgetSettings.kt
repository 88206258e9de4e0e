package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass
import app.chat.WidgetSettings

/**
 * frozen is a var so it can change after parsing; question and options are required, while
 * maxAnswers and nextOptionId may be null.
 */
@JsonClass(generateAdapter = true)
data class PollWidgetSettings(
    override val hideMobile: Boolean,
    var frozen: Boolean?,
    val showResults: Boolean?,
    val anonymous: Boolean?,
    val question: String,
    val description: String?,
    val maxAnswers: Int?,
    val nextOptionId: Int?,
    val options: List<PollOptionResponse>,
) : WidgetSettings()
