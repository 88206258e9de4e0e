/*
 * Converts GalsaLiaRequestBody to and from JSON objects with Moshi. Each field goes through its
 * own adapter, obtained once from the Moshi instance at construction. Reading matches names
 * against a fixed option list and records in a bit mask which defaulted fields were present. It
 * then calls either the primary constructor or a defaults constructor, which is looked up by
 * reflection and cached in constructorRef. Writing emits the eight fields in declaration order.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.`internal`.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.`internal`.Util.unexpectedNull

import com.squareup.moshi.Types

/**
 * Moshi JSON adapter for [GalsaLiaRequestBody].
 */
public class GalsaLiaRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<GalsaLiaRequestBody>() {
    /**
     * selectName in fromJson returns a name's index in this list, so reordering the list without
     * changing the when branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "teaserSettings",
            "content",
            "channels",
            "targetSegments",
            "settings",
            "publisher",
            "scheduledAt",
            "topics",
        )

    private val nullableStoryTeaserSettingsAdapter: JsonAdapter<StoryTeaserSettings?> =
        moshi.adapter(StoryTeaserSettings::class.java, emptySet(), "teaserSettings")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "content")

    private val nullableListOfStoryChannelAdapter: JsonAdapter<List<StoryChannel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, StoryChannel::class.java), emptySet(), "channels")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "targetSegments")

    private val nullableStorySettingsAdapter: JsonAdapter<StorySettings?> =
        moshi.adapter(StorySettings::class.java, emptySet(), "settings")

    private val nullableStoryPublisherAdapter: JsonAdapter<StoryPublisher?> =
        moshi.adapter(StoryPublisher::class.java, emptySet(), "publisher")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "scheduledAt")

    /**
     * Same element type as nullableListOfStringAdapter, but typed non-null because topics is
     * non-nullable; fromJson, not the adapter, rejects a JSON null.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "topics")

    @Volatile
    private var constructorRef: Constructor<GalsaLiaRequestBody>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("GalsaLiaRequestBody").append(')')
    }

    override fun fromJson(reader: JsonReader): GalsaLiaRequestBody {
        var teaserSettings: StoryTeaserSettings? = null
        var content: String? = null
        var channels: List<StoryChannel>? = null
        var targetSegments: List<String>? = null
        var settings: StorySettings? = null
        var publisher: StoryPublisher? = null
        var scheduledAt: Long? = null
        // Starts with every bit set, meaning every parameter takes its default; clearing bit n
        // marks parameter n as read. Only bits 6 (scheduledAt) and 7 (topics) are cleared, since
        // only those parameters have defaults.
        var mask2: Int = -1
        var topics: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Names not in options are consumed along with their values, so unknown keys
                    // are ignored instead of failing the read.
                    reader.skipValue()
                }

                0 -> teaserSettings = this.nullableStoryTeaserSettingsAdapter.fromJson(reader)

                1 -> content = this.nullableStringAdapter.fromJson(reader)

                2 -> channels = this.nullableListOfStoryChannelAdapter.fromJson(reader)

                3 -> targetSegments = this.nullableListOfStringAdapter.fromJson(reader)

                4 -> settings = this.nullableStorySettingsAdapter.fromJson(reader)

                5 -> publisher = this.nullableStoryPublisherAdapter.fromJson(reader)

                6 -> {
                    scheduledAt = this.nullableLongAdapter.fromJson(reader)
                    // The bit is cleared even for a JSON null, so an explicit null is passed as
                    // given rather than defaulted; for scheduledAt both give null.
                    mask2 = mask2 and 0xffffffbf.toInt()
                }

                7 -> {
                    // A JSON null for topics throws, while a missing topics key leaves bit 7 set
                    // so the empty-list default applies.
                    topics = this.listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("topics", "topics", reader)
                    mask2 = mask2 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff3f is -1 with bits 6 and 7 cleared, so equality means both defaulted keys
        // appeared. For example, JSON with scheduledAt but no topics leaves 0xffffffbf and takes
        // the reflective branch. topics is non-null here because bit 7 is cleared only after a
        // non-null read.
        if (mask2 == 0xffffff3f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return GalsaLiaRequestBody(
                teaserSettings = teaserSettings,
                content = content,
                channels = channels,
                targetSegments = targetSegments,
                settings = settings,
                publisher = publisher,
                scheduledAt = scheduledAt,
                topics = topics!!
            )
        } else {
            // Some parameters are missing, let the synthetic defaults constructor fill them in.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<GalsaLiaRequestBody> = this.constructorRef ?:
                GalsaLiaRequestBody::class.java.getDeclaredConstructor(
                    StoryTeaserSettings::class.java,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    StorySettings::class.java,
                    StoryPublisher::class.java,
                    Long::class.javaObjectType,
                    List::class.java,
                    Integer::class.javaPrimitiveType,
                    DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

            // Arguments are the eight parameters, then the mask, then null for the marker.
            // Wherever a mask bit is still set, the passed value is ignored and the declared
            // default is used, so a null topics becomes emptyList().
            return localConstructor.newInstance(
                teaserSettings, content, channels, targetSegments, settings, publisher,
                scheduledAt, topics, mask2, null)
        }
    }

    override fun toJson(writer: JsonWriter,
        value_: GalsaLiaRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every name is written, including those with null values; Moshi's JsonWriter drops a null
        // value together with its name unless serializeNulls is enabled.
        writer.beginObject()
        writer.name("teaserSettings")
        this.nullableStoryTeaserSettingsAdapter.toJson(writer, value_.teaserSettings)

        writer.name("content")
        this.nullableStringAdapter.toJson(writer, value_.content)

        writer.name("channels")
        this.nullableListOfStoryChannelAdapter.toJson(writer, value_.channels)

        writer.name("targetSegments")
        this.nullableListOfStringAdapter.toJson(writer, value_.targetSegments)

        writer.name("settings")
        this.nullableStorySettingsAdapter.toJson(writer, value_.settings)

        writer.name("publisher")
        this.nullableStoryPublisherAdapter.toJson(writer, value_.publisher)

        writer.name("scheduledAt")
        this.nullableLongAdapter.toJson(writer, value_.scheduledAt)

        writer.name("topics")
        this.listOfStringAdapter.toJson(writer, value_.topics)

        writer.endObject()
    }
}
