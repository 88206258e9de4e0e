/*
 * Converts TranslateRequest to and from a JSON object with keys targetLanguage, text and textType.
 * fromJson gathers the three values into locals and records in mask0 whether textType appeared. It
 * then picks a construction path: the plain constructor when textType was given, or Kotlin's
 * default-argument constructor when it was absent, so the declared default applies. That
 * constructor is looked up by reflection and cached in constructorRef. Both required strings are
 * checked for absence on either path, and toJson always writes all three keys in declaration
 * order.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class TranslateRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<TranslateRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "targetLanguage",
            "text",
            "textType",
        )

    /**
     * Filled lazily on the first read that lacks textType; volatile lets other threads see the
     * stored constructor, and threads that race may each look it up before one result stays.
     */
    @Volatile
    private var constructorRef: Constructor<TranslateRequest>? = null
    /**
     * Shared by targetLanguage and text, which are both non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "targetLanguage",
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "textType",
        )

    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("TranslateRequest").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): TranslateRequest {
        var targetLanguage: String? = null
        var text: String? = null
        var textType: String? = null
        // All bits start set, each set bit marking a parameter to take its default; only bit 2,
        // the third parameter textType, is ever cleared here.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    targetLanguage =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("targetLanguage", "targetLanguage", reader)

                1 ->
                    text =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("text", "text", reader)

                2 -> {
                    textType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A cleared bit 2 means textType was present, so its default is not needed
        if (mask0 == 0xFFFFFFFB.toInt()) {
            return TranslateRequest(
                targetLanguage = targetLanguage ?: throw missingProperty("targetLanguage", "targetLanguage", reader),
                text = text ?: throw missingProperty("text", "text", reader),
                textType = textType,
            )
        } else {
            // Kotlin's default-argument constructor takes the mask and a marker, passed as null,
            // after the declared parameters. Example: {"targetLanguage":"de","text":"hi"} leaves
            // mask0 at -1, so this path runs and textType gets its default null.
            val localConstructor: Constructor<TranslateRequest> =
                this.constructorRef ?:
                    TranslateRequest::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        kotlin.jvm.internal.DefaultConstructorMarker::class.java,
                    ).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(
                targetLanguage ?: throw missingProperty("targetLanguage", "targetLanguage", reader),
                text ?: throw missingProperty("text", "text", reader),
                textType,
                mask0,
            null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TranslateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("targetLanguage")
        stringAdapter.toJson(writer, value_.targetLanguage)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("textType")
        // A null textType goes through the nullable adapter; whether its key then appears depends
        // on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.textType)
        writer.endObject()
    }
}
