package app.sync

import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.ContactResponse
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import retrofit2.Response
import kotlinx.coroutines.CoroutineScope

/**
 * Simple lambda class that fetches contacts from the server.
 * Supports looking at contacts updated after a certain update ID
 */
internal class ContactsPageFetcher(
    private val contactsSyncer: ContactSyncLoader,
    private val updatedSinceId: Long?
) : suspend (CoroutineScope) -> Response<ContentResponse<ContactResponse>> {
    /**
     * Takes one page of up to 200 contacts, inactive ones included, sorted by ascending updatedId.
     * A null updatedSinceId is passed through unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): Response<ContentResponse<ContactResponse>> {
        val api: CoyoApiInterface = contactsSyncer.apiInterface
        return api.getContacts(
            null,
            200,
            orderBy = "updatedId,ASC",
            includeInactiveUsers = true,
            minUpdatedId = updatedSinceId,
            null
        )
    }
}
