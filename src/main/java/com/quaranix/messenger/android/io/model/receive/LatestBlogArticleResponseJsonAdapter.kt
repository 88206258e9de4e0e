/*
 * Converts LatestBlogArticleResponse to and from a JSON object with Moshi. The constructor fetches
 * one delegate adapter per value type from the supplied Moshi, and these are held for the
 * adapter's lifetime. fromJson matches each key against options by position, stores the decoded
 * value in a local, then checks the four required values before building the response. toJson
 * writes all fourteen keys through the same delegates, in the same order as options.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.persistence.data.ArticleTarget
import com.quaranix.messenger.android.io.persistence.data.TeaserImage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util as JsonHelpers

class LatestBlogArticleResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LatestBlogArticleResponse>() {
    /**
     * Key names in the exact order of the indices used by the when branches in fromJson: title is
     * 0 and teaserText is 13, so inserting or reordering a name here shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "senderName", "publishDate",
        "published", "created", "modified", "teaserImageWideFileId", "teaserImageWideSenderId",
        "teaserImageWide", "appDisplayname", "articleTarget", "appTarget", "senderTarget",
        "teaserText")
    
    /**
     * Shared by title and senderName, and both reject a null result.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")
    
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "publishDate")
    
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "teaserImageWideFileId")
    
    private val nullableTeaserImageAdapter: JsonAdapter<TeaserImage?> =
        moshi.adapter(TeaserImage::class.java, emptySet(), "teaserImageWide")
    
    private val articleTargetAdapter: JsonAdapter<ArticleTarget> =
        moshi.adapter(ArticleTarget::class.java, emptySet(), "articleTarget")
    
    /**
     * Resolved for the same ArticleTarget class as articleTargetAdapter; the two differ only in
     * Kotlin nullability, so senderTarget may hold null while articleTarget and appTarget may not.
     */
    private val nullableArticleTargetAdapter: JsonAdapter<ArticleTarget?> =
        moshi.adapter(ArticleTarget::class.java, emptySet(), "senderTarget")
    
    /**
     * Every field starts as null, so after the loop null means the key never appeared; a key seen
     * twice keeps its last value, including a null for the optional fields.
     */
    override fun fromJson(reader: JsonReader): LatestBlogArticleResponse {
        reader.beginObject()
        var title: String? = null
        var senderName: String? = null
        var publishDate: Long? = null
        var published: Long? = null
        var created: Long? = null
        var modified: Long? = null
        var teaserImageWideFileId: String? = null
        var teaserImageWideSenderId: String? = null
        var teaserImageWide: TeaserImage? = null
        var appDisplayname: String? = null
        var articleTarget: ArticleTarget? = null
        var appTarget: ArticleTarget? = null
        var senderTarget: ArticleTarget? = null
        var teaserText: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required field: a null result is rejected at once with unexpectedNull, which is
                // a different error from the missingProperty raised later when the key is absent.
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw JsonHelpers.unexpectedNull("title", "title", reader)
                    }
                }
                1 -> {
                    senderName = stringAdapter.fromJson(reader)
                    if (senderName == null) {
                        throw JsonHelpers.unexpectedNull("senderName", "senderName", reader)
                    }
                }
                // Optional values are stored as decoded, so a null result and an absent key both
                // leave null in the response.
                2 -> publishDate = nullableLongAdapter.fromJson(reader)
                3 -> published = nullableLongAdapter.fromJson(reader)
                4 -> created = nullableLongAdapter.fromJson(reader)
                5 -> modified = nullableLongAdapter.fromJson(reader)
                6 -> teaserImageWideFileId = nullableStringAdapter.fromJson(reader)
                7 -> teaserImageWideSenderId = nullableStringAdapter.fromJson(reader)
                8 -> teaserImageWide = nullableTeaserImageAdapter.fromJson(reader)
                9 -> appDisplayname = nullableStringAdapter.fromJson(reader)
                // articleTarget and appTarget share one adapter and must both be non-null, unlike
                // senderTarget below.
                10 -> {
                    articleTarget = articleTargetAdapter.fromJson(reader)
                    if (articleTarget == null) {
                        throw JsonHelpers.unexpectedNull("articleTarget", "articleTarget",
                            reader)
                    }
                }
                11 -> {
                    appTarget = articleTargetAdapter.fromJson(reader)
                    if (appTarget == null) {
                        throw JsonHelpers.unexpectedNull("appTarget", "appTarget", reader)
                    }
                }
                12 -> senderTarget = nullableArticleTargetAdapter.fromJson(reader)
                13 -> teaserText = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // For an unknown key, selectName returns -1 without consuming the name, so
                    // skipName drops it and skipValue discards its value however deeply nested,
                    // and reading continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked in this order and only the first absent one is reported; e.g.
        // {"title":"A"} fails on senderName even if articleTarget and appTarget are also missing.
        if (title == null) {
            throw JsonHelpers.missingProperty("title", "title", reader)
        }
        if (senderName == null) {
            throw JsonHelpers.missingProperty("senderName", "senderName", reader)
        }
        if (articleTarget == null) {
            throw JsonHelpers.missingProperty("articleTarget", "articleTarget", reader)
        }
        if (appTarget == null) {
            throw JsonHelpers.missingProperty("appTarget", "appTarget", reader)
        }
        // After the checks, the four required locals are smart-cast to non-null, and the other ten
        // pass through as possibly null.
        return LatestBlogArticleResponse(
            title = title,
            senderName = senderName,
            publishDate = publishDate,
            published = published,
            created = created,
            modified = modified,
            teaserImageWideFileId = teaserImageWideFileId,
            teaserImageWideSenderId = teaserImageWideSenderId,
            teaserImageWide = teaserImageWide,
            appDisplayname = appDisplayname,
            articleTarget = articleTarget,
            appTarget = appTarget,
            senderTarget = senderTarget,
            teaserText = teaserText,
        )
    }
    
    /**
     * A null value is refused here; callers that need null support wrap the adapter with nullSafe,
     * as the message says.
     */
    override fun toJson(writer: JsonWriter, value: LatestBlogArticleResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All fourteen names are written unconditionally, but JsonWriter drops a name whose value
        // is null unless serializeNulls is enabled, so that setting decides whether null optional
        // fields appear.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("senderName")
        stringAdapter.toJson(writer, value.senderName)
        writer.name("publishDate")
        nullableLongAdapter.toJson(writer, value.publishDate)
        writer.name("published")
        nullableLongAdapter.toJson(writer, value.published)
        writer.name("created")
        nullableLongAdapter.toJson(writer, value.created)
        writer.name("modified")
        nullableLongAdapter.toJson(writer, value.modified)
        writer.name("teaserImageWideFileId")
        nullableStringAdapter.toJson(writer, value.teaserImageWideFileId)
        writer.name("teaserImageWideSenderId")
        nullableStringAdapter.toJson(writer, value.teaserImageWideSenderId)
        writer.name("teaserImageWide")
        nullableTeaserImageAdapter.toJson(writer, value.teaserImageWide)
        writer.name("appDisplayname")
        nullableStringAdapter.toJson(writer, value.appDisplayname)
        writer.name("articleTarget")
        articleTargetAdapter.toJson(writer, value.articleTarget)
        writer.name("appTarget")
        articleTargetAdapter.toJson(writer, value.appTarget)
        writer.name("senderTarget")
        nullableArticleTargetAdapter.toJson(writer, value.senderTarget)
        writer.name("teaserText")
        nullableStringAdapter.toJson(writer, value.teaserText)
        writer.endObject()
    }
    
    /**
     * Capacity 47 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 25 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("LatestBlogArticleResponse")
        append(')')
    }
}
