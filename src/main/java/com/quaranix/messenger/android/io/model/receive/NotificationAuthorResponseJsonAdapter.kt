/*
 * Reads and writes NotificationAuthorResponse as a json object with six required keys. The five
 * string keys share one string adapter, and "imageUrls" has its own adapter from Moshi. fromJson
 * collects values into nullable locals and skips unknown keys. It builds the object only after the
 * closing brace, so the whole object is read before any missing key is reported. toJson writes all
 * six keys in declaration order and throws on a null value.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * [NotificationAuthorResponse] data type json adapter.
 */
class NotificationAuthorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationAuthorResponse>() {
    /**
     * Positions 0 to 5 match the branches in fromJson. Adding a key means adding a branch at the
     * same index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "displayName", "displayNameInitials", "slug", "color", "imageUrls")
    /**
     * One adapter serves all five string fields. "id" is only the name handed to Moshi.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val imageUrlsAdapter: JsonAdapter<ImageUrls> = moshi.adapter(ImageUrls::class.java, emptySet(),
            "imageUrls")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("NotificationAuthorResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): NotificationAuthorResponse {
        reader.beginObject()
        var id: String? = null
        var displayName: String? = null
        var displayNameInitials: String? = null
        var slug: String? = null
        var color: String? = null
        var imageUrls: ImageUrls? = null
        // Every key rejects a json null at once with unexpectedNull. A repeated key overwrites its
        // earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> displayName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("displayName", "displayName",
                        reader)
                2 -> displayNameInitials = stringAdapter.fromJson(reader) ?: throw unexpectedNull("displayNameInitials",
                        "displayNameInitials", reader)
                3 -> slug = stringAdapter.fromJson(reader) ?: throw unexpectedNull("slug", "slug", reader)
                4 -> color = stringAdapter.fromJson(reader) ?: throw unexpectedNull("color", "color", reader)
                5 -> imageUrls = imageUrlsAdapter.fromJson(reader) ?: throw unexpectedNull("imageUrls", "imageUrls",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and then the value drops an unknown entry whole, including
                    // any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so the first missing key is the one reported. For
        // example, json lacking both "slug" and "color" throws for "slug".
        return NotificationAuthorResponse(
            id = id ?: throw missingProperty("id", "id", reader),
            displayName = displayName ?: throw missingProperty("displayName", "displayName", reader),
            displayNameInitials = displayNameInitials ?: throw missingProperty("displayNameInitials",
                    "displayNameInitials", reader),
            slug = slug ?: throw missingProperty("slug", "slug", reader),
            color = color ?: throw missingProperty("color", "color", reader),
            imageUrls = imageUrls ?: throw missingProperty("imageUrls", "imageUrls", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NotificationAuthorResponse?) {
        if (value == null) {
            // Callers that need null output must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("displayName")
        stringAdapter.toJson(writer, value.displayName)
        writer.name("displayNameInitials")
        stringAdapter.toJson(writer, value.displayNameInitials)
        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)
        writer.name("color")
        stringAdapter.toJson(writer, value.color)
        writer.name("imageUrls")
        imageUrlsAdapter.toJson(writer, value.imageUrls)
        writer.endObject()
    }
}
