/*
 * Holds one language key for a blog article translation; Moshi generates its JSON adapter.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@Keep
public data class BlogArticleTranslationResponse(
  val languageKey: String
) : Serializable
