package app.base

/**
 * Fetches a contact by username or id.
 */
internal class FetchTask(
    private val host: DeepLinkRouter,
    private val id: String
) {
    /**
     * The id may be a username or an id; a null result means no contact found.
     */
    suspend operator fun invoke() = host.contactRepository.fetchContact(id)
}
