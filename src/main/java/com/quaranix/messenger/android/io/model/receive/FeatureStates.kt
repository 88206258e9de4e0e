/*
 * Holds two optional flags, license and analytics, each allowed to be null.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FeatureStates(val license: Boolean?, val analytics: Boolean?)
