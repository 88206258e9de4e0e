/*
 * Holds an author's optional id, slug and display name, and can be Java-serialized.
 */
package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

@Keep
@JsonClass(generateAdapter = true)
data class NewsOriginalAuthor(
  val id: String?,
  val slug: String?,
  val displayName: String?,
) : Serializable
