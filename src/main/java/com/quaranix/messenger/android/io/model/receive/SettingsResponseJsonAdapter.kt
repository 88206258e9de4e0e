/*
 * Converts between JSON objects and SettingsResponse for Moshi, one property at a time. fromJson
 * matches each key against the options table and reads its value with a String adapter. It also
 * records in a bitmask which properties that have constructor defaults actually arrived. The mask
 * decides between the plain constructor and Kotlin's defaults constructor, which is looked up by
 * reflection once and then cached. The four pattern keys are required, while
 * pushNotificationsActive, termsRequired and the four mobile flags may be absent. toJson writes
 * all ten properties back under the same names.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import java.lang.reflect.Constructor

class SettingsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SettingsResponse>() {
    @Volatile
    private var constructorRef: Constructor<SettingsResponse>? = null
    /**
     * The position in this list is the number selectName returns, so the when branches in fromJson
     * depend on this order. Any key not listed gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "pushNotificationsActive",
            "termsRequired",
            "phonePattern",
            "linkPattern",
            "emailPattern",
            "passwordPattern",
            "mobileAnalyticsActive",
            "mobileCrashReportActive",
            "mobileTimelineTabButtonAtEnd",
            "mobileNewsTabButtonAtEnd"
    )
    /**
     * Returns null for a JSON null, and the non-null branches turn that into an unexpectedNull
     * error. The last argument only names the field for the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(),
            "pushNotificationsActive"
    )
    /**
     * Uses the same String lookup as stringAdapter, but its results are stored as they come, so a
     * JSON null leaves the mobile flag null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java,
            emptySet(),
            "mobileAnalyticsActive"
    )
    /**
     * Throws through unexpectedNull when a non-null property holds JSON null, and through
     * missingProperty when a pattern key is absent.
     */
    override fun fromJson(reader: JsonReader): SettingsResponse {
        var pushNotificationsActive: String? = null
        var termsRequired: String? = null
        var phonePattern: String? = null
        var linkPattern: String? = null
        var emailPattern: String? = null
        var passwordPattern: String? = null
        var mobileAnalyticsActive: String? = null
        var mobileCrashReportActive: String? = null
        var mobileTimelineTabButtonAtEnd: String? = null
        var mobileNewsTabButtonAtEnd: String? = null
        // Starts with every bit set, and bit k stands for constructor parameter k. A bit is
        // cleared once its defaultable property has been read. Bits 0x04 to 0x20, for the four
        // patterns, are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pushNotificationsActive = stringAdapter
                            .fromJson(reader) ?: throw unexpectedNull(
                            "pushNotificationsActive",
                            "pushNotificationsActive",
                            reader
                    )
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    termsRequired = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "termsRequired", "termsRequired",
                            reader
                    )
                    mask0 = mask0 and 0x02.inv()
                }
                // The pattern keys clear no bit because they have no default. Their absence is
                // caught after the loop, not through the mask.
                2 -> phonePattern = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "phonePattern", "phonePattern",
                        reader
                )
                3 -> linkPattern = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "linkPattern", "linkPattern",
                        reader
                )
                4 -> emailPattern = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "emailPattern", "emailPattern",
                        reader
                )
                5 -> passwordPattern = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "passwordPattern", "passwordPattern",
                        reader
                )
                6 -> {
                    // A JSON null is stored here and still clears the bit. So an explicit null
                    // overrides the constructor default, while an absent key keeps the default.
                    mobileAnalyticsActive = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    mobileCrashReportActive = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    mobileTimelineTabButtonAtEnd = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    mobileNewsTabButtonAtEnd = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                -1 -> {
                    // For an unknown key, both its name and its value are skipped so the reader
                    // lands on the next key. A repeated known key simply overwrites the earlier
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -964 is -1 with 0x1, 0x2, 0x40, 0x80, 0x100 and 0x200 cleared (1+2+64+128+256+512 =
        // 963). It means every defaultable key was present, so all ten values go to the plain
        // constructor. The two casts hold because those bits are cleared only after a non-null
        // read.
        return if (mask0 == -964) {
            SettingsResponse(
                    pushNotificationsActive = pushNotificationsActive as String,
                    termsRequired = termsRequired as String,
                    phonePattern = phonePattern ?: throw missingProperty(
                            "phonePattern",
                            "phonePattern",
                            reader
                    ),
                    linkPattern = linkPattern ?: throw missingProperty(
                            "linkPattern", "linkPattern",
                            reader
                    ),
                    emailPattern = emailPattern ?: throw missingProperty(
                            "emailPattern", "emailPattern",
                            reader
                    ),
                    passwordPattern = passwordPattern ?: throw missingProperty(
                            "passwordPattern", "passwordPattern",
                            reader
                    ),
                    mobileAnalyticsActive = mobileAnalyticsActive,
                    mobileCrashReportActive = mobileCrashReportActive,
                    mobileTimelineTabButtonAtEnd = mobileTimelineTabButtonAtEnd,
                    mobileNewsTabButtonAtEnd = mobileNewsTabButtonAtEnd
            )
        } else {
            // Otherwise the constructor Kotlin generates for default arguments is used: ten
            // Strings, the int mask and a DefaultConstructorMarker. Example: if only
            // mobileNewsTabButtonAtEnd was absent, mask0 is -964 + 0x200 = -452. The set bit 0x200
            // then makes that parameter take its default.
            val localConstructor: Constructor<SettingsResponse> = this.constructorRef ?:
            SettingsResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Values whose bit is still set may be null here, and the constructor replaces them
            // with their defaults. The trailing null fills the marker slot. The patterns are
            // checked in argument order, so an empty object fails on phonePattern.
            localConstructor.newInstance(
                    pushNotificationsActive,
                    termsRequired,
                    phonePattern ?: throw missingProperty("phonePattern", "phonePattern", reader),
                    linkPattern ?: throw missingProperty(
                            "linkPattern", "linkPattern",
                            reader
                    ),
                    emailPattern ?: throw missingProperty(
                            "emailPattern", "emailPattern",
                            reader
                    ),
                    passwordPattern ?: throw missingProperty(
                            "passwordPattern", "passwordPattern",
                            reader
                    ),
                    mobileAnalyticsActive,
                    mobileCrashReportActive,
                    mobileTimelineTabButtonAtEnd,
                    mobileNewsTabButtonAtEnd,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes the ten properties in a fixed order, with the mobile flags going through the nullable
     * adapter. A null value_ is rejected, so callers that hold nulls must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SettingsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pushNotificationsActive")
        stringAdapter.toJson(writer, value_.pushNotificationsActive)
        writer.name("termsRequired")
        stringAdapter.toJson(writer, value_.termsRequired)
        writer.name("phonePattern")
        stringAdapter.toJson(writer, value_.phonePattern)
        writer.name("linkPattern")
        stringAdapter.toJson(writer, value_.linkPattern)
        writer.name("emailPattern")
        stringAdapter.toJson(writer, value_.emailPattern)
        writer.name("passwordPattern")
        stringAdapter.toJson(writer, value_.passwordPattern)
        writer.name("mobileAnalyticsActive")
        nullableStringAdapter.toJson(writer, value_.mobileAnalyticsActive)
        writer.name("mobileCrashReportActive")
        nullableStringAdapter.toJson(writer, value_.mobileCrashReportActive)
        writer.name("mobileTimelineTabButtonAtEnd")
        nullableStringAdapter.toJson(writer, value_.mobileTimelineTabButtonAtEnd)
        writer.name("mobileNewsTabButtonAtEnd")
        nullableStringAdapter.toJson(writer, value_.mobileNewsTabButtonAtEnd)
        writer.endObject()
    }

    override fun toString(): String {
        // 38 is the exact length: 21 for "GeneratedJsonAdapter(", 16 for the type name and 1 for
        // the closing parenthesis.
        return StringBuilder(38).apply {
            append("GeneratedJsonAdapter(")
            append("SettingsResponse")
            append(')')
        }.toString()
    }
}
