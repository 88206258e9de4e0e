package app.attachment.dao

import androidx.lifecycle.LiveData
import app.chat.Contact
import app.error.ErrorHandler
import app.json.SessionStore
import app.persistence.SyncMarkerStore
import app.persistence.cursor.ContactDao
import app.tasks.DebugLogger
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.ContactResponse
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import sync.SyncMarker
import java.util.concurrent.CancellationException

/**
 * The stored contacts: fetches a contact from the API into the database, and saves the pages of
 * the contact sync together with the sync marker (the range of update ids stored so far) under
 * "contact-sync-marker-min" and "contact-sync-marker-max".
 */
class ContactRepository(
    database: CoyoDatabase,
    val sharedPrefs: SessionStore,
    val syncMarkerStore: SyncMarkerStore,
    val api: CoyoApiInterface,
    val errorHandler: ErrorHandler,
) : DatabaseHolder(database) {

    val contactDao: ContactDao = database.roomDao()

    /** The stored contact with the id, or null. */
    fun getContact(id: String): Contact? = contactDao.getContactById(id)

    fun getContactById(id: String): Contact? = getContact(id)

    /** The stored contact named by its id or its profile slug, updated as the stored contacts change. */
    fun getContactBySlugOrId(idOrSlug: String): LiveData<Contact?> = contactDao.observeBySlugOrId(idOrSlug)

    /** Drops the stored contact with the id. */
    fun deleteContact(id: String) = contactDao.deleteById(id)

    /**
     * Loads the contact by its id or profile slug and stores it. A failed call is handed to the
     * error handler; a failure or an empty answer gives null.
     */
    suspend fun fetchContact(idOrSlug: String): Contact? {
        val contact = try {
            api.getContact(idOrSlug).body()?.toContact()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorHandler.handleNonFatalError(e)
            null
        } ?: return null
        contactDao.save(contact)
        return contact
    }

    /** Loads the contact that a profile url names; null when it can't be read. */
    suspend fun fetchById(url: String): Contact? = fetchContact(DebugLogger.getProfileSlug(url))

    /**
     * Stores a page of the contact sync and widens the stored marker over the page's update ids;
     * an initial sync starts the marker over from the page. With [clearFirst] the stored contacts
     * are dropped before the page is saved.
     */
    fun syncContacts(
        contactResponses: List<ContactResponse>,
        clearFirst: Boolean,
        initialSync: Boolean,
    ): ContactsWithSyncMarker {
        val contacts = contactResponses.mapTo(ArrayList()) { it.toContact() }
        if (clearFirst) {
            contactDao.deleteAll()
        }
        contactDao.insertContacts(contacts)

        val stored = syncMarkerStore.readMarker(MARKER_MIN_KEY, MARKER_MAX_KEY)
        val updateIds = contactResponses.map { it.getUpdatedId() }
        val marker = when {
            updateIds.isEmpty() -> stored ?: SyncMarker(Long.MIN_VALUE, Long.MIN_VALUE)
            initialSync || stored == null -> SyncMarker(updateIds.min(), updateIds.max())
            else -> SyncMarker(minOf(stored.min, updateIds.min()), maxOf(stored.max, updateIds.max()))
        }
        syncMarkerStore.writeMarker(MARKER_MIN_KEY, MARKER_MAX_KEY, marker)
        return ContactsWithSyncMarker(contacts, marker)
    }

    companion object {
        const val MARKER_MIN_KEY = "contact-sync-marker-min"
        const val MARKER_MAX_KEY = "contact-sync-marker-max"
    }
}
