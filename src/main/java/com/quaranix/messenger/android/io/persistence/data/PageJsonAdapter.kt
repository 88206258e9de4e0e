/*
 * Converts a Page to and from a JSON object with Moshi, delegating each property to a typed
 * adapter that is fetched once from the Moshi instance. fromJson matches each name against the
 * options table and stores its value in a local variable. It also clears one bit of mask0 for each
 * defaulted property it sees. After the object closes, it calls the Page constructor directly when
 * every defaulted property was present; otherwise it calls a reflective default-filling
 * constructor cached in constructorRef. toJson writes all 27 properties in the same order as the
 * options table.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.AppNavigation
import com.quaranix.messenger.android.io.model.receive.AppResponse
import com.quaranix.messenger.android.io.model.receive.Category
import com.quaranix.messenger.android.io.model.receive.ImageUrls
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonHelpers
import com.squareup.moshi.Types

public class PageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Page>() {
  /**
   * selectName returns the position of a matched name in this list, and each case in fromJson,
   * together with its mask bit, is keyed by that position. Inserting or reordering a name
   * therefore shifts every later case.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "typeName",
      "created", "displayNameInitials", "displayName", "color", "modified", "publishDate", "name",
      "description", "usedLanguage", "defaultLanguage", "published", "categories", "imageUrls",
      "visibility", "autoSubscribeType", "userSubscriptionsCount", "pageIsPublic", "appNavigation",
      "topApps", "subscribed", "autoSubscribe", "adminIds", "permissions", "localType")

  /**
   * One adapter per type is shared by all properties of that type; for example, stringAdapter
   * serves id, typeName, displayName, name and others. Being non-null, it is paired with an
   * unexpectedNull check after each read.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "slug")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "created")

  /**
   * Used only for published; JSON null is kept as null here, unlike the primitive booleanAdapter
   * below.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "published")

  private val nullableListOfCategoryAdapter: JsonAdapter<List<Category>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java),
      emptySet(), "categories")

  private val nullableImageUrlsAdapter: JsonAdapter<ImageUrls?> = moshi.adapter(ImageUrls::class.java,
      emptySet(), "imageUrls")

  /**
   * The primitive boolean type backs pageIsPublic, subscribed and autoSubscribe, and a JSON null
   * for any of them is rejected after reading.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "pageIsPublic")

  private val nullableListOfAppNavigationAdapter: JsonAdapter<List<AppNavigation>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AppNavigation::class.java),
      emptySet(), "appNavigation")

  private val nullableListOfAppResponseAdapter: JsonAdapter<List<AppResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AppResponse::class.java),
      emptySet(), "topApps")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "adminIds")

  private val nullablePermissionsResponseAdapter: JsonAdapter<PermissionsResponse?> =
      moshi.adapter(PermissionsResponse::class.java, emptySet(), "permissions")

  /**
   * localType uses a non-null adapter, so an explicit null fails at the check in case 26.
   */
  private val pageLocalTypeAdapter: JsonAdapter<Page.Companion.PageLocalType> =
      moshi.adapter(Page.Companion.PageLocalType::class.java, emptySet(), "localType")

  @Volatile
  private var constructorRef: Constructor<Page>? = null

  /**
   * Unknown names are skipped. A repeated name overwrites the earlier value, because each case
   * simply assigns. A non-null property given JSON null throws at once, while a missing id throws
   * only when the Page is built.
   */
  override fun fromJson(reader: JsonReader): Page {
    var id: String? = null
    var slug: String? = null
    var typeName: String? = null
    var created: Long? = null
    var displayNameInitials: String? = null
    var displayName: String? = null
    var color: String? = null
    var modified: Long? = null
    var publishDate: Long? = null
    var name: String? = null
    var description: String? = null
    var usedLanguage: String? = null
    var defaultLanguage: String? = null
    var published: Boolean? = null
    var categories: List<Category>? = null
    var imageUrls: ImageUrls? = null
    var visibility: String? = null
    var autoSubscribeType: String? = null
    var userSubscriptionsCount: Long? = null
    // These three start as false rather than null because the reflective constructor takes them as
    // primitive booleans, and Constructor.newInstance fails on null for a primitive parameter.
    // When they are absent, their set mask bit makes the constructor use Page's own default
    // instead.
    var pageIsPublic: Boolean? = false
    var appNavigation: List<AppNavigation>? = null
    var topApps: List<AppResponse>? = null
    var subscribed: Boolean? = false
    var autoSubscribe: Boolean? = false
    var adminIds: List<String>? = null
    var permissions: PermissionsResponse? = null
    var localType: Page.Companion.PageLocalType? = null
    // Every bit starts set. Case i clears bit i for i from 1 to 26, so a bit still set in that
    // range marks a property missing from the JSON. Bit 0 is never cleared because id has no
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the reader
          // stays on the next name.
          reader.skipValue()
        }
        0 -> {
          // No mask update for id; its presence is checked when the Page is constructed.
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw JsonHelpers.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          slug = nullableStringAdapter.fromJson(reader)
          // Bit 1 (0xfffffffd) is cleared even when the JSON value is null, so an explicit null
          // reaches the constructor instead of being replaced by slug's default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // A null read through the non-null adapter fails immediately, naming the property in the
          // error.
          typeName = stringAdapter.fromJson(reader)
          if (typeName == null) {
            throw JsonHelpers.unexpectedNull("typeName", "typeName", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          created = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          displayNameInitials = stringAdapter.fromJson(reader)
          if (displayNameInitials == null) {
            throw JsonHelpers.unexpectedNull("displayNameInitials", "displayNameInitials", reader)
          }
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          displayName = stringAdapter.fromJson(reader)
          if (displayName == null) {
            throw JsonHelpers.unexpectedNull("displayName", "displayName", reader)
          }
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          color = stringAdapter.fromJson(reader)
          if (color == null) {
            throw JsonHelpers.unexpectedNull("color", "color", reader)
          }
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          modified = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          publishDate = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw JsonHelpers.unexpectedNull("name", "name", reader)
          }
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          usedLanguage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          defaultLanguage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          published = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          categories = nullableListOfCategoryAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          imageUrls = nullableImageUrlsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          visibility = stringAdapter.fromJson(reader)
          if (visibility == null) {
            throw JsonHelpers.unexpectedNull("visibility", "visibility", reader)
          }
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          autoSubscribeType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          userSubscriptionsCount = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          // booleanAdapter can still yield null for a JSON null, which this check turns into an
          // error.
          pageIsPublic = booleanAdapter.fromJson(reader)
          if (pageIsPublic == null) {
            throw JsonHelpers.unexpectedNull("pageIsPublic", "pageIsPublic", reader)
          }
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          appNavigation = nullableListOfAppNavigationAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          topApps = nullableListOfAppResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          subscribed = booleanAdapter.fromJson(reader)
          if (subscribed == null) {
            throw JsonHelpers.unexpectedNull("subscribed", "subscribed", reader)
          }
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          autoSubscribe = booleanAdapter.fromJson(reader)
          if (autoSubscribe == null) {
            throw JsonHelpers.unexpectedNull("autoSubscribe", "autoSubscribe", reader)
          }
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          adminIds = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          permissions = nullablePermissionsResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          localType = pageLocalTypeAdapter.fromJson(reader)
          if (localType == null) {
            throw JsonHelpers.unexpectedNull("localType", "localType", reader)
          }
          mask0 = mask0 and 0xfbffffff.toInt()
        }
      }
    }
    // endObject requires every name to have been consumed, which the loop guarantees, including
    // skipped ones.
    reader.endObject()
    // 0xf8000001 has bit 0 and bits 27–31 set and bits 1–26 clear, which is exactly the value
    // after all 26 defaulted properties were read. Only then can every argument be passed
    // directly, and the !! casts hold because each required value was null-checked when read. For
    // example, JSON with only id and typeName leaves mask0 at 0xfffffffb, so the else branch runs.
    if (mask0 == 0xf8000001.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return Page(
          id = id ?: throw JsonHelpers.missingProperty("id", "id", reader),
          slug = slug,
          typeName = typeName!!,
          created = created,
          displayNameInitials = displayNameInitials!!,
          displayName = displayName!!,
          color = color!!,
          modified = modified,
          publishDate = publishDate,
          name = name!!,
          description = description,
          usedLanguage = usedLanguage,
          defaultLanguage = defaultLanguage,
          published = published,
          categories = categories,
          imageUrls = imageUrls,
          visibility = visibility!!,
          autoSubscribeType = autoSubscribeType,
          userSubscriptionsCount = userSubscriptionsCount,
          pageIsPublic = pageIsPublic!!,
          appNavigation = appNavigation,
          topApps = topApps,
          subscribed = subscribed!!,
          autoSubscribe = autoSubscribe!!,
          adminIds = adminIds,
          permissions = permissions,
          localType = localType!!
      )
    } else {
      // This branch uses the synthetic constructor Kotlin generates for parameters with defaults,
      // which takes the 27 properties, then the int mask, then the marker type. For each set bit,
      // that constructor ignores the value passed and uses Page's default.
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<Page>? = constructorRef
      if (localConstructor == null) {
        localConstructor = Page::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Long::class.javaObjectType, String::class.java,
            String::class.java, String::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Boolean::class.javaObjectType, List::class.java, ImageUrls::class.java, String::class.java,
            String::class.java, Long::class.javaObjectType, Boolean::class.javaPrimitiveType, List::class.java,
            List::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            List::class.java, PermissionsResponse::class.java, Page.Companion.PageLocalType::class.java,
            Int::class.javaPrimitiveType, JsonHelpers.DEFAULT_CONSTRUCTOR_MARKER)
        // Caching the lookup means later partial objects skip getDeclaredConstructor.
        this.constructorRef = localConstructor
      }
      // The trailing null fills the marker parameter. id still passes through missingProperty
      // because bit 0 gives it no default.
      return localConstructor!!.newInstance(
          id ?: throw JsonHelpers.missingProperty("id", "id", reader),
          slug,
          typeName,
          created,
          displayNameInitials,
          displayName,
          color,
          modified,
          publishDate,
          name,
          description,
          usedLanguage,
          defaultLanguage,
          published,
          categories,
          imageUrls,
          visibility,
          autoSubscribeType,
          userSubscriptionsCount,
          pageIsPublic,
          appNavigation,
          topApps,
          subscribed,
          autoSubscribe,
          adminIds,
          permissions,
          localType,
          mask0,
          null
      )
    }
  }

  /**
   * Every name is written in options order, with non-null properties going through the non-null
   * adapters. A null nullable property goes through its nullable adapter, so whether it appears as
   * null depends on the writer's null-serialization setting.
   */
  override fun toJson(writer: JsonWriter, value_: Page?) {
    if (value_ == null) {
      // A null Page is rejected here; callers that need nulls use nullSafe, as the message says.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("typeName")
    stringAdapter.toJson(writer, value_.typeName)
    writer.name("created")
    nullableLongAdapter.toJson(writer, value_.created)
    writer.name("displayNameInitials")
    stringAdapter.toJson(writer, value_.displayNameInitials)
    writer.name("displayName")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("color")
    stringAdapter.toJson(writer, value_.color)
    writer.name("modified")
    nullableLongAdapter.toJson(writer, value_.modified)
    writer.name("publishDate")
    nullableLongAdapter.toJson(writer, value_.publishDate)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("usedLanguage")
    nullableStringAdapter.toJson(writer, value_.usedLanguage)
    writer.name("defaultLanguage")
    nullableStringAdapter.toJson(writer, value_.defaultLanguage)
    writer.name("published")
    nullableBooleanAdapter.toJson(writer, value_.published)
    writer.name("categories")
    nullableListOfCategoryAdapter.toJson(writer, value_.categories)
    writer.name("imageUrls")
    nullableImageUrlsAdapter.toJson(writer, value_.imageUrls)
    writer.name("visibility")
    stringAdapter.toJson(writer, value_.visibility)
    writer.name("autoSubscribeType")
    nullableStringAdapter.toJson(writer, value_.autoSubscribeType)
    writer.name("userSubscriptionsCount")
    nullableLongAdapter.toJson(writer, value_.userSubscriptionsCount)
    writer.name("pageIsPublic")
    booleanAdapter.toJson(writer, value_.pageIsPublic)
    writer.name("appNavigation")
    nullableListOfAppNavigationAdapter.toJson(writer, value_.appNavigation)
    writer.name("topApps")
    nullableListOfAppResponseAdapter.toJson(writer, value_.topApps)
    writer.name("subscribed")
    booleanAdapter.toJson(writer, value_.subscribed)
    writer.name("autoSubscribe")
    booleanAdapter.toJson(writer, value_.autoSubscribe)
    writer.name("adminIds")
    nullableListOfStringAdapter.toJson(writer, value_.adminIds)
    writer.name("permissions")
    nullablePermissionsResponseAdapter.toJson(writer, value_.permissions)
    writer.name("localType")
    pageLocalTypeAdapter.toJson(writer, value_.localType)
    writer.endObject()
  }

  /**
   * The capacity of 26 is the length of "GeneratedJsonAdapter(" (21) plus "Page" (4) plus ")" (1).
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Page").append(')') }
}
