package app.base

/**
 * Loads a page by id.
 */
internal class LoadPageTask(
    private val host: DeepLinkRouter,
    private val pageId: String
) {
    /**
     * The "*" argument is passed as is to getPage; the raw response is returned so callers can
     * check isSuccessful.
     */
    suspend operator fun invoke() = host.pageRepository.api.getPage(pageId, "*")
}
