package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType
import com.quaranix.messenger.android.io.persistence.data.MembershipStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A community as the server sends it. Every field has a default, so a sender can be turned into a
 * community with what it holds; [localType] is never read from JSON and tells which local list the
 * community was stored for.
 */
@JsonClass(generateAdapter = true)
@Keep
data class CommunityItemResponse(
    val id: String = "",
    val slug: String? = null,
    val typeName: String = "",
    val created: Long? = null,
    val displayNameInitials: String = "",
    val displayName: String = "",
    val color: String = "",
    val modified: Long? = null,
    val publishDate: Long? = null,
    val name: String? = null,
    val description: String? = null,
    val usedLanguage: String? = null,
    val defaultLanguage: String? = null,
    val published: Boolean? = null,
    val categories: List<Category> = emptyList(),
    val imageUrls: ImageUrls = ImageUrls.EMPTY,
    val visibility: String = "",
    val appNavigation: List<AppNavigation>? = null,
    val topApps: List<AppResponse>? = null,
    val userSubscriptionsCount: Long? = null,
    val public: Boolean = false,
    val memberCount: Int = 0,
    val membershipStatus: MembershipStatus = MembershipStatus.NONE,
    @Json(name = "_permissions") val permissions: PermissionsResponse? = null,
    @Transient val localType: CommunityLocalType? = null
)
