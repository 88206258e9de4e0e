/*
 * Converts between JSON objects and TrendingArticleResponse for Moshi. Each property goes through
 * a delegate adapter taken from the Moshi instance once, at construction, and properties of the
 * same type share one delegate. Reading fills local variables by the index that selectName returns
 * from the options table, then builds the response after the object ends. Writing emits every
 * property name in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.persistence.data.ArticleTarget
import com.quaranix.messenger.android.io.persistence.data.TeaserImage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TrendingArticleResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrendingArticleResponse>() {
  /**
   * The position of each name is the index that selectName returns, so this order must match the
   * numbered branches in fromJson. Reordering or inserting a name without renumbering them would
   * route values into the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appTarget",
      "articleTarget", "comments", "id", "likes", "published", "senderImageUrls", "senderName",
      "senderTarget", "teaserImageWide", "teaserText", "title")

  /**
   * One delegate serves both appTarget and articleTarget, since both have the type ArticleTarget.
   */
  private val nullableArticleTargetAdapter: JsonAdapter<ArticleTarget?> =
      moshi.adapter(ArticleTarget::class.java, emptySet(), "appTarget")

  /**
   * The boxed Integer class gives a delegate that accepts JSON null. It is shared by comments and
   * likes.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "comments")

  /**
   * Only id uses this delegate, and fromJson still null-checks its result.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The boxed Long class lets published accept JSON null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "published")

  private val nullableImageUrlsAdapter: JsonAdapter<ImageUrls?> =
      moshi.adapter(ImageUrls::class.java, emptySet(), "senderImageUrls")

  /**
   * One delegate serves senderName, teaserText and title.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "senderName")

  private val nullableSenderTargetAdapter: JsonAdapter<SenderTarget?> =
      moshi.adapter(SenderTarget::class.java, emptySet(), "senderTarget")

  private val nullableTeaserImageAdapter: JsonAdapter<TeaserImage?> =
      moshi.adapter(TeaserImage::class.java, emptySet(), "teaserImageWide")

  /**
   * Properties absent from the payload stay null. A repeated name overwrites the earlier value,
   * because each branch simply reassigns its variable.
   */
  override fun fromJson(reader: JsonReader): TrendingArticleResponse {
    var appTarget: ArticleTarget? = null
    var articleTarget: ArticleTarget? = null
    var comments: Int? = null
    var id: String? = null
    var likes: Int? = null
    var published: Long? = null
    var senderImageUrls: ImageUrls? = null
    var senderName: String? = null
    var senderTarget: SenderTarget? = null
    var teaserImageWide: TeaserImage? = null
    var teaserText: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> appTarget = nullableArticleTargetAdapter.fromJson(reader)
        1 -> articleTarget = nullableArticleTargetAdapter.fromJson(reader)
        2 -> comments = nullableIntAdapter.fromJson(reader)
        // id is the only required property. An explicit null fails here at once, while an absent
        // id fails only after the loop.
        3 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        4 -> likes = nullableIntAdapter.fromJson(reader)
        5 -> published = nullableLongAdapter.fromJson(reader)
        6 -> senderImageUrls = nullableImageUrlsAdapter.fromJson(reader)
        7 -> senderName = nullableStringAdapter.fromJson(reader)
        8 -> senderTarget = nullableSenderTargetAdapter.fromJson(reader)
        9 -> teaserImageWide = nullableTeaserImageAdapter.fromJson(reader)
        10 -> teaserText = nullableStringAdapter.fromJson(reader)
        11 -> title = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the whole value, nested objects included, leaves the reader positioned on the
          // next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":"a1","likes":3} yields likes 3 with every other property null, and
    // {"likes":3} throws missingProperty for id.
    return TrendingArticleResponse(
        appTarget = appTarget,
        articleTarget = articleTarget,
        comments = comments,
        id = id ?: throw missingProperty("id", "id", reader),
        likes = likes,
        published = published,
        senderImageUrls = senderImageUrls,
        senderName = senderName,
        senderTarget = senderTarget,
        teaserImageWide = teaserImageWide,
        teaserText = teaserText,
        title = title
    )
  }

  override fun toJson(writer: JsonWriter, value_: TrendingArticleResponse?) {
    // This adapter rejects a null response itself instead of writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appTarget")
    nullableArticleTargetAdapter.toJson(writer, value_.appTarget)
    writer.name("articleTarget")
    nullableArticleTargetAdapter.toJson(writer, value_.articleTarget)
    writer.name("comments")
    nullableIntAdapter.toJson(writer, value_.comments)
    writer.name("id")
    // id goes through the non-null delegate, since its property type cannot be null.
    stringAdapter.toJson(writer, value_.id)
    writer.name("likes")
    nullableIntAdapter.toJson(writer, value_.likes)
    writer.name("published")
    nullableLongAdapter.toJson(writer, value_.published)
    writer.name("senderImageUrls")
    nullableImageUrlsAdapter.toJson(writer, value_.senderImageUrls)
    writer.name("senderName")
    nullableStringAdapter.toJson(writer, value_.senderName)
    writer.name("senderTarget")
    nullableSenderTargetAdapter.toJson(writer, value_.senderTarget)
    writer.name("teaserImageWide")
    nullableTeaserImageAdapter.toJson(writer, value_.teaserImageWide)
    writer.name("teaserText")
    nullableStringAdapter.toJson(writer, value_.teaserText)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  /**
   * 45 is only the builder's initial capacity and does not affect the text.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("TrendingArticleResponse").append(')')
  }
}
