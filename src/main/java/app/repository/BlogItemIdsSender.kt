/*
 * Returns a suspend call that asks the api for blog-article likes or counts for the stored user
 * id, passing the ids of the given items in list order.
 */
package app.repository

import com.quaranix.messenger.android.io.model.receive.BlogItemDetailResponse
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum

internal fun NewsRepository.sendBlogItemIdsBlock(
    blogItems: List<BlogItemDetailResponse>,
): suspend () -> retrofit2.Response<*> = {
    api.getLikesOrCounts(
        TargetTypeEnum.BLOG_ARTICLE.value,
        prefs.getUserId(),
        blogItems.map { it.id },
    )
}
