package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.AppNavigation
import com.quaranix.messenger.android.io.model.receive.AppResponse
import com.quaranix.messenger.android.io.model.receive.Category
import com.quaranix.messenger.android.io.model.receive.ImageUrls
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import search.Searchable

/**
 * A community as the server sends it and as the `communities` table stores it; only id is
 * required in the JSON, [localType] tells which local list the row belongs to.
 */
@JsonClass(generateAdapter = true)
data class Community(
    @JvmField val id: String,
    @JvmField val slug: String? = null,
    @JvmField val typeName: String = "",
    @JvmField val created: Long? = null,
    @JvmField val displayNameInitials: String = "",
    @JvmField val displayName: String = "",
    @JvmField val color: String = "",
    @JvmField val modified: Long? = null,
    @JvmField val publishDate: Long? = null,
    @JvmField val name: String = "",
    @JvmField val description: String? = null,
    @JvmField val usedLanguage: String? = null,
    @JvmField val defaultLanguage: String? = null,
    @JvmField val published: Boolean? = null,
    @JvmField val categories: List<Category>? = null,
    @JvmField val imageUrls: ImageUrls? = null,
    @JvmField val visibility: String = "",
    @JvmField val membershipStatus: MembershipStatus = MembershipStatus.NONE,
    @JvmField val communityIsPublic: Boolean = false,
    @JvmField val appNavigation: List<AppNavigation>? = null,
    @JvmField val topApps: List<AppResponse>? = null,
    @JvmField val subscribed: Boolean = false,
    @JvmField val memberCount: Int = 0,
    @Json(name = "_permissions") @JvmField val permissions: PermissionsResponse? = null,
    @JvmField val localType: CommunityLocalType = CommunityLocalType.ALL,
) : Searchable {
    /** Search lists key a community by its id (Searchable). */
    override fun getId(): String = id

    /** The user belongs to the community: the membership was approved, or the user administers it. */
    val isMember: Boolean
        get() = membershipStatus == MembershipStatus.APPROVED || membershipStatus == MembershipStatus.ADMIN

    /** A public community is joined at once (Join); any other needs a request that an admin accepts. */
    @JvmField val autoJoin: Boolean = communityIsPublic

    /** The initials shown when the community has no avatar. */
    @JvmField val shortName: String = displayNameInitials

    /** Who the community is shared with: its visibility, such as "PRIVATE". */
    @JvmField val share: String = visibility
}
