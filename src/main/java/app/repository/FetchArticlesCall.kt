package app.repository

import retrofit2.Response

class FetchArticlesCall(
    private val isBlog: Boolean,
    private val repository: NewsRepository,
    private val groupId: String?,
    private val sortBy: String,
    private val pageSizes: Int,
    private val pageNumber: Int,
) {

    /**
     * page is always 0 on both paths; the requested page number travels in page2 instead.
     */
    suspend operator fun invoke(): Response<*> {
        // The blog path is scoped to groupId and drops featured and pinned articles; the news path
        // takes no group.
        return if (isBlog) repository.api.getArticles(
            type = "blog",
            blogId = groupId,
            sort = sortBy,
            sortDirection = repository.newsSortByDate,
            page = 0,
            size = pageSizes,
            page2 = pageNumber,
            newsSortByOption = repository.newsSortByPopularity,
            features = false,
            pinned = false,
        )
        else repository.api.getNewsFeed(
            sortBy = repository.newsSortByDate,
            page = 0,
            size = pageSizes,
            page2 = pageNumber,
            news = repository.newsSortByPopularity,
        )
    }
}
