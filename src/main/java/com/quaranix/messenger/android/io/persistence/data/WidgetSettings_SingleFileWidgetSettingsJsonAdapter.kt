/*
 * Converts WidgetSettings.SingleFileWidgetSettings to and from a JSON object through Moshi. The
 * Boolean and String adapters are obtained once at construction and reused on every call. Reading
 * matches keys against a fixed option table and holds values in nullable locals. The object is
 * built only after the whole JSON object is consumed, so a missing required key is reported at the
 * end. Writing emits all eight keys in a fixed order.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonHelpers

class WidgetSettings_SingleFileWidgetSettingsJsonAdapter(
        moshi: Moshi
) : JsonAdapter<WidgetSettings.SingleFileWidgetSettings>() {
    /**
     * Each name's position here is the index that selectName returns, and the when branches in
     * fromJson depend on it: moving "fileId" from index 5 would put its value into another
     * variable.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hideMobile",
            "hideDate", "hideSender", "hidePreview", "hideDownload", "fileId", "senderId",
            "title")

    /**
     * One Boolean adapter serves all five hide flags; the field name passed only labels the
     * lookup.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "hideMobile")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "fileId")

    /**
     * Nullable so a JSON null for title is returned as null instead of failing, unlike
     * stringAdapter, which is used for fileId and senderId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): WidgetSettings.SingleFileWidgetSettings {
        // A null local means the key has not been seen yet; a key given twice simply overwrites
        // the earlier value.
        var hideMobile: Boolean? = null
        var hideDate: Boolean? = null
        var hideSender: Boolean? = null
        var hidePreview: Boolean? = null
        var hideDownload: Boolean? = null
        var fileId: String? = null
        var senderId: String? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options, such as a stray "color", has both its name and value
                    // skipped, and reading continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for any field except title fails at once with unexpectedNull, before
                // the rest of the object is read.
                0 -> hideMobile = booleanAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("hideMobile", "hideMobile", reader)
                1 -> hideDate = booleanAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("hideDate", "hideDate", reader)
                2 -> hideSender = booleanAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("hideSender", "hideSender", reader)
                3 -> hidePreview = booleanAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("hidePreview", "hidePreview", reader)
                4 -> hideDownload = booleanAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("hideDownload", "hideDownload", reader)
                5 -> fileId = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("fileId", "fileId", reader)
                6 -> senderId = stringAdapter.fromJson(reader) ?: throw JsonHelpers.unexpectedNull("senderId", "senderId", reader)
                7 -> title = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Absent keys are detected only here: {"fileId":"a"} passes the loop but throws
        // missingProperty for hideMobile, which is the first argument evaluated. title is never
        // checked.
        return WidgetSettings.SingleFileWidgetSettings(
                hideMobile = hideMobile ?: throw JsonHelpers.missingProperty("hideMobile", "hideMobile", reader),
                hideDate = hideDate ?: throw JsonHelpers.missingProperty("hideDate", "hideDate", reader),
                hideSender = hideSender ?: throw JsonHelpers.missingProperty("hideSender", "hideSender", reader),
                hidePreview = hidePreview ?: throw JsonHelpers.missingProperty("hidePreview", "hidePreview", reader),
                hideDownload = hideDownload ?: throw JsonHelpers.missingProperty("hideDownload", "hideDownload", reader),
                fileId = fileId ?: throw JsonHelpers.missingProperty("fileId", "fileId", reader),
                senderId = senderId ?: throw JsonHelpers.missingProperty("senderId", "senderId", reader),
                title = title
        )
    }

    override fun toJson(writer: JsonWriter, value: WidgetSettings.SingleFileWidgetSettings?) {
        // A null value throws instead of writing JSON null; callers that need null support wrap
        // this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("hideMobile")
        booleanAdapter.toJson(writer, value.hideMobile)
        writer.name("hideDate")
        booleanAdapter.toJson(writer, value.hideDate)
        writer.name("hideSender")
        booleanAdapter.toJson(writer, value.hideSender)
        writer.name("hidePreview")
        booleanAdapter.toJson(writer, value.hidePreview)
        writer.name("hideDownload")
        booleanAdapter.toJson(writer, value.hideDownload)
        writer.name("fileId")
        stringAdapter.toJson(writer, value.fileId)
        writer.name("senderId")
        stringAdapter.toJson(writer, value.senderId)
        writer.name("title")
        // Whether a null title appears as "title":null or is dropped depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    /**
     * The 61 is only the builder's initial capacity; the text returned does not depend on it.
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("WidgetSettings.SingleFileWidgetSettings").append(')')
    }
}
