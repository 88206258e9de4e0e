package app.repository

import com.quaranix.messenger.android.io.model.receive.PageItemResponse
import com.quaranix.messenger.android.io.persistence.data.Page

/** The stored page for a page the server sent; the local list type stays the default. */
fun PageItemResponse.toPage(): Page = Page(
    id = id,
    slug = slug,
    typeName = typeName,
    created = created,
    displayNameInitials = displayNameInitials,
    displayName = displayName,
    color = color,
    modified = modified,
    publishDate = publishDate,
    name = name,
    description = description,
    usedLanguage = usedLanguage,
    defaultLanguage = defaultLanguage,
    published = published,
    categories = categories,
    imageUrls = imageUrls,
    visibility = visibility,
    autoSubscribeType = autoSubscribeType,
    userSubscriptionsCount = userSubscriptionsCount,
    pageIsPublic = public,
    appNavigation = appNavigation,
    topApps = topApps,
    adminIds = adminIds,
    permissions = permissions,
)
