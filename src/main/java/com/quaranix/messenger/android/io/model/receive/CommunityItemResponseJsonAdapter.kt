/*
 * Converts CommunityItemResponse objects to and from JSON with Moshi. While reading, each known
 * key goes into a local, and a bit mask records which keys appeared; the object is then built from
 * those locals. Each field type gets one delegate adapter, built in the constructor and shared by
 * every field of that type. fromJson calls the primary constructor when all 24 keys were seen, and
 * otherwise a reflective defaults constructor that it looks up once and caches in constructorRef.
 * toJson writes the same keys back in a fixed order, with the property permissions written under
 * "_permissions".
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType
import com.quaranix.messenger.android.io.persistence.data.MembershipStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

public class CommunityItemResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CommunityItemResponse>() {
  /**
   * Key order matters: selectName returns the position in this list, and position i picks both the
   * when branch and mask bit i. Inserting or reordering a name means renumbering the branches and
   * masks together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "typeName",
      "created", "displayNameInitials", "displayName", "color", "modified", "publishDate",
      "name", "description", "usedLanguage", "defaultLanguage", "published", "categories",
      "imageUrls", "visibility", "appNavigation", "topApps", "userSubscriptionsCount", "public",
      "memberCount", "membershipStatus", "_permissions")

  /**
   * Shared by the required string fields id, typeName, displayNameInitials, displayName, color and
   * visibility; their branches throw on a JSON null instead of storing it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "slug")

  /**
   * Uses boxed Long so a JSON null can be read; shared by created, modified, publishDate and
   * userSubscriptionsCount.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "created")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "published")

  private val listOfCategoryAdapter: JsonAdapter<List<Category>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java), emptySet(),
      "categories")

  private val imageUrlsAdapter: JsonAdapter<ImageUrls> = moshi.adapter(ImageUrls::class.java,
      emptySet(), "imageUrls")

  private val nullableListOfAppNavigationAdapter: JsonAdapter<List<AppNavigation>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AppNavigation::class.java),
      emptySet(), "appNavigation")

  private val nullableListOfAppResponseAdapter: JsonAdapter<List<AppResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AppResponse::class.java),
      emptySet(), "topApps")

  /**
   * Plain Boolean for public, which may not be null; nullableBooleanAdapter serves published
   * instead.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "public")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "memberCount")

  private val membershipStatusAdapter: JsonAdapter<MembershipStatus> =
      moshi.adapter(MembershipStatus::class.java, emptySet(), "membershipStatus")

  private val nullablePermissionsResponseAdapter: JsonAdapter<PermissionsResponse?> =
      moshi.adapter(PermissionsResponse::class.java, emptySet(), "permissions")

  @Volatile
  private var constructorRef: Constructor<CommunityItemResponse>? = null

  override fun fromJson(reader: JsonReader): CommunityItemResponse? {
    // public and memberCount start at false and 0 rather than null because they go to primitive
    // constructor parameters, and reflective newInstance rejects null for a primitive; when their
    // key is absent the mask bit stays set, so the constructor uses the declared default instead
    // of these placeholders.
    var `public`: Boolean? = false
    var memberCount: Int? = 0
    reader.beginObject()
    // Each cleared bit marks a property that was present in the JSON
    var mask0 = -1
    // Locals start null. A required key that never appears is not rejected here: its local stays
    // null, its bit stays set, and the object is built through the reflective constructor instead.
    var membershipStatus: MembershipStatus? = null
    var visibility: String? = null
    var imageUrls: ImageUrls? = null
    var id: String? = null
    var slug: String? = null
    var typeName: String? = null
    var created: Long? = null
    var displayNameInitials: String? = null
    var displayName: String? = null
    var color: String? = null
    var categories: List<Category>? = null
    var modified: Long? = null
    var publishDate: Long? = null
    var name: String? = null
    var description: String? = null
    var usedLanguage: String? = null
    var defaultLanguage: String? = null
    var published: Boolean? = null
    var appNavigation: List<AppNavigation>? = null
    var topApps: List<AppResponse>? = null
    var userSubscriptionsCount: Long? = null
    var permissions: PermissionsResponse? = null
    // Keys are read in whatever order the JSON gives them, and each is routed by its options
    // index.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required field fails at once with unexpectedNull, naming the
          // property and the key, so no null reaches the non-null casts below. If a key repeats,
          // the later value overwrites the earlier one and the bit is already clear.
          id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
          // Branch i clears bit i; for example, 0xfffffffb clears bit 2 for typeName.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // Nullable fields store a JSON null as is but still clear their bit, so an explicit null
          // is kept apart from an absent key, which keeps the property's default.
          slug = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          typeName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("typeName",
              "typeName", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          created = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          displayNameInitials = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("displayNameInitials", "displayNameInitials", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          displayName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("displayName",
              "displayName", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          color = stringAdapter.fromJson(reader) ?: throw unexpectedNull("color", "color",
              reader)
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
          name = nullableStringAdapter.fromJson(reader)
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
          categories = listOfCategoryAdapter.fromJson(reader) ?: throw unexpectedNull("categories",
              "categories", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          imageUrls = imageUrlsAdapter.fromJson(reader) ?: throw unexpectedNull("imageUrls",
              "imageUrls", reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          visibility = stringAdapter.fromJson(reader) ?: throw unexpectedNull("visibility",
              "visibility", reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          appNavigation = nullableListOfAppNavigationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          topApps = nullableListOfAppResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          userSubscriptionsCount = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          // The error names the property public_, while the JSON key is public.
          `public` = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("public_", "public",
              reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          memberCount = intAdapter.fromJson(reader) ?: throw unexpectedNull("memberCount",
              "memberCount", reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          membershipStatus = membershipStatusAdapter.fromJson(reader) ?:
              throw unexpectedNull("membershipStatus", "membershipStatus", reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          // Read from the key "_permissions", index 23, the last of the 24 options.
          permissions = nullablePermissionsResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both steps are needed: skipName consumes the unknown key and skipValue its whole
          // value, nested content included, so the next hasNext sees the following key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader is left positioned after this object for the
    // caller.
    reader.endObject()
    // Keys clear bits 0 to 23 and bits 24 to 31 are never touched, so a complete object leaves
    // exactly 0xff000000; if only slug is missing, bit 1 stays set, giving 0xff000002, and the
    // other branch runs. Here the casts cannot fail, because every required key was read and a
    // null for any of them threw above. The CommunityLocalType parameter is not passed and keeps
    // its default.
    if (mask0 == 0xff000000.toInt()) {
      // All properties were present, so the primary constructor can be called directly
      return CommunityItemResponse(
          id = id as String,
          slug = slug,
          typeName = typeName as String,
          created = created,
          displayNameInitials = displayNameInitials as String,
          displayName = displayName as String,
          color = color as String,
          modified = modified,
          publishDate = publishDate,
          name = name,
          description = description,
          usedLanguage = usedLanguage,
          defaultLanguage = defaultLanguage,
          published = published,
          categories = categories as List<Category>,
          imageUrls = imageUrls as ImageUrls,
          visibility = visibility as String,
          appNavigation = appNavigation,
          topApps = topApps,
          userSubscriptionsCount = userSubscriptionsCount,
          `public` = `public` as Boolean,
          memberCount = memberCount as Int,
          membershipStatus = membershipStatus as MembershipStatus,
          permissions = permissions
      )
    } else {
      // Missing properties fall back to their defaults through the synthetic constructor
      val localConstructor: Constructor<CommunityItemResponse> = this.constructorRef
          ?: CommunityItemResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Long::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, Long::class.javaObjectType,
          Long::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, Boolean::class.javaObjectType, List::class.java,
          ImageUrls::class.java, String::class.java, List::class.java, List::class.java,
          Long::class.javaObjectType, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, MembershipStatus::class.java,
          PermissionsResponse::class.java, CommunityLocalType::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The lookup lists 27 parameter types: the 24 properties, a CommunityLocalType, the Int
          // mask and the marker. public and memberCount are primitive to match the declaration. If
          // the class's parameters change, this list must change too, or getDeclaredConstructor
          // throws NoSuchMethodException.
          this.constructorRef = it }
      // Arguments follow the looked-up types: the 24 properties, null for CommunityLocalType, then
      // mask0, then null in the marker slot. The set bits of mask0, including bit 24, which is
      // never cleared, tell the constructor which parameters take their defaults.
      return localConstructor.newInstance(
          id,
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
          appNavigation,
          topApps,
          userSubscriptionsCount,
          `public`,
          memberCount,
          membershipStatus,
          permissions,
          null,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CommunityItemResponse?) {
    // A null value throws instead of writing JSON null; callers that need null output must use the
    // nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every key is written on each call, in options order; whether a nullable property's null
    // value and its name actually appear depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)

    writer.name("slug")
    nullableStringAdapter.toJson(writer, value.slug)

    writer.name("typeName")
    stringAdapter.toJson(writer, value.typeName)

    writer.name("created")
    nullableLongAdapter.toJson(writer, value.created)

    writer.name("displayNameInitials")
    stringAdapter.toJson(writer, value.displayNameInitials)

    writer.name("displayName")
    stringAdapter.toJson(writer, value.displayName)

    writer.name("color")
    stringAdapter.toJson(writer, value.color)

    writer.name("modified")
    nullableLongAdapter.toJson(writer, value.modified)

    writer.name("publishDate")
    nullableLongAdapter.toJson(writer, value.publishDate)

    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)

    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)

    writer.name("usedLanguage")
    nullableStringAdapter.toJson(writer, value.usedLanguage)

    writer.name("defaultLanguage")
    nullableStringAdapter.toJson(writer, value.defaultLanguage)

    writer.name("published")
    nullableBooleanAdapter.toJson(writer, value.published)

    writer.name("categories")
    listOfCategoryAdapter.toJson(writer, value.categories)

    writer.name("imageUrls")
    imageUrlsAdapter.toJson(writer, value.imageUrls)

    writer.name("visibility")
    stringAdapter.toJson(writer, value.visibility)

    writer.name("appNavigation")
    nullableListOfAppNavigationAdapter.toJson(writer, value.appNavigation)

    writer.name("topApps")
    nullableListOfAppResponseAdapter.toJson(writer, value.topApps)

    writer.name("userSubscriptionsCount")
    nullableLongAdapter.toJson(writer, value.userSubscriptionsCount)

    writer.name("public")
    booleanAdapter.toJson(writer, value.`public`)

    writer.name("memberCount")
    intAdapter.toJson(writer, value.memberCount)

    writer.name("membershipStatus")
    membershipStatusAdapter.toJson(writer, value.membershipStatus)

    // permissions goes out under "_permissions" so that fromJson reads it back through index 23.
    writer.name("_permissions")
    nullablePermissionsResponseAdapter.toJson(writer, value.permissions)

    writer.endObject()
  }

  /**
   * Capacity 43 is the exact length: 21 for "GeneratedJsonAdapter(", 21 for
   * "CommunityItemResponse" and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CommunityItemResponse").append(')') }
}
