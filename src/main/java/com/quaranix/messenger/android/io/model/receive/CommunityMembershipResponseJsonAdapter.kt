/*
 * Converts CommunityMembershipResponse to and from a JSON object that has a single status key.
 * fromJson hands the status value to the MembershipStatus adapter that Moshi resolves and skips
 * any unknown keys. It fails if status is missing or is JSON null. toJson writes only that key.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.persistence.data.MembershipStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class CommunityMembershipResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommunityMembershipResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val membershipStatusAdapter: JsonAdapter<MembershipStatus> =
        moshi.adapter(
            MembershipStatus::class.java,
            emptySet(),
            "status",
        )

    override fun fromJson(reader: JsonReader): CommunityMembershipResponse {
        // Stays null until the key is read. A duplicate key overwrites the earlier value.
        var status: MembershipStatus? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    status =
                        membershipStatusAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "status",
                            "status",
                            reader,
                        )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked only after the whole object has been consumed, so a body without status fails
        // here rather than during the loop.
        return CommunityMembershipResponse(
            status = status ?: throw missingProperty("status", "status", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CommunityMembershipResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("status")
        membershipStatusAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    /**
     * Capacity 49 is the exact length: 21 characters for GeneratedJsonAdapter( plus 27 for the
     * class name plus 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(49) {
            append("GeneratedJsonAdapter(").append("CommunityMembershipResponse").append(')')
        }
}
