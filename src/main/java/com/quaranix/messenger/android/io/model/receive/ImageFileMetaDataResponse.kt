/*
 * Serializable holder for an image file's optional metadata, with every property defaulting to
 * null. Equality, hashing and toString are written out by hand over all four properties. Two
 * instances with the same values therefore compare equal and hash alike.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class ImageFileMetaDataResponse(
    val orientation: String? = null,
    val width: Float? = null,
    val height: Float? = null,
    val description: String? = null,
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageFileMetaDataResponse) return false
        if (orientation != other.orientation) return false
        if (width != other.width) return false
        if (height != other.height) return false
        return description == other.description
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier fold in which a null property contributes 0, so an all-null
        // instance hashes to 0.
        var result = orientation?.hashCode() ?: 0
        result = 31 * result + (width?.hashCode() ?: 0)
        result = 31 * result + (height?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ImageFileMetaDataResponse(orientation=$orientation, width=$width, height=$height, description=$description)"
    }
}
