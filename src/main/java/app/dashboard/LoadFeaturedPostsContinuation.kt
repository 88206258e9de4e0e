/*
 * Fetches featured posts and, when any arrive, maps them into the featured-posts state. When there
 * are none, it removes the section with id 4 from sectionsState instead.
 */
package app.dashboard

import com.quaranix.messenger.android.feature.home.dashboard.DashboardViewModel
import kotlinx.coroutines.flow.update

/**
 * Load the featured posts section.
 *
 * Algorithm:
 *   1. Call storiesRepository.loadFeaturedPosts()
 *   2. Convert each FeaturedPostResponse to FeaturedPostContentUiModel
 *   3. Update featuredPostsState with results
 *   4. On empty -> remove section 4 from sectionsState
 */
suspend fun DashboardViewModel.loadFeaturedPosts() {
    val posts = storiesRepository.loadFeaturedPosts()
    // Null and empty results both go to the else branch. Null entries inside a non-empty list are
    // dropped below.
    if (!posts.isNullOrEmpty()) {
        // Publisher type is compared case-insensitively: "User" or "USER" takes contact fields,
        // and any other type takes page fields.
        featuredPostsState.update {
            featuredPostsState.value.copy(
                data = posts.filterNotNull().map { featuredPost ->
                    FeaturedPostContentUiModel(
                        featuredPost.id,
                        featuredPost.title,
                        featuredPost.image?.url,
                        if (featuredPost.publisher.type.lowercase() == "user")
                            featuredPost.contactResponse?.displayNameInitials
                        else
                            featuredPost.page?.displayNameInitials,
                        if (featuredPost.publisher.type.lowercase() == "user")
                            featuredPost.contactResponse?.displayName
                        else
                            featuredPost.page?.displayName,
                        featuredPost.contactResponse?.imageUrls?.avatar,
                    )
                },
                isLoading = false,
            )
        }
    } else {
        // featuredPostsState is left untouched here, so its isLoading keeps its previous value.
        sectionsState.emit(sectionsState.value.filterNot { it.id == 4 })
    }
}
