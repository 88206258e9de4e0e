package app.repository

import retrofit2.Response

class FetchArticlesCall(
    private val isBlog: Boolean,
    private val repository: NewsRepository,
    private val groupId: String?,
    private val appId: String,
    private val pageSizes: Int,
    private val pageNumber: Int,
) {

    /**
     * page is always 0 on both paths; the requested page number travels in offset instead.
     */
    suspend operator fun invoke(): Response<*> {
        // The blog path is scoped to the app appId of sender groupId and leaves out scheduled
        // articles and drafts; the news path takes no sender.
        return if (isBlog) repository.api.getArticles(
            type = "blog",
            senderId = groupId!!,
            appId = appId,
            orderBy = repository.newsSortByDate,
            page = 0,
            pageSize = pageSizes,
            offset = pageNumber,
            permissions = repository.newsSortByPopularity,
            includeScheduled = false,
            includeDrafts = false,
        )
        else repository.api.getNewsFeed(
            orderBy = repository.newsSortByDate,
            page = 0,
            pageSize = pageSizes,
            offset = pageNumber,
            permissions = repository.newsSortByPopularity,
        )
    }
}
