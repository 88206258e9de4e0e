/*
 * Blog article widget settings that pass _hideMobile to WidgetSettingsResponse and add a nullable
 * _articleId.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
public data class BlogArticleWidgetSettingsResponse(
  override val _hideMobile: Boolean?,
  public val _articleId: String?
) : WidgetSettingsResponse(_hideMobile)
