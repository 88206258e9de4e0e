/*
 * Converts ContactResponse to and from JSON with Moshi. fromJson reads keys in any order and
 * matches each against options to pick a delegate adapter. It stores the value in a local and
 * clears that key's bit in mask0. Afterwards the mask decides between calling the constructor
 * directly and reflectively calling the defaults constructor cached in constructorRef. toJson
 * writes all 21 keys in a fixed order through the same delegate adapters and with the same JSON
 * names that options reads, so its output parses back.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class ContactResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContactResponse>() {
    /**
     * Order is significant: selectName returns the position of the matched name, which is both the
     * branch number in fromJson's when and the bit 1 shl position in mask0. Some JSON names differ
     * from property names, such as firstname, updatedId and isTemporaryPassword. A new key must be
     * appended here and given a matching branch, bit and constructor argument.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "displayName",
            "displayNameInitials",
            "firstname",
            "lastname",
            "typeName",
            "email",
            "active",
            "status",
            "color",
            "properties",
            "imageUrls",
            "externalWorkspaceMember",
            "globalPermissions",
            "slug",
            "tenant",
            "termsAcceptance",
            "updatedId",
            "language",
            "isTemporaryPassword",
            "hasMessagingPermission",
        )

    /**
     * Shared by id, displayName, displayNameInitials and language. It can still return null for a
     * JSON null, so those branches throw unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * Shared by every nullable String property. The name passed only labels the adapter and does
     * not limit it to firstName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "firstName",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "active",
        )

    /**
     * Values are read through Moshi's adapter for Any, so nested JSON arrives as generic maps,
     * lists, doubles, strings, booleans or null.
     */
    private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Any::class.java,
            ),
            emptySet(),
            "properties",
        )

    private val nullableImageUrlsAdapter: JsonAdapter<ContactResponse.ImageUrls?> =
        moshi.adapter(
            ContactResponse.ImageUrls::class.java,
            emptySet(),
            "imageUrls",
        )

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "globalPermissions",
        )

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "_updatedId",
        )

    /**
     * Looked up for the primitive type, but fromJson still returns a nullable value, so branch 20
     * checks for null explicitly.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "hasMessagingPermission",
        )

    @Volatile
    private var constructorRef: Constructor<ContactResponse>? = null

    /**
     * Any key may be absent, may repeat (the last value wins) or may be unknown. Only id,
     * displayName, displayNameInitials, globalPermissions, language and hasMessagingPermission
     * reject an explicit JSON null.
     */
    override fun fromJson(reader: JsonReader): ContactResponse {
        var id: String? = null
        var displayName: String? = null
        var displayNameInitials: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var typeName: String? = null
        var email: String? = null
        var active: Boolean? = null
        var status: String? = null
        var color: String? = null
        var properties: Map<String, Any?>? = null
        var imageUrls: ContactResponse.ImageUrls? = null
        var externalWorkspaceMember: Boolean? = null
        var globalPermissions: List<String>? = null
        var slug: String? = null
        var tenant: String? = null
        var termsAcceptance: String? = null
        var updatedId: Long? = null
        var language: String? = null
        var isTemporaryPassword: Boolean? = null
        // Primitive so it can be passed positionally. When the key is never read, bit 0x100000
        // stays set and the defaults constructor ignores this false.
        var hasMessagingPermission: Boolean = false
        // Starts with all bits set, and each branch clears the bit for its key, so a set bit means
        // the key was not seen. Example: a body with only id and language leaves mask0 = -1 and
        // 0x1.inv() and 0x40000.inv(), which still has bits 1 through 17, 19 and 20 set.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )

                    // Reached only with a non-null value, because the throw above ends parsing
                    // first.
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    displayName =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "displayName",
                            "displayName",
                            reader,
                        )

                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    displayNameInitials =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "displayNameInitials",
                            "displayNameInitials",
                            reader,
                        )

                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    // An explicit JSON null is stored and still clears bit 0x8, so the constructor
                    // receives null instead of the property's default.
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    typeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    active = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    properties = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    imageUrls = nullableImageUrlsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> {
                    externalWorkspaceMember = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }

                // Required to be non-null, but an empty JSON array is accepted.
                13 -> {
                    globalPermissions =
                        listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "globalPermissions",
                            "globalPermissions",
                            reader,
                        )

                    mask0 = mask0 and 0x2000.inv()
                }

                14 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }

                15 -> {
                    tenant = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }

                16 -> {
                    termsAcceptance = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }

                17 -> {
                    // Passed on as the _updatedId constructor parameter.
                    updatedId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }

                18 -> {
                    language =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "language",
                            "language",
                            reader,
                        )

                    mask0 = mask0 and 0x40000.inv()
                }

                19 -> {
                    isTemporaryPassword = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }

                20 -> {
                    hasMessagingPermission =
                        booleanAdapter.fromJson(
                            reader,
                        ) ?: throw unexpectedNull(
                            "hasMessagingPermission",
                            "hasMessagingPermission",
                            reader,
                        )

                    mask0 = mask0 and 0x100000.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0x1FFFFF covers the 21 bits for indices 0 to 20, so equality means every key was read at
        // least once. In that case the casts on id, displayName, displayNameInitials,
        // globalPermissions and language cannot fail, because their branches threw on null.
        return if (mask0 == 0x1FFFFF.inv()) {
            // All parameters with defaults are set, invoke the constructor directly
            ContactResponse(
                id = id as String,
                displayName = displayName as String,
                displayNameInitials = displayNameInitials as String,
                firstName = firstName,
                lastName = lastName,
                typeName = typeName,
                email = email,
                active = active,
                status = status,
                color = color,
                properties = properties,
                imageUrls = imageUrls,
                externalWorkspaceMember = externalWorkspaceMember,
                globalPermissions = globalPermissions as List<String>,
                slug = slug,
                tenant = tenant,
                termsAcceptance = termsAcceptance,
                _updatedId = updatedId,
                language = language as String,
                temporaryPassword = isTemporaryPassword,
                hasMessagingPermission = hasMessagingPermission,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor =
                this.constructorRef ?: ContactResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java, String::class.java, Map::class.java, ContactResponse.ImageUrls::class.java, Boolean::class.javaObjectType, List::class.java, String::class.java, String::class.java, String::class.java, Long::class.javaObjectType, String::class.java, Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Argument order must match the getDeclaredConstructor parameter list: the 21 values,
            // then mask0, then null for the marker. Kotlin substitutes the declared default for
            // each parameter whose mask bit is still set.
            localConstructor.newInstance(
                id,
                displayName,
                displayNameInitials,
                firstName,
                lastName,
                typeName,
                email,
                active,
                status,
                color,
                properties,
                imageUrls,
                externalWorkspaceMember,
                globalPermissions,
                slug,
                tenant,
                termsAcceptance,
                updatedId,
                language,
                isTemporaryPassword,
                hasMessagingPermission,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    /**
     * Hands every property, including null ones, to its delegate adapter. Whether null entries
     * appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value: ContactResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("displayName")
        stringAdapter.toJson(writer, value.displayName)

        writer.name("displayNameInitials")
        stringAdapter.toJson(writer, value.displayNameInitials)

        // Writes the lowercase key firstname that options reads, not the property name.
        writer.name("firstname")
        nullableStringAdapter.toJson(writer, value.firstName)

        writer.name("lastname")
        nullableStringAdapter.toJson(writer, value.lastName)

        writer.name("typeName")
        nullableStringAdapter.toJson(writer, value.typeName)

        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)

        writer.name("active")
        nullableBooleanAdapter.toJson(writer, value.active)

        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)

        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)

        writer.name("properties")
        nullableMapOfStringNullableAnyAdapter.toJson(writer, value.properties)

        writer.name("imageUrls")
        nullableImageUrlsAdapter.toJson(writer, value.imageUrls)

        writer.name("externalWorkspaceMember")
        nullableBooleanAdapter.toJson(writer, value.externalWorkspaceMember)

        writer.name("globalPermissions")
        listOfStringAdapter.toJson(writer, value.globalPermissions)

        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)

        writer.name("tenant")
        nullableStringAdapter.toJson(writer, value.tenant)

        writer.name("termsAcceptance")
        nullableStringAdapter.toJson(writer, value.termsAcceptance)

        // Key updatedId carries the _updatedId property, matching option index 17.
        writer.name("updatedId")
        nullableLongAdapter.toJson(writer, value._updatedId)

        writer.name("language")
        stringAdapter.toJson(writer, value.language)

        // Key isTemporaryPassword carries temporaryPassword, matching option index 19.
        writer.name("isTemporaryPassword")
        nullableBooleanAdapter.toJson(writer, value.temporaryPassword)

        writer.name("hasMessagingPermission")
        booleanAdapter.toJson(writer, value.hasMessagingPermission)

        writer.endObject()
    }

    /**
     * Capacity 37 is the exact length: 21 for GeneratedJsonAdapter( plus 15 for ContactResponse
     * plus 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(").append("ContactResponse").append(')')
        }
}
