package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/** What the current user may do in an app; [createPost] allows new posts or articles. */
@JsonClass(generateAdapter = true)
@Keep
data class AppPermissionResponse(
    val createPost: Boolean? = null
)
