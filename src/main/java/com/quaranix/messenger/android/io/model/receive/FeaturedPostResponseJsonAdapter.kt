/*
 * Converts FeaturedPostResponse objects to and from JSON objects with Moshi, handing each of the
 * eight keys to a per-type adapter built once in the constructor. Reading collects values into
 * locals and tracks which defaulted constructor arguments were seen in a bit mask. It then builds
 * the object either directly or through a reflective defaults constructor, and assigns the two
 * mutable properties afterwards. Writing emits all eight keys in a fixed order. The cached
 * constructor is the only state kept between calls.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.model.send.StoryPublisher
import com.quaranix.messenger.android.io.persistence.data.Page
import com.quaranix.messenger.android.io.persistence.data.TeaserMedia
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class FeaturedPostResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeaturedPostResponse>() {
  /**
   * The key order here fixes the indexes that selectName returns in fromJson, from id at 0 through
   * page at 7, so reordering these names means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "image", "authorId", "publisher", "contentLanguages", "contactResponse", "page")

  /**
   * Reused for both id and title, since both are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableTeaserMediaAdapter: JsonAdapter<TeaserMedia?> = moshi.adapter(TeaserMedia::class.java, emptySet(), "image")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "authorId")

  private val storyPublisherAdapter: JsonAdapter<StoryPublisher> = moshi.adapter(StoryPublisher::class.java, emptySet(), "publisher")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "contentLanguages")

  private val nullableContactResponseAdapter: JsonAdapter<ContactResponse?> = moshi.adapter(ContactResponse::class.java, emptySet(),
      "contactResponse")

  private val nullablePageAdapter: JsonAdapter<Page?> = moshi.adapter(Page::class.java, emptySet(),
      "page")

  @Volatile
  private var constructorRef: Constructor<FeaturedPostResponse>? = null

  override fun fromJson(reader: JsonReader): FeaturedPostResponse {
    var id: String? = null
    var title: String? = null
    var image: TeaserMedia? = null
    var authorId: String? = null
    var publisher: StoryPublisher? = null
    var contentLanguages: List<String>? = null
    var contactResponse: ContactResponse? = null
    var page: Page? = null
    // Every bit starts set, and bits 2 and 3 are cleared when image or authorId appear; a bit
    // still set tells the defaults constructor to use the declared default for that parameter.
    var mask0 = -1
    // These flags record presence rather than value, because a JSON null for contactResponse or
    // page is still an explicit assignment that must be applied.
    var contactResponse_set = false
    var page_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // An explicit JSON null for a non-null property fails here with unexpectedNull, while an
          // absent key fails later with missingProperty; a repeated key just overwrites the
          // earlier value.
          id = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        }
        1 -> {
          title = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
        }
        2 -> {
          image = this.nullableTeaserMediaAdapter.fromJson(reader)
          mask0 = (mask0 and 0x00000004.inv())
        }
        3 -> {
          authorId = this.nullableStringAdapter.fromJson(reader)
          mask0 = (mask0 and 0x00000008.inv())
        }
        4 -> {
          publisher = this.storyPublisherAdapter.fromJson(reader) ?: throw unexpectedNull("publisher",
              "publisher", reader)
        }
        5 -> {
          contentLanguages = this.listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("contentLanguages",
              "contentLanguages", reader)
        }
        6 -> {
          contactResponse = this.nullableContactResponseAdapter.fromJson(reader)
          contactResponse_set = true
        }
        7 -> {
          page = this.nullablePageAdapter.fromJson(reader)
          page_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with both image and authorId present, mask0 is -1 with 0x4 and 0x8 cleared, which
    // equals 0xfffffff3, so the primary constructor runs; with only image present, mask0 is
    // 0xfffffffb and the else branch lets authorId take its default.
    val result = if (mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      FeaturedPostResponse(
          id = id ?: throw missingProperty("id", "id", reader),
          title = title ?: throw missingProperty("title", "title", reader),
          image = image,
          authorId = authorId,
          publisher = publisher ?: throw missingProperty("publisher", "publisher", reader),
          contentLanguages = contentLanguages ?: throw missingProperty("contentLanguages", "contentLanguages", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FeaturedPostResponse> = this.constructorRef ?: FeaturedPostResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          TeaserMedia::class.java, String::class.java, StoryPublisher::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The last two arguments fill the Int mask slot and the marker parameter named in the lookup
      // above, in that order.
      localConstructor.newInstance(
          id ?: throw missingProperty("id", "id", reader),
          title ?: throw missingProperty("title", "title", reader),
          image,
          authorId,
          publisher ?: throw missingProperty("publisher", "publisher", reader),
          contentLanguages ?: throw missingProperty("contentLanguages", "contentLanguages", reader),
          mask0,
          null
      )
    }
    // contactResponse and page are not constructor parameters, so they are assigned only when
    // their key appeared; an absent key leaves the object's own initial value untouched.
    if (contactResponse_set) {
      result.contactResponse = contactResponse
    }
    if (page_set) {
      result.page = page
    }
    return result
  }

  override fun toJson(writer: JsonWriter, `value`: FeaturedPostResponse?) {
    if (value == null) {
      // Only non-null values are accepted; callers needing null support wrap this adapter with
      // nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names follow the same order as the options list, and nullable values are passed through even
    // when null, so whether null keys appear depends on the writer's null settings.
    writer.name("id")
    this.stringAdapter.toJson(writer, value.id)
    writer.name("title")
    this.stringAdapter.toJson(writer, value.title)
    writer.name("image")
    this.nullableTeaserMediaAdapter.toJson(writer, value.image)
    writer.name("authorId")
    this.nullableStringAdapter.toJson(writer, value.authorId)
    writer.name("publisher")
    this.storyPublisherAdapter.toJson(writer, value.publisher)
    writer.name("contentLanguages")
    this.listOfStringAdapter.toJson(writer, value.contentLanguages)
    writer.name("contactResponse")
    this.nullableContactResponseAdapter.toJson(writer, value.contactResponse)
    writer.name("page")
    this.nullablePageAdapter.toJson(writer, value.page)
    writer.endObject()
  }

  /**
   * 42 is only the builder's starting capacity; the resulting label is always the same text.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("FeaturedPostResponse").append(')')
    }
}
