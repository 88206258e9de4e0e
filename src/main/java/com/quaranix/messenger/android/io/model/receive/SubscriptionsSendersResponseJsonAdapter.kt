/*
 * Reads and writes SubscriptionsSendersResponse as a JSON object with two required members, page
 * and data. The page member is generic, so its delegate adapter is requested for a parameterized
 * type rather than a raw class. fromJson collects both members into nullable locals and skips any
 * other names. It throws after endObject if either member is absent, and toJson always writes page
 * before data.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import com.squareup.moshi.Types

/**
 * @suppress
 */
public class SubscriptionsSendersResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubscriptionsSendersResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("page", "data")

  /**
   * Asking for the raw ContentResponse class would lose the SenderItemResponse type argument, so
   * the type is built explicitly with Types.newParameterizedType.
   */
  private val contentResponseOfSenderItemResponseAdapter:
      JsonAdapter<ContentResponse<SenderItemResponse>> =
      moshi.adapter(Types.newParameterizedType(ContentResponse::class.java,
      SenderItemResponse::class.java), emptySet(), "page")

  private val favoriteDataAdapter: JsonAdapter<FavoriteData> = moshi.adapter(FavoriteData::class.java,
      emptySet(), "data")

  /**
   * 50 is the exact length of the result: a 21-character prefix, the 28-character class name and
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("SubscriptionsSendersResponse").append(')')
      }

  public override fun fromJson(reader: JsonReader): SubscriptionsSendersResponse {
    var page: ContentResponse<SenderItemResponse>? = null
    var data: FavoriteData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> page = contentResponseOfSenderItemResponseAdapter.fromJson(reader) ?:
            throw unexpectedNull("page", "page", reader)
        // An explicit null for data is rejected at once, while a missing data key is rejected only
        // when the result is built.
        1 -> data = favoriteDataAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubscriptionsSendersResponse(
        page = page ?: throw missingProperty("page", "page", reader),
        data = data ?: throw missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SubscriptionsSendersResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    contentResponseOfSenderItemResponseAdapter.toJson(writer, value_.page)
    writer.name("data")
    favoriteDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
