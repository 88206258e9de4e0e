/*
 * Converts between JSON objects and PageItemResponse values through Moshi. In fromJson, a fixed
 * table of 24 key names picks a branch for each key. Each known key is decoded by a delegate
 * adapter for its type, and a bitmask records which keys appeared. When every key appeared, the
 * primary constructor is called directly. Otherwise a default-argument constructor, found by
 * reflection and then cached, fills in the absent properties. toJson writes the same 24 keys back
 * in the same order through the same delegates.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util as JsonHelpers
import java.lang.reflect.Constructor

/**
 * Every delegate adapter is requested from Moshi in the field initialisers, so any failure to
 * obtain one surfaces when this adapter is constructed, not on the first parse.
 */
class PageItemResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PageItemResponse>() {
    /**
     * Index i in this table is both the case number that selectName returns and the mask bit that
     * fromJson clears. Reordering, inserting or removing a key therefore means renumbering the
     * when branches and every mask constant. The last key, "_permissions", feeds the permissions
     * property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "slug",
        "typeName",
        "created",
        "displayNameInitials",
        "displayName",
        "color",
        "modified",
        "publishDate",
        "name",
        "description",
        "usedLanguage",
        "defaultLanguage",
        "published",
        "categories",
        "imageUrls",
        "visibility",
        "autoSubscribeType",
        "adminIds",
        "appNavigation",
        "topApps",
        "userSubscriptionsCount",
        "public",
        "_permissions")

    /**
     * One non-null String delegate serves id, typeName, displayNameInitials, displayName, color,
     * name and visibility, even though it was requested under the name "id".
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "slug")

    /**
     * javaObjectType asks for the boxed Long, so a JSON null can come back as null. This one
     * delegate is shared by created, modified, publishDate and userSubscriptionsCount.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "created")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "published")

    private val listOfCategoryAdapter: JsonAdapter<List<Category>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java), emptySet(), "categories")

    private val imageUrlsAdapter: JsonAdapter<ImageUrls> =
        moshi.adapter(ImageUrls::class.java, emptySet(), "imageUrls")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "adminIds")

    private val listOfAppNavigationAdapter: JsonAdapter<List<AppNavigation>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AppNavigation::class.java), emptySet(), "appNavigation")

    private val listOfAppResponseAdapter: JsonAdapter<List<AppResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AppResponse::class.java), emptySet(), "topApps")

    /**
     * This delegate uses the primitive boolean type and serves only the non-null public flag,
     * whereas published goes through nullableBooleanAdapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "public")

    private val nullablePermissionsResponseAdapter: JsonAdapter<PermissionsResponse?> =
        moshi.adapter(PermissionsResponse::class.java, emptySet(), "permissions")

    @Volatile
    private var constructorRef: Constructor<PageItemResponse>? = null

    /**
     * Keys may arrive in any order. A repeated key overwrites the earlier value, and its bit stays
     * cleared. A JSON null for a non-null property throws through unexpectedNull, while nullable
     * properties simply take null. A missing key leaves its local at its start value and its bit
     * set, which later selects the defaults constructor.
     */
    override fun fromJson(reader: JsonReader): PageItemResponse? {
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
        var adminIds: List<String>? = null
        var appNavigation: List<AppNavigation>? = null
        var topApps: List<AppResponse>? = null
        var userSubscriptionsCount: Long? = null
        // This local is a primitive, so it needs a start value. If the key is absent, bit 22 stays
        // set and the class's own default is used instead of this false.
        var public_: Boolean = false
        var permissions: PermissionsResponse? = null
        reader.beginObject()

        // A cleared bit marks a property that was read from the JSON
        var mask0 = -1

        // mask0 starts as -1, with all 32 bits set. Bit i belongs to table index i, so the 24
        // properties use bits 0 to 23, and bits 24 to 31 are never cleared.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, both the name and its entire value (including a nested
                    // object or array) are skipped, so reading continues with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw JsonHelpers.unexpectedNull("id","id",reader)
                    }
                    // 0xfffffffe is all ones except the lowest bit, so this clears bit 0. Each
                    // later branch n uses the mask whose only zero is at 1 shl n; case 5, for
                    // example, uses 0xffffffdf, since 0x20 is 32.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    typeName = stringAdapter.fromJson(reader)
                    if (typeName == null) {
                        throw JsonHelpers.unexpectedNull("typeName","typeName",reader)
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
                        throw JsonHelpers.unexpectedNull("displayNameInitials","displayNameInitials",reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    displayName = stringAdapter.fromJson(reader)
                    if (displayName == null) {
                        throw JsonHelpers.unexpectedNull("displayName","displayName",reader)
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    color = stringAdapter.fromJson(reader)
                    if (color == null) {
                        throw JsonHelpers.unexpectedNull("color","color",reader)
                    }
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    modified = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    publishDate = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()}
                9 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw JsonHelpers.unexpectedNull("name","name",reader)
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
                    categories = listOfCategoryAdapter.fromJson(reader)
                    if (categories == null) {
                        throw JsonHelpers.unexpectedNull("categories","categories",reader)
                    }
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    imageUrls = imageUrlsAdapter.fromJson(reader)
                    if (imageUrls == null) {
                        throw JsonHelpers.unexpectedNull("imageUrls","imageUrls",reader)
                    }
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    visibility = stringAdapter.fromJson(reader)
                    if (visibility == null) {
                        throw JsonHelpers.unexpectedNull("visibility","visibility",reader)
                    }
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    autoSubscribeType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    adminIds = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()}
                19 -> {
                    appNavigation = listOfAppNavigationAdapter.fromJson(reader)
                    if (appNavigation == null) {
                        throw JsonHelpers.unexpectedNull("appNavigation","appNavigation",reader)
                    }
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    topApps = listOfAppResponseAdapter.fromJson(reader)
                    if (topApps == null) {
                        throw JsonHelpers.unexpectedNull("topApps","topApps",reader)
                    }
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    userSubscriptionsCount = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    // Unlike the other branches, the error reports public_ as the property name
                    // next to the JSON key public.
                    public_ = booleanAdapter.fromJson(reader)
                        ?: throw JsonHelpers.unexpectedNull("public_", "public", reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    // This value comes from the "_permissions" key. A null is accepted and still
                    // clears bit 23.
                    permissions = nullablePermissionsResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()}
            }
        }
        reader.endObject()
        // Some properties were absent: let the synthetic defaults constructor fill them in
        if (mask0 != 0xff000000.toInt()) {
            // The requested signature is the 24 property types in declaration order, then Int for
            // the mask, then the marker type. If it does not match PageItemResponse's parameters,
            // getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor = constructorRef ?: PageItemResponse::class.java.getDeclaredConstructor(String::class.java,String::class.java,String::class.java,Long::class.javaObjectType,String::class.java,String::class.java,String::class.java,Long::class.javaObjectType,Long::class.javaObjectType,String::class.java,String::class.java,String::class.java,String::class.java,Boolean::class.javaObjectType,List::class.java,ImageUrls::class.java,String::class.java,String::class.java,List::class.java,List::class.java,List::class.java,Long::class.javaObjectType,Boolean::class.java,PermissionsResponse::class.java,Int::class.javaPrimitiveType,JsonHelpers.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // Passes the locals, then the mask, then null for the marker. For each set bit, the
            // constructor uses that property's default in place of the passed placeholder.
            return localConstructor.newInstance(id,slug,typeName,created,displayNameInitials,displayName,color,modified,publishDate,name,description,usedLanguage,defaultLanguage,published,categories,imageUrls,visibility,autoSubscribeType,adminIds,appNavigation,topApps,userSubscriptionsCount,public_,permissions,mask0,null)
        } else {
            // This branch is reached only when every key was present. Each required local has
            // therefore passed its null check, so the as casts hold.
            return PageItemResponse(id = id as String,
                slug = slug,
                typeName = typeName as String,
                created = created,
                displayNameInitials = displayNameInitials as String,
                displayName = displayName as String,
                color = color as String,
                modified = modified,
                publishDate = publishDate,
                name = name as String,
                description = description,
                usedLanguage = usedLanguage,
                defaultLanguage = defaultLanguage,
                published = published,
                categories = categories as List<Category>,
                imageUrls = imageUrls as ImageUrls,
                visibility = visibility as String,
                autoSubscribeType = autoSubscribeType,
                adminIds = adminIds,
                appNavigation = appNavigation as List<AppNavigation>,
                topApps = topApps as List<AppResponse>,
                userSubscriptionsCount = userSubscriptionsCount,
                public = public_,
                permissions = permissions)
        }

    }

    /**
     * Writes every key in table order, including nullable properties whose value is null. Whether
     * such a null is emitted depends on the writer's serializeNulls setting. A null root value
     * throws instead of being written; wrapping this adapter with nullSafe() covers that case.
     */
    override fun toJson(writer: JsonWriter, value: PageItemResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
        stringAdapter.toJson(writer, value.name)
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
        writer.name("autoSubscribeType")
        nullableStringAdapter.toJson(writer, value.autoSubscribeType)
        writer.name("adminIds")
        nullableListOfStringAdapter.toJson(writer, value.adminIds)
        writer.name("appNavigation")
        listOfAppNavigationAdapter.toJson(writer, value.appNavigation)
        writer.name("topApps")
        listOfAppResponseAdapter.toJson(writer, value.topApps)
        writer.name("userSubscriptionsCount")
        nullableLongAdapter.toJson(writer, value.userSubscriptionsCount)
        writer.name("public")
        booleanAdapter.toJson(writer, value.public)
        // The key is "_permissions" while the property is permissions, matching case 23 in
        // fromJson.
        writer.name("_permissions")
        nullablePermissionsResponseAdapter.toJson(writer, value.permissions)
        writer.endObject()
    }

    override fun toString(): String {
        // 38 is only the builder's starting capacity; the text grows as needed.
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("PageItemResponse").append(')')
        }
    }
}
