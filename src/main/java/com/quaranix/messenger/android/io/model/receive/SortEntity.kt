/*
 * Holds one sort order: a direction, the sorted property, case and null handling, and separate
 * ascending and descending flags.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
public data class SortEntity(
    public val direction: String,
    public val property: String,
    public val ignoreCase: Boolean,
    public val nullHandling: String,
    public val ascending: Boolean,
    public val descending: Boolean
)
