package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

/** The target of a notification: the kind of target and its parameters. */
@JsonClass(generateAdapter = true)
@Keep
data class NotificationTargetResponse(
    val name: String,
    val params: NotificationTargetParamsResponse?
)
