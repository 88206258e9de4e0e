/*
 * Converts WidgetSettings.DownloadsWidgetSettings to and from JSON with the keys hideMobile, files
 * and title. fromJson fills locals while scanning the object. files goes through a list adapter
 * built for List<WidgetAppResponse>, and the mask0 bit for hideMobile then chooses the direct
 * constructor or a cached reflective defaults constructor. toJson writes all three keys in the
 * order of options.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.WidgetAppResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonHelpers
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.Types

internal class WidgetSettings_DownloadsWidgetSettingsJsonAdapter(moshi: Moshi) :
    JsonAdapter<WidgetSettings.DownloadsWidgetSettings>() {
    private val options: JsonReader.Options = JsonReader.Options.of("hideMobile", "files", "title")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hideMobile")

    /**
     * The parameterized List type lets Moshi supply the element adapter for WidgetAppResponse; a
     * JSON null yields a null list, not an empty one.
     */
    private val nullableListOfWidgetAppResponseAdapter: JsonAdapter<List<WidgetAppResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, WidgetAppResponse::class.java),
          emptySet(), "files")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

    @Volatile
    private var constructorRef: Constructor<WidgetSettings.DownloadsWidgetSettings>? = null

    override fun fromJson(reader: com.squareup.moshi.JsonReader): WidgetSettings.DownloadsWidgetSettings {
        // This false value is used only on the direct path; when the key is absent, bit 0 stays
        // set and the defaults constructor applies the class's own default instead.
        var hideMobile: Boolean? = false
        var files: List<WidgetAppResponse>? = null
        var title: String? = null
        // Each set bit marks an unread parameter that has a default; only bit 0, for hideMobile,
        // is tracked, so the other bits stay set throughout.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // hideMobile
                    hideMobile = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hideMobile",
                            "hideMobile", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // files
                    files = nullableListOfWidgetAppResponseAdapter.fromJson(reader)
                }
                2 -> {
                    // title
                    title = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: if the JSON has hideMobile, mask0 goes from -1 to -2 (0xfffffffe) and the
        // direct call is made; if it only has files and title, mask0 remains -1 and the reflective
        // branch runs.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            WidgetSettings.DownloadsWidgetSettings(
                    title = title,
                    hideMobile = hideMobile!!,
                    files = files
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<WidgetSettings.DownloadsWidgetSettings> = this.constructorRef ?:
                    WidgetSettings.DownloadsWidgetSettings::class.java.getDeclaredConstructor(Boolean::class.java,
                    MutableList::class.java, String::class.java, Int::class.javaPrimitiveType, JsonHelpers.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // The order hideMobile, files, title must match the Boolean, MutableList, String
            // parameters looked up above, even though the direct call names title first.
            localConstructor.newInstance(
                    hideMobile,
                    files,
                    title,
                    mask0,
                    null
            )
        }
    }

    /**
     * Passing null throws instead of writing JSON null; wrapping the adapter with nullSafe() is
     * the way to accept null values.
     */
    override fun toJson(writer: JsonWriter, value_: WidgetSettings.DownloadsWidgetSettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hideMobile")
        booleanAdapter.toJson(writer, value_.hideMobile)
        writer.name("files")

        nullableListOfWidgetAppResponseAdapter.toJson(writer, value_.files)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    /**
     * Capacity 60 is the built length: 21 for the prefix, 38 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("WidgetSettings.DownloadsWidgetSettings").append(')') }
}
