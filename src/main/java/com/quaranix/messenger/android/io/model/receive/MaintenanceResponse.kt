/*
 * Holds a maintenance notice read by Moshi with every field nullable, and EMPTY gives an instance
 * with empty strings and active false.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class MaintenanceResponse(val type: String?, val id: String?, val headline: String?, val message: String?, val active: Boolean?) {

    companion object {
        @JvmField
        val EMPTY = MaintenanceResponse("", "", "", "", false)
    }
}
