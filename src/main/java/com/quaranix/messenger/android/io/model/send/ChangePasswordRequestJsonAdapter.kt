/*
 * Reads and writes ChangePasswordRequest as a JSON object whose string keys oldPassword and
 * newPassword are both required and non-null. fromJson fills nullable locals as the keys arrive in
 * any order, skips unknown keys and checks for missing ones only after endObject.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers

public class ChangePasswordRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChangePasswordRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "oldPassword",
      "newPassword",
  )

  /**
   * One String adapter serves both properties, and "oldPassword" is only the label it was
   * requested under. The non-null rule is enforced in fromJson, not by this adapter.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "oldPassword")

  /**
   * The capacity is 43: 21 characters for "GeneratedJsonAdapter(", 21 for "ChangePasswordRequest"
   * and 1 for ')'.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ChangePasswordRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): com.quaranix.messenger.android.io.model.send.ChangePasswordRequest {
    var oldPassword: String? = null
    var newPassword: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested value, so an unknown key that holds an object or
          // array is dropped without breaking the loop.
          reader.skipValue()
        }
        0 -> oldPassword = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("oldPassword", "oldPassword",
            reader)
        // For example, {"oldPassword":"a","newPassword":null} throws here, while leaving out
        // newPassword altogether throws missingProperty below instead.
        1 -> newPassword = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("newPassword", "newPassword",
            reader)
      }
    }
    reader.endObject()
    return ChangePasswordRequest(
        oldPassword = oldPassword ?: throw JsonHelpers.missingProperty("oldPassword", "oldPassword", reader),
        newPassword = newPassword ?: throw JsonHelpers.missingProperty("newPassword", "newPassword", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: com.quaranix.messenger.android.io.model.send.ChangePasswordRequest?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("oldPassword")
    stringAdapter.toJson(writer, value_.oldPassword)
    writer.name("newPassword")
    stringAdapter.toJson(writer, value_.newPassword)
    writer.endObject()
  }
}
