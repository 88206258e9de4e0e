/*
 * Holds one trending article as decoded from JSON, with every property nullable except id, so a
 * payload may omit almost any field and still decode. The JsonClass annotation asks Moshi codegen
 * for a generated adapter, and Keep stops shrinking from removing the class.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.persistence.data.ArticleTarget
import com.quaranix.messenger.android.io.persistence.data.TeaserImage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class TrendingArticleResponse(
    @Json(name = "appTarget")
    val appTarget: ArticleTarget?,
    @Json(name = "articleTarget")
    val articleTarget: ArticleTarget?,
    @Json(name = "comments")
    val comments: Int?,
    @Json(name = "id")
    val id: String,
    @Json(name = "likes")
    val likes: Int?,
    @Json(name = "published")
    val published: Long?,
    @Json(name = "senderImageUrls")
    val senderImageUrls: ImageUrls?,
    @Json(name = "senderName")
    val senderName: String?,
    @Json(name = "senderTarget")
    val senderTarget: SenderTarget?,
    @Json(name = "teaserImageWide")
    val teaserImageWide: TeaserImage?,
    @Json(name = "teaserText")
    val teaserText: String?,
    @Json(name = "title")
    val title: String?
) {
    /**
     * Returns the first character of senderName as a one-character string, for example "A" from
     * "Anna". It is null when senderName is null and an empty string when senderName is empty.
     */
    fun senderNameInitials() = senderName?.take(1)
}
