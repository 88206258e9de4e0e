/*
 * Reads and writes UpdateUserRoleRequest as a JSON object with the single required key role,
 * handing the value to the UserRole adapter obtained from moshi. Other keys are skipped on read.
 */
package com.quaranix.messenger.android.io.model.send

import com.quaranix.messenger.android.io.model.UserRole
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateUserRoleRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateUserRoleRequest>() {
  /**
   * selectName returns 0 for role and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("role")

  private val userRoleAdapter: JsonAdapter<UserRole> = moshi.adapter(UserRole::class.java,
      emptySet(), "role")

  override fun fromJson(reader: JsonReader): UpdateUserRoleRequest {
    var role: UserRole? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A role given as JSON null fails here with unexpectedNull.
        0 -> role = userRoleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role", "role",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the loop never met a role key, role is still null and missingProperty is thrown.
    return UpdateUserRoleRequest(
        role = role ?: throw Util.missingProperty("role", "role", reader)
    )
  }

  /**
   * A null value is rejected; wrap this adapter with nullSafe() to write nulls.
   */
  override fun toJson(writer: JsonWriter, value_: UpdateUserRoleRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("role")
    userRoleAdapter.toJson(writer, value_.role)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("UpdateUserRoleRequest").append(')') }
}
