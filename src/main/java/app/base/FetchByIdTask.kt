package app.base

import app.tasks.DebugLogger

/**
 * Fetches a contact by the id taken from the given value.
 */
internal class FetchByIdTask(
    private val host: DeepLinkRouter,
    private val id: String
) {
    /**
     * The value is reduced to a contact id before the fetch; the result may be null.
     */
    suspend operator fun invoke() = host.contactRepository.fetchContact(DebugLogger.getProfileSlug(id))
}
