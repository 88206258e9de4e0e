/*
 * Fetches likes for a batch of blog articles for the stored user id in one API call, and returns
 * the raw response.
 */
package app.repository

import com.quaranix.messenger.android.io.model.receive.BlogItemDetailResponse
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import retrofit2.Response

class BlogLikesLoader(
    private val repository: NewsRepository,
    private val blogItems: List<BlogItemDetailResponse>,
) {
    suspend fun load(): Response<*> {
        // All article ids go in one request, in list order.
        return repository.api.getLikes(
            TargetTypeEnum.BLOG_ARTICLE.value,
            repository.prefs.userId,
            blogItems.map { it.id },
        )
    }
}
