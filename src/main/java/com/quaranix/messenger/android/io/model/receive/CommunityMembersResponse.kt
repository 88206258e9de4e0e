/*
 * Holds the optional user of a community member entry, defaulting to null; EMPTY is the
 * all-default instance.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CommunityMembersResponse(val user: ContactResponse? = null) {
    companion object {
        val EMPTY = CommunityMembersResponse()
    }
}
