/*
 * Converts Community objects to and from JSON objects using Moshi. Reading walks the object once
 * and matches each name by its index in a fixed option table. Each value is decoded by a delegate
 * adapter built once in the constructor, and a bit mask records which defaulted constructor
 * parameters were seen. If every one was seen, the primary constructor runs directly; otherwise a
 * Kotlin defaults constructor, found by reflection and cached, receives the same values plus the
 * mask. Writing emits every property under the same names, in option-table order.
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
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import java.lang.reflect.Constructor

class CommunityJsonAdapter(moshi: Moshi): JsonAdapter<Community>() {
	@Volatile
	private var constructorRef: Constructor<Community>? = null
	
	/**
	 * selectName returns a name's position in this list, so each index in fromJson's when and each
	 * bit in its mask follow this order. "_permissions" feeds the permissions parameter, and
	 * toJson writes the same spellings so its output reads back.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "typeName", "created",
			"displayNameInitials", "displayName", "color", "modified", "publishDate", "name", "description",
			"usedLanguage", "defaultLanguage", "published", "categories", "imageUrls", "visibility",
			"membershipStatus", "communityIsPublic", "appNavigation", "topApps", "subscribed", "memberCount",
			"_permissions", "localType")
	
	/**
	 * Shared by every non-null String property, not only id. The null checks in fromJson turn a
	 * null result into an error that names the property.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
			"id")
	
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
			emptySet(), "slug")
	
	/**
	 * One adapter serves created, modified and publishDate; the boxed Long type lets a JSON null
	 * come back as null.
	 */
	private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
			emptySet(), "created")
	
	private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
			moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "published")
	
	private val nullableListOfCategoryAdapter: JsonAdapter<List<Category>?> =
			moshi.adapter<List<Category>?>(Types.newParameterizedType(List::class.java, Category::class.java),
					emptySet(), "categories")
	
	private val nullableImageUrlsAdapter: JsonAdapter<ImageUrls?> = moshi.adapter<ImageUrls?>(ImageUrls::class.java,
			emptySet(), "imageUrls")
	
	private val membershipStatusAdapter: JsonAdapter<MembershipStatus> =
			moshi.adapter<MembershipStatus>(MembershipStatus::class.java, emptySet(), "membershipStatus")
	
	/**
	 * Primitive boolean type, shared by communityIsPublic and subscribed, which the Community
	 * constructors take as non-null values.
	 */
	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
			emptySet(), "communityIsPublic")
	
	private val nullableListOfAppNavigationAdapter: JsonAdapter<List<AppNavigation>?> =
			moshi.adapter<List<AppNavigation>?>(Types.newParameterizedType(List::class.java,
					AppNavigation::class.java), emptySet(), "appNavigation")
	
	private val nullableListOfAppResponseAdapter: JsonAdapter<List<AppResponse>?> =
			moshi.adapter<List<AppResponse>?>(Types.newParameterizedType(List::class.java,
					AppResponse::class.java), emptySet(), "topApps")
	
	private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(),
			"memberCount")
	
	private val nullablePermissionsResponseAdapter: JsonAdapter<PermissionsResponse?> =
			moshi.adapter<PermissionsResponse?>(PermissionsResponse::class.java, emptySet(), "permissions")
	
	private val communityLocalTypeAdapter: JsonAdapter<CommunityLocalType> =
			moshi.adapter<CommunityLocalType>(CommunityLocalType::class.java, emptySet(), "localType")
	
	override fun toString(): String = buildString(31) {
		append("GeneratedJsonAdapter(").append("Community").append(')')
	}
	
	/**
	 * A JSON null for a non-null property throws unexpectedNull as soon as it is read, while a
	 * missing id throws missingProperty only after the object closes. Nullable properties accept
	 * null and count as present.
	 */
	override fun fromJson(reader: JsonReader): Community? {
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
		var membershipStatus: MembershipStatus? = null
		// communityIsPublic, subscribed and memberCount start from non-null placeholders because
		// the defaults constructor takes them as primitives, and reflection cannot pass null for a
		// primitive. While their bit is still set, the constructor ignores these values and
		// applies its own defaults.
		var communityIsPublic: Boolean? = false
		var appNavigation: List<AppNavigation>? = null
		var topApps: List<AppResponse>? = null
		var subscribed: Boolean? = false
		var memberCount: Int? = 0
		var permissions: PermissionsResponse? = null
		var localType: CommunityLocalType? = null
		// A cleared bit marks a parameter that was read, so its default is not applied
		var mask0 = -1
		
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1            -> {
					reader.skipName(); reader.skipValue()
				}
				
				// id clears no bit and is checked for absence only when the constructor is called.
				// Here and in every other branch, a repeated key overwrites the earlier value.
				0            -> {
					id = stringAdapter.fromJson(reader)
					if (id == null) throw unexpectedNull("id",
							"id", reader)
				}
				
				// A JSON null is kept and still clears bit 1, so an explicit null replaces the
				// default instead of falling back to it.
				1            -> {
					slug = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and (1 shl 1).inv()
				}
				
				// typeName must not be null but may be absent: a missing key leaves bit 2 set, and
				// the defaults constructor supplies the value.
				2            -> {
					typeName = stringAdapter.fromJson(reader)
					if (typeName == null) throw unexpectedNull("typeName",
							"typeName", reader)
					mask0 = mask0 and (1 shl 2).inv()
				}
				
				3            -> {
					created = nullableLongAdapter.fromJson(reader)
					mask0 = mask0 and (1 shl 3).inv()
				}
				
				4            -> {
					displayNameInitials = stringAdapter.fromJson(reader)
					if (displayNameInitials == null) throw unexpectedNull("displayNameInitials",
							"displayNameInitials", reader)
					mask0 = mask0 and (1 shl 4).inv()
				}
				
				5            -> {
					displayName = stringAdapter.fromJson(reader)
					if (displayName == null) throw unexpectedNull("displayName",
							"displayName", reader)
					mask0 = mask0 and (1 shl 5).inv()
				}
				
				6            -> {
					color = stringAdapter.fromJson(reader)
					if (color == null) throw unexpectedNull("color",
							"color", reader)
					mask0 = mask0 and (1 shl 6).inv()
				}
				
				7            -> {
					modified = nullableLongAdapter.fromJson(reader)
					mask0 = mask0 and (1 shl 7).inv()
				}
				
				8            -> {
					publishDate = nullableLongAdapter.fromJson(reader)
					mask0 = mask0 and (1 shl 8).inv()
				}
				
				9            -> {
					name = stringAdapter.fromJson(reader)
					if (name == null) throw unexpectedNull("name",
							"name", reader)
					mask0 = mask0 and (1 shl 9).inv()
				}
				
				10           -> {
					description = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and (1 shl 10).inv()
				}
				
				11           -> {
					usedLanguage = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and (1 shl 11).inv()
				}
				
				12           -> {
					defaultLanguage = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and (1 shl 12).inv()
				}
				
				13           -> {
					published = nullableBooleanAdapter.fromJson(reader)
					mask0 = mask0 and (1 shl 13).inv()
				}
				
				14           -> {
					categories = nullableListOfCategoryAdapter.fromJson(reader)
					mask0 = mask0 and (1 shl 14).inv()
				}
				
				15           -> {
					imageUrls = nullableImageUrlsAdapter.fromJson(reader)
					mask0 = mask0 and (1 shl 15).inv()
				}
				
				16           -> {
					visibility = stringAdapter.fromJson(reader)
					if (visibility == null) throw unexpectedNull("visibility",
							"visibility", reader)
					mask0 = mask0 and (1 shl 16).inv()
				}
				
				17           -> {
					membershipStatus = membershipStatusAdapter.fromJson(reader)
					if (membershipStatus == null) throw unexpectedNull("membershipStatus",
							"membershipStatus", reader)
					mask0 = mask0 and (1 shl 17).inv()
				}
				
				18           -> {
					// Unlike published, communityIsPublic cannot be null. A missing key keeps the
					// false placeholder, and the constructor default applies instead.
					communityIsPublic = booleanAdapter.fromJson(reader)
					if (communityIsPublic == null) throw unexpectedNull("communityIsPublic",
							"communityIsPublic", reader)
					mask0 = mask0 and (1 shl 18).inv()
				}
				
				19           -> {
					appNavigation = nullableListOfAppNavigationAdapter.fromJson(reader)
					mask0 = mask0 and (1 shl 19).inv()
				}
				
				20           -> {
					topApps = nullableListOfAppResponseAdapter.fromJson(reader)
					mask0 = mask0 and (1 shl 20).inv()
				}
				
				21           -> {
					subscribed = booleanAdapter.fromJson(reader)
					if (subscribed == null) throw unexpectedNull("subscribed",
							"subscribed", reader)
					mask0 = mask0 and (1 shl 21).inv()
				}
				
				22           -> {
					memberCount = intAdapter.fromJson(reader)
					if (memberCount == null) throw unexpectedNull("memberCount",
							"memberCount", reader)
					mask0 = mask0 and (1 shl 22).inv()
				}
				
				23           -> {
					permissions = nullablePermissionsResponseAdapter.fromJson(reader)
					mask0 = mask0 and (1 shl 23).inv()
				}
				
				24           -> {
					localType = communityLocalTypeAdapter.fromJson(reader)
					if (localType == null) throw unexpectedNull("localType",
							"localType", reader)
					mask0 = mask0 and (1 shl 24).inv()
				}
			}
		}
		reader.endObject()
		// 0xfe000001 has bit 0 and bits 25 to 31 set, which no branch clears, and bits 1 to 24
		// cleared, one per defaulted parameter. For example, if only slug is absent, bit 1
		// survives, mask0 is 0xfe000003 and the else branch runs. In the direct branch the casts
		// cannot fail, because reaching it means every one of those keys was read and passed its
		// null check.
		if (mask0 == 0xfe000001.toInt()) {
			// Every parameter with a default was read, so the primary constructor is called directly
			return Community(id
					?: throw missingProperty("id", "id", reader), slug,
					typeName as String,
					created,
					displayNameInitials as String,
					displayName as String,
					color as String, modified,
					publishDate, name as String,
					description, usedLanguage, defaultLanguage, published, categories, imageUrls,
					visibility as String,
					membershipStatus as MembershipStatus,
					communityIsPublic as Boolean,
					appNavigation, topApps, subscribed as Boolean,
					memberCount as Int, permissions,
					localType as CommunityLocalType)
		} else {
			// Missing parameters take their defaults through the synthetic constructor
			val localConstructor: Constructor<Community> = this.constructorRef
					?: Community::class.java.getDeclaredConstructor(String::class.java, String::class.java,
							String::class.java, Long::class.javaObjectType, String::class.java, String::class.java,
							String::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
							String::class.java, String::class.java, String::class.java, String::class.java,
							Boolean::class.javaObjectType, List::class.java, ImageUrls::class.java,
							String::class.java, MembershipStatus::class.java, Boolean::class.javaPrimitiveType,
							List::class.java, List::class.java, Boolean::class.javaPrimitiveType,
							Int::class.javaPrimitiveType, PermissionsResponse::class.java,
							CommunityLocalType::class.java, Int::class.javaPrimitiveType,
							DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
			// The arguments match the looked-up signature: the 25 properties, then mask0 telling
			// the constructor which of them to replace with defaults, then null for the marker
			// parameter, which only sets this constructor's signature apart.
			return localConstructor.newInstance(id
					?: throw missingProperty("id", "id", reader), slug, typeName, created,
					displayNameInitials, displayName, color, modified, publishDate, name, description,
					usedLanguage, defaultLanguage, published, categories, imageUrls, visibility,
					membershipStatus, communityIsPublic, appNavigation, topApps, subscribed, memberCount,
					permissions, localType, mask0, null)
		}
	}
	
	/**
	 * Writes all 25 properties in option-table order, nullable ones included; whether a null
	 * value's name is emitted depends on the writer's serializeNulls setting.
	 */
	override fun toJson(writer: JsonWriter, value_: Community?) {
		if (value_ == null) {
			// A null Community is refused here; wrapping the adapter with nullSafe() writes JSON
			// null instead.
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
		writer.name("membershipStatus")
		membershipStatusAdapter.toJson(writer, value_.membershipStatus)
		writer.name("communityIsPublic")
		booleanAdapter.toJson(writer, value_.communityIsPublic)
		writer.name("appNavigation")
		nullableListOfAppNavigationAdapter.toJson(writer, value_.appNavigation)
		writer.name("topApps")
		nullableListOfAppResponseAdapter.toJson(writer, value_.topApps)
		writer.name("subscribed")
		booleanAdapter.toJson(writer, value_.subscribed)
		writer.name("memberCount")
		intAdapter.toJson(writer, value_.memberCount)
		// Written under the underscored name so that option index 23 in fromJson matches it when
		// read back.
		writer.name("_permissions")
		nullablePermissionsResponseAdapter.toJson(writer, value_.permissions)
		writer.name("localType")
		communityLocalTypeAdapter.toJson(writer, value_.localType)
		writer.endObject()
	}
}
