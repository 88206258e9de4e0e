/*
 * Loads featured posts and attaches their publishers, and resolves story slugs to timeline item
 * ids. loadFeaturedPosts fetches the posts, then makes at most one batched lookup for user
 * publishers and one for page publishers. It writes each match onto the same post objects it
 * returns. A failed response at any of these steps gives an empty list instead of partial data.
 */
package app.repository

import app.core2.BaseUrlResolver
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.FeaturedPostResponse
import kotlin.coroutines.CoroutineContext
import okhttp3.OkHttpClient

class FeaturedPostsLoader(
    val imageUrlFormatter: BaseUrlResolver,
    val coroutineCtx: CoroutineContext,
    val httpClient: OkHttpClient,
    val coyoApi: CoyoApiInterface
) {

    /**
     * MediaUploadFlow uses this lazy pattern to replace everything up to the first /perm/ of an
     * uploaded file's URL with a CDN prefix, keeping the rest of the path.
     */
    companion object {
        // Matches everything up to and including the first "/perm/" segment of a URL
        val permPathRegex = Regex("^(.*?)(/perm/)")
    }

    suspend fun loadFeaturedPosts(): List<FeaturedPostResponse?> {

        val featuredPosts = coyoApi.getFeaturedPosts()

        if (featuredPosts.isSuccessful) {
            // Publisher types are compared lowercased, so User and USER both count; any other type
            // lands in neither id list.
            val userIds = featuredPosts.body()?.filter {
                it.publisher.type.lowercase() == "user"
            }?.map {
                it.publisher.id
            }

            val pageIds = featuredPosts.body()?.filter {
                it.publisher.type.lowercase() == "page"
            }?.map {
                it.publisher.id
            }

            if (userIds != null && userIds.isNotEmpty()) {
                val user = coyoApi.getContacts(userIds)

                if (user.isSuccessful) {
                    // apply also runs on a null lookup result, so a post with no matching contact
                    // gets contactResponse set to null.
                    featuredPosts.body()?.forEach { featuredPost ->

                        user.body()?.firstOrNull { user ->
                            featuredPost.publisher.id == user.id
                        }.apply {
                            featuredPost.contactResponse = this
                        }
                    }
                } else return emptyList()
            }

            if (pageIds != null && pageIds.isNotEmpty()) {
                // The page lookup works the same way: posts with no matching page get page set to
                // null.
                val page = coyoApi.getPagesByIds(pageIds, "archived%3Dfalse", "*")

                if (page.isSuccessful) {
                    featuredPosts.body()?.forEach { featuredPost ->

                        page.body()?.firstOrNull { page ->
                            featuredPost.publisher.id == page.id
                        }?.toPage().apply {
                            featuredPost.page = this
                        }
                    }
                } else return emptyList()
            }
        } else return emptyList()

        return featuredPosts.body() ?: emptyList()
    }

    /**
     * Loads the comms post (a story) that a link names by its id: returns the id of the timeline
     * item that stands for it, or null when it can't be found.
     */
    suspend fun loadCommsPost(postId: String): String? =
        if (postId.isEmpty()) null else resolveTimelineItemId(postId)

    /**
     * Gives the response body on success, which may itself be null, and null on any unsuccessful
     * response; exceptions from the call propagate.
     */
    suspend fun resolveTimelineItemId(slug: String): String? {
        val response = coyoApi.resolveTimelineItemId(slug)

        return when (response.isSuccessful) {
            true -> response.body()
            else -> null
        }
    }
}

/** The dashboard's name for the story repository. */
typealias StoriesRepository = FeaturedPostsLoader
