/*
 * Holds nullable cover and avatar URLs. EMPTY, a static field from Java, has both set to null.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

import java.io.Serializable

@Keep
@JsonClass(generateAdapter = true)
data class ImageUrls(val cover: String?, val avatar: String?) : Serializable {
    companion object {
        @JvmField
        val EMPTY = ImageUrls(null, null)
    }
}
