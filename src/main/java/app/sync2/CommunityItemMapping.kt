package app.sync2

import app.event.CommunityWithSubscription
import com.quaranix.messenger.android.io.model.receive.CommunityItemResponse
import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType

/**
 * The stored community for one the server sent. A response that names no local list is filed
 * under the full list; a missing name is stored empty.
 */
fun CommunityItemResponse.toCommunity(): Community = Community(
    id = id,
    slug = slug,
    typeName = typeName,
    created = created,
    displayNameInitials = displayNameInitials,
    displayName = displayName,
    color = color,
    modified = modified,
    publishDate = publishDate,
    name = name ?: "",
    description = description,
    usedLanguage = usedLanguage,
    defaultLanguage = defaultLanguage,
    published = published,
    categories = categories,
    imageUrls = imageUrls,
    visibility = visibility,
    membershipStatus = membershipStatus,
    communityIsPublic = public,
    appNavigation = appNavigation,
    topApps = topApps,
    memberCount = memberCount,
    permissions = permissions,
    localType = localType ?: CommunityLocalType.ALL,
)

/** The stored community for a response paired with the user's subscription to it. */
fun CommunityWithSubscription.map(): Community = response.toCommunity().copy(subscribed = subscribed)
