/*
 * Converts RegisterDeviceRequest to and from JSON with Moshi, using one String adapter for all
 * three fields. Reading skips unknown names, rejects explicit nulls, requires name and token, and
 * clears bit 4 of an int mask when appType is present. A mask of -5 calls the primary constructor;
 * otherwise a cached reflective default-argument constructor supplies the appType default. Writing
 * emits all three fields, including a defaulted appType.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegisterDeviceRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegisterDeviceRequest>() {
    /**
     * Positions 0 to 2 map to the when branches below, and appType's index of 2 is why its mask
     * bit is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "token", "appType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(),
        "name"
    )

    @Volatile
    private var constructorRef: Constructor<RegisterDeviceRequest>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("RegisterDeviceRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): RegisterDeviceRequest = reader.run {
        var name: String? = null
        var token: String? = null
        var appType: String? = null

        // Each bit cleared here marks a defaulted parameter that was present in the JSON
        var mask = -1
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    skipName()
                    skipValue()
                }

                0 -> {
                    name = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                        "name", "name",
                        this
                    )
                }

                1 -> {
                    token = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                        "token", "token",
                        this
                    )
                }

                2 -> {
                    appType = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                        "appType", "appType",
                        this
                    )
                    // Example: with appType present, -1 combined with the inverse of 4 gives -5.
                    mask = mask and 4.inv()
                }
            }
        }
        endObject()

        // A mask of -5 means appType was read, so the !! holds. If appType was absent, the mask
        // stays -1, bit 4 remains set, and the default path runs.
        when (mask) {
            -5 -> RegisterDeviceRequest(
                name = name ?: throw Util.missingProperty("name", "name", this),
                token = token ?: throw Util.missingProperty("token", "token", this),
                appType = appType!!
            )

            else -> {
                val localConstructor =
                    constructorRef
                        ?: RegisterDeviceRequest::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                        ).also { constructorRef = it }
                // With bit 4 set, the constructor ignores the null appType and uses "MESSENGER";
                // the trailing null fills the marker slot.
                localConstructor.newInstance(
                    name ?: throw Util.missingProperty("name", "name", this),
                    token ?: throw Util.missingProperty("token", "token", this),
                    appType,
                    mask,
                    null
                )
            }
        }
    }

    /**
     * Null input throws rather than writing JSON null, and appType is written even when it holds
     * the default.
     */
    override fun toJson(writer: JsonWriter, value_: RegisterDeviceRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("name")
            stringAdapter.toJson(this, value_.name)
            name("token")
            stringAdapter.toJson(this, value_.token)
            name("appType")
            stringAdapter.toJson(this, value_.appType)
            endObject()
        }
    }
}
