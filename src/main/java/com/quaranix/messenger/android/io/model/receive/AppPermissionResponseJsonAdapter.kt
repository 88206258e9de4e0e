/*
 * Maps the single optional createPost flag between JSON and AppPermissionResponse. A true, false
 * or null value is read as given, and an absent one stays null. The resulting object therefore
 * never shows a difference between an absent field and an explicit null.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Other fields keep their defaults when absent.
 */
public class AppPermissionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AppPermissionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("createPost")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "createPost")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AppPermissionResponse").append(')') }

  public override fun fromJson(reader: JsonReader): AppPermissionResponse {
    var createPost: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The boxed Boolean adapter accepts JSON null, so this case never throws on null. A
        // non-boolean value still fails inside that adapter.
        0 -> createPost = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AppPermissionResponse(
        createPost = createPost
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AppPermissionResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("createPost")
    // When createPost is null, Moshi's JsonWriter drops the name unless the writer serializes
    // nulls, so the output can be just {}.
    nullableBooleanAdapter.toJson(writer, value_.createPost)
    writer.endObject()
  }
}
