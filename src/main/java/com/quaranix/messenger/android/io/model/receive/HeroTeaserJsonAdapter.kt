/*
 * Converts HeroTeaser to and from a JSON object, with one adapter from Moshi for each value type.
 * fromJson reads the keys in any order, skips unknown ones and rejects a null id or teasers. A
 * bitmask records whether teasers was seen. If it was, the data class constructor is called
 * directly; if not, a reflectively found constructor lets Kotlin apply the empty-list default.
 * toJson writes every key, nulls included.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.persistence.data.TeaserSlide
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

internal class HeroTeaserJsonAdapter(moshi: Moshi) : JsonAdapter<HeroTeaser>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "topTeaser", "teasers", "title", "lastModified")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
  private val nullableTeaserSlideAdapter: JsonAdapter<TeaserSlide?> = moshi.adapter(TeaserSlide::class.java, emptySet(),
      "topTeaser")
  private val listOfTeaserSlideAdapter: JsonAdapter<List<TeaserSlide>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TeaserSlide::class.java), emptySet(), "teasers")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<HeroTeaser>? = null

  override fun fromJson(reader: JsonReader): HeroTeaser {
    var id: String? = null
    var topTeaser: TeaserSlide? = null
    var teasers: List<TeaserSlide>? = null
    var title: String? = null
    var lastModified: String? = null
    // Bit 2 (value 4) stands for the teasers parameter, and a set bit tells the synthetic default
    // constructor to use that parameter's default. Starting from -1 sets every bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> topTeaser = nullableTeaserSlideAdapter.fromJson(reader)
        2 -> {
          teasers = listOfTeaserSlideAdapter.fromJson(reader)
          if (teasers == null) {
            throw Util.unexpectedNull("teasers", "teasers", reader)
          }
          // -1 - 0b100 is ...11111011, so the and clears only bit 2, turning -1 into -5.
          mask0 = mask0 and (-1 - 0b100)
        }
        3 -> title = nullableStringAdapter.fromJson(reader)
        4 -> lastModified = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -5 means teasers was read, so no default is needed and casting the nullable local to a
    // non-null list holds.
    if (mask0 == -5) {
      return HeroTeaser(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          topTeaser = topTeaser,
          teasers = teasers as List<TeaserSlide>,
          title = title,
          lastModified = lastModified
      )
    }
    val localConstructor = constructorRef
    // The synthetic constructor takes the five fields, then the mask and a marker. It is looked up
    // once and cached in the @Volatile field, so a race between threads only repeats the lookup.
    val constructor = localConstructor ?: HeroTeaser::class.java.getDeclaredConstructor(
        String::class.java, TeaserSlide::class.java, List::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // Here the mask is still -1, so teasers is passed as null and the constructor substitutes
    // listOf() because bit 2 is set. A missing id still throws first.
    return constructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        topTeaser,
        teasers,
        title,
        lastModified,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: HeroTeaser?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("topTeaser")
    nullableTeaserSlideAdapter.toJson(writer, value_.topTeaser)
    writer.name("teasers")
    listOfTeaserSlideAdapter.toJson(writer, value_.teasers)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("lastModified")
    nullableStringAdapter.toJson(writer, value_.lastModified)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(").append("HeroTeaser")
      .append(')') }
}
