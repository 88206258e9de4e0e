/*
 * Converts between JSON objects and SavedBookmarksResponse values with Moshi. fromJson walks the
 * object's keys, matches each one by index against options, and delegates to one field adapter.
 * Nested entries and the paging object are therefore parsed by the adapters Moshi supplies for
 * their types. The result is built only once the object is closed. All four fields are required
 * and non-null, and toJson writes them back in the same order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class SavedBookmarksResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SavedBookmarksResponse>() {
    /**
     * Each name's index here is its branch number in fromJson, so the order here and there must
     * match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "content",
            "totalElements",
            "last",
            "pageable",
        )

    /**
     * Built for the parameterized type List<SavedBookmarksContentResponse>, so each array element
     * is read by the adapter Moshi resolves for that element class.
     */
    private val listOfSavedBookmarksContentResponseAdapter: JsonAdapter<List<SavedBookmarksContentResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SavedBookmarksContentResponse::class.java,
            ),
            emptySet(),
            "content",
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType,
            emptySet(),
            "totalElements",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "last",
        )

    /**
     * Reads the nested pageable object, whose fields are handled by the adapter Moshi returns for
     * PageableResponse.
     */
    private val pageableResponseAdapter: JsonAdapter<PageableResponse> =
        moshi.adapter(
            PageableResponse::class.java,
            emptySet(),
            "pageable",
        )

    override fun fromJson(reader: JsonReader): SavedBookmarksResponse? {
        // Each null marks a key that has not yet been read.
        var content: List<SavedBookmarksContentResponse>? = null
        var totalElements: Long? = null
        var last: Boolean? = null
        var pageable: PageableResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the unmatched value as well, so the next hasNext and selectName
                    // start at a name.
                    reader.skipValue()
                }

                0 -> {
                    // An empty array is accepted and gives an empty list. Only a JSON null throws
                    // here.
                    content =
                        listOfSavedBookmarksContentResponseAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "content",
                            "content",
                            reader,
                        )
                }

                1 -> {
                    totalElements =
                        longAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "totalElements",
                            "totalElements",
                            reader,
                        )
                }

                2 -> {
                    last =
                        booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "last",
                            "last",
                            reader,
                        )
                }

                3 -> {
                    pageable =
                        pageableResponseAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "pageable",
                            "pageable",
                            reader,
                        )
                }
            }
        }
        reader.endObject()
        // For example, a page object with content, totalElements and last but no pageable throws
        // missingProperty for pageable, even though the other three parsed.
        return SavedBookmarksResponse(
            content = content ?: throw missingProperty("content", "content", reader),
            totalElements = totalElements ?: throw missingProperty("totalElements", "totalElements", reader),
            last = last ?: throw missingProperty("last", "last", reader),
            pageable = pageable ?: throw missingProperty("pageable", "pageable", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SavedBookmarksResponse?,
    ) {
        // A null input throws before anything is written, leaving the writer untouched.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        listOfSavedBookmarksContentResponseAdapter.toJson(writer, value_.content)
        writer.name("totalElements")
        longAdapter.toJson(writer, value_.totalElements)
        writer.name("last")
        booleanAdapter.toJson(writer, value_.last)
        writer.name("pageable")
        pageableResponseAdapter.toJson(writer, value_.pageable)
        writer.endObject()
    }

    /**
     * 44 is the exact length: 21 for the prefix, 22 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String =
        StringBuilder(44)
            .apply {
                append("GeneratedJsonAdapter(")
                append("SavedBookmarksResponse")
                append(')')
            }.toString()
}
