/*
 * Holds a required PreviewStatus read from the JSON status field, as a plain class.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class PreviewStatusResponse (
        val status: PreviewStatus
)
