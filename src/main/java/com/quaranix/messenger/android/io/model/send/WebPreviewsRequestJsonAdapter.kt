/*
 * Converts WebPreviewsRequest to and from a JSON object with the optional keys videoPreviews and
 * linkPreviews. fromJson tracks which keys it met in a bitmask. Unless both were present, it
 * builds the object through Kotlin's default-arguments constructor, found by reflection on first
 * need and kept in constructorRef. toJson always writes both keys.
 */
package com.quaranix.messenger.android.io.model.send

import com.quaranix.messenger.android.io.model.LinkPreviewResponse
import com.quaranix.messenger.android.io.model.receive.VideoPreviewResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WebPreviewsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WebPreviewsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("videoPreviews",
      "linkPreviews")

  private val nullableListOfVideoPreviewResponseAdapter:
      JsonAdapter<List<VideoPreviewResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      VideoPreviewResponse::class.java), emptySet(), "videoPreviews")

  private val nullableListOfLinkPreviewResponseAdapter:
      JsonAdapter<List<LinkPreviewResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      LinkPreviewResponse::class.java), emptySet(), "linkPreviews")

  @Volatile
  private var constructorRef: Constructor<WebPreviewsRequest>? = null

  override fun fromJson(reader: JsonReader): WebPreviewsRequest {
    var videoPreviews: List<VideoPreviewResponse>? = null
    var linkPreviews: List<LinkPreviewResponse>? = null
    // Bit 0 is cleared for videoPreviews and bit 1 for linkPreviews. An explicit JSON null still
    // clears the bit, so that field stays null instead of taking its empty-list default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          videoPreviews = nullableListOfVideoPreviewResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          linkPreviews = nullableListOfLinkPreviewResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys present leaves -4. With only linkPreviews the mask is -3, so bit 0 stays set and
    // videoPreviews gets its default empty list. With neither key, -1 defaults both lists.
    return if (mask0 == -4) {
      WebPreviewsRequest(
          videoPreviews = videoPreviews,
          linkPreviews = linkPreviews
      )
    } else {
      // The signature is the two lists, the Int mask and the default-constructor marker, which is
      // passed as null.
      val localConstructor: Constructor<WebPreviewsRequest> = this.constructorRef ?:
          WebPreviewsRequest::class.java.getDeclaredConstructor(List::class.java,
              List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          videoPreviews,
          linkPreviews,
          mask0,
          null
      )
    }
  }

  /**
   * Requires a non-null value; callers writing nullable values wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: WebPreviewsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("videoPreviews")
    nullableListOfVideoPreviewResponseAdapter.toJson(writer, value_.videoPreviews)
    writer.name("linkPreviews")
    nullableListOfLinkPreviewResponseAdapter.toJson(writer, value_.linkPreviews)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("WebPreviewsRequest").append(')') }
}
