package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

/** A recipient of an item; the server sends it as an object without fields that the app reads. */
@JsonClass(generateAdapter = true)
@Keep
class RecipientResponse
