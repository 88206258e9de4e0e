/*
 * Converts PermissionsResponse to and from the JSON of its ten optional flags. fromJson stores
 * each value in an array slot chosen by the index that selectName returns. It then reads the slots
 * back by fixed position into the constructor, and toJson writes the ten keys in the same order.
 * This only works while the options list, the array size and the constructor positions agree.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Every flag is optional: absent or explicit null leaves it null.
 */
public class PermissionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PermissionsResponse>() {
  /**
   * Each name's position is its array slot in fromJson: edit is flags[0] and manage is flags[9].
   * Adding a flag means a new name here, a larger array and a new constructor argument.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("edit", "like", "share",
      "comment", "delete", "actAsSender", "accessOriginalAuthor", "sticky", "createPost", "manage")

  /**
   * Uses the boxed Boolean, so a JSON null is read as null rather than rejected.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "edit")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PermissionsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): PermissionsResponse {
    // Ten null slots, one per option. A slot still null at the end means the flag was absent or
    // null.
    val flags = arrayOfNulls<Boolean>(10)
    reader.beginObject()
    while (reader.hasNext()) {
      val index = reader.selectName(options)
      if (index == -1) {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      } else {
        // For example, {"like":true,"delete":false} sets flags[1] to true and flags[4] to false,
        // and the other eight stay null. A repeated key overwrites its slot.
        flags[index] = nullableBooleanAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return PermissionsResponse(
        edit = flags[0],
        like = flags[1],
        share = flags[2],
        comment = flags[3],
        delete = flags[4],
        actAsSender = flags[5],
        accessOriginalAuthor = flags[6],
        sticky = flags[7],
        createPost = flags[8],
        manage = flags[9]
    )
  }

  /**
   * Writes all ten flags in option order; null flags are kept or dropped according to the writer's
   * serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: PermissionsResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("edit")
    nullableBooleanAdapter.toJson(writer, value_.edit)
    writer.name("like")
    nullableBooleanAdapter.toJson(writer, value_.like)
    writer.name("share")
    nullableBooleanAdapter.toJson(writer, value_.share)
    writer.name("comment")
    nullableBooleanAdapter.toJson(writer, value_.comment)
    writer.name("delete")
    nullableBooleanAdapter.toJson(writer, value_.delete)
    writer.name("actAsSender")
    nullableBooleanAdapter.toJson(writer, value_.actAsSender)
    writer.name("accessOriginalAuthor")
    nullableBooleanAdapter.toJson(writer, value_.accessOriginalAuthor)
    writer.name("sticky")
    nullableBooleanAdapter.toJson(writer, value_.sticky)
    writer.name("createPost")
    nullableBooleanAdapter.toJson(writer, value_.createPost)
    writer.name("manage")
    nullableBooleanAdapter.toJson(writer, value_.manage)
    writer.endObject()
  }
}
