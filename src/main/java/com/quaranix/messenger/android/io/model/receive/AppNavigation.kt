package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/** A group of a page's or community's navigation: its name and the ids of its apps. */
@JsonClass(generateAdapter = true)
@Keep
data class AppNavigation(
    val name: String,
    val apps: List<String> = emptyList()
)
