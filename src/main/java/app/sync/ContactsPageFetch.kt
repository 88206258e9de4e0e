package app.sync

import com.quaranix.messenger.android.io.model.receive.ContactResponse
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import retrofit2.Response

/** Fetches one page of up to 200 contacts, inactive ones included, in [direction] between the given update ids. */
internal suspend fun ContactSyncLoader.fetchContactsPage(
    direction: SortDirection,
    minId: Long?,
    maxId: Long? = null
): Response<ContentResponse<ContactResponse>> =
    apiInterface.getContacts(null, 200, direction.apiSortValue, true, minId, maxId)
