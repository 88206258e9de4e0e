/*
 * Describes a story recipient by id, name and type strings, with an image URL that may be null.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
public data class StoryRecipientResponse(
    public val id: String,
    public val name: String,
    public val type: String,
    public val imageUrl: String?
)
