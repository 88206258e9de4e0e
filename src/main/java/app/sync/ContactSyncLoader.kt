/*
 * Loads contacts into the local repository page by page, only ever paging backward from a stored
 * sync marker. fetchOldest reads the marker's maxId and requests a backward page from it.
 * fetchNewest answers without a request. toItems passes each response's content to
 * contactRepository.syncContacts together with isInitialSync.
 */
package app.sync

import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.ContactResponse
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import app.attachment.dao.ContactRepository
import app.syncmarker.ContactSyncMarker
import app.persistence.SyncMarkerStore
import kotlin.coroutines.CoroutineContext
import retrofit2.Response
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class ContactSyncLoader(
    val syncMarkerStore: SyncMarkerStore,
    val apiInterface: CoyoApiInterface,
    dispatcher: CoroutineContext,
    val contactRepository: ContactRepository
) : UpdateSync(dispatcher) {

    /**
     * True when no marker is stored, when its minId is null, or when minId equals Long.MIN_VALUE;
     * a minId of 42 gives false. It is computed once when the loader is built, so later marker
     * writes do not change it.
     */
    val isInitialSync: Boolean =
        syncMarkerStore.loadSyncMarker<ContactSyncMarker>(
            "contact-sync-marker-min",
            "contact-sync-marker-max"
        )?.minId?.let { return@let it == Long.MIN_VALUE } ?: true

    override fun hasNewer(): Boolean {
        return false
    }

    override fun hasOlder(): Boolean {
        return true
    }

    override fun fetchPage(
        direction: SortDirection,
        minId: Long?,
        maxId: Long?
    ): Deferred<Response<ContentResponse<ContactResponse>>> = async {
        fetchContactsPage(direction, minId, maxId)
    }

    /**
     * Makes no request: returns an already completed deferred that holds a successful response
     * with one default ContactResponse, marked first.
     */
    override fun fetchNewest(): Deferred<Response<ContentResponse<ContactResponse>>> = CompletableDeferred(
        value = Response.success(ContentResponse(content = listOf(ContactResponse()), first = true))
    )

    override fun fetchOldest(): Deferred<Response<ContentResponse<ContactResponse>>> {
        val maxId = syncMarkerStore.loadSyncMarker<ContactSyncMarker>(
            "contact-sync-marker-min",
            "contact-sync-marker-max"
        )
            ?.maxId
        return async {
            fetchContactsPage(SortDirection.BACKWARD, maxId)
        }
    }

    /**
     * A null body or null content yields an empty list, and then syncContacts is not called.
     */
    override fun toItems(response: Response<*>): List<Any> = (response.body() as ContentResponse<ContactResponse>?)?.content?.let {
        contactRepository.syncContacts(it, false, isInitialSync).contacts as List<Any>
    } ?: emptyList()
}
