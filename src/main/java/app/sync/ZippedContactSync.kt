/*
 * Downloads the full user list as a zip archive, streams the JSON array inside it into
 * ContactResponse objects and hands them to the contact repository in chunks, sending each
 * repository result to a channel for a consumer. syncUsersZip starts the flow: it fetches the
 * archive over HTTP, saves it to the cache directory and calls parseUsersZip, which reads the
 * first entry and calls saveNewContacts per chunk. On success and on each handled error the
 * channel is closed, and the exception it carries tells the consumer whether the zip sync was
 * marked done.
 */
package app.sync

import app.attachment.dao.ContactRepository
import app.attachment.dao.ContactsWithSyncMarker
import app.base.FeatureManager
import app.json.SessionStore
import app.persistence.SyncMarkerStore
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.ContactResponse
import com.quaranix.messenger.android.io.network.ZippedContactSyncFailedException
import com.quaranix.messenger.android.io.network.ZippedContactSyncNotAvailableException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import app.io.archive.FileUtils
import timber.log.Timber
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.buffer
import okio.source
import kotlin.coroutines.CoroutineContext

class ZippedContactSync(private val cacheDir: String,
                        private val dispatcher: CoroutineContext,
                        private val okHttpClient: OkHttpClient,
                        private val moshi: Moshi,
                        private val contactRepository: ContactRepository,
                        private val sharedPrefsStorage: SessionStore,
                        private val syncMarkerStore: SyncMarkerStore,
                        private val ioUtils: FileUtils,
                        private val featureManager: FeatureManager,
                        private val coyoApiInterface: CoyoApiInterface) : CoroutineScope {

    private val zipFileName = "users.zip"
    /**
     * parseUsersZip reads the archive from this path, e.g. cacheDir "/data/cache" gives
     * "/data/cache/users.zip".
     */
    private val zipFilePath = cacheDir + File.separator + zipFileName
    private val nodeHostMap = mapOf(
            "node0.backend.example" to "node1.backend.example",
            "portal.customer-one.example" to "node1.backend.example",
            "team.customer-two.example" to "node02.backend.example",
            "mobiletest.backend.example" to "node2.backend.example"
    )

    /**
     * With a SupervisorJob, one failing child coroutine does not cancel its siblings or this
     * scope.
     */
    var supervisorJob: Job = SupervisorJob()
    /**
     * The getter is evaluated on each access, so assigning a new supervisorJob affects coroutines
     * launched afterwards.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatcher.plus(supervisorJob)

    /**
     * Starting at Long.MIN_VALUE lets any contact whose updated id is above that value count as
     * new.
     */
    private var lastSyncedUpdateId: Long = Long.MIN_VALUE

    suspend fun syncUsersZip(channel: Channel<ContactsWithSyncMarker>, start: Long) {
        try {
            Timber.i("Requesting users zip file")
            // Built without an Authorization header because withAuth is false; the URL comes from
            // the session's domain and apiContext.
            val usersZipRequest = createRequest("https://${sharedPrefsStorage.getDomain()}/${sharedPrefsStorage.apiContext}/users/download/zip", null, false)

            okHttpClient.newCall(usersZipRequest).execute().apply {
                if(isSuccessful) {
                    Timber.i("users.zip file received, saving..")
                    ioUtils.downloadFile(zipFileName, cacheDir, body)

                    parseUsersZip(zipFilePath, channel)
                } else {
                    // A non-success status marks the zip sync done, and the consumer gets
                    // ZippedContactSyncNotAvailableException.
                    sharedPrefsStorage.markContactSyncByZipDone()
                    channel.close(ZippedContactSyncNotAvailableException("Backend doesn't support contacts download"))
                }
            }
        } catch (e: CancellationException) {
            Timber.w("Download cancelled")
            // Rethrown so cancellation reaches the caller; the channel is not closed on this path.
            throw e
        } catch (e: ZippedContactSyncFailedException) {
            Timber.w("Something went wrong with the contacts sync, but I'll try again")
            // The sync is not marked done here, so a later call can try the zip download again.
            channel.close(e)
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.w("ZIP file couldn't be downloaded")
            sharedPrefsStorage.markContactSyncByZipDone()
            channel.close(ZippedContactSyncNotAvailableException("Download didn't work, the feature is not available", e))
        } finally {
            val end = System.currentTimeMillis()
            // Integer division truncates, e.g. start 1000 and end 5999 log 4 seconds.
            val duration = (end - start) / 1000
            Timber.i("Zipped users sync took $duration seconds")
        }
    }

    @Suppress("LoopWithTooManyJumpStatements")
    suspend fun parseUsersZip(filePath: String, channel: Channel<ContactsWithSyncMarker>) {
        Timber.i("Start parsing users.zip file..")
        try {
            // Only the first entry of the archive is read; further entries are ignored.
            ioUtils.openZipInputStream(filePath).use { zip ->
                zip.nextEntry?.let { ze ->
                    if (!ze.isDirectory) {
                        // Any exception thrown here is rethrown below as
                        // ZippedContactSyncFailedException.
                        ioUtils.verifyEntryPath(File(filePath, ze.name ?: ""), filePath)

                        JsonReader.of(zip.source().buffer()).apply {
                            // Lenient mode makes the reader accept some input that strict JSON
                            // parsing would reject.
                            isLenient = true
                        }.use { reader ->
                            val contactAdapter = moshi.adapter(ContactResponse::class.java)
                            var contacts = ArrayList<ContactResponse>()

                            // The entry must hold one top-level JSON array of contacts.
                            reader.beginArray()

                            while (reader.hasNext()) {
                                // Elements that the adapter reads as null are skipped.
                                contactAdapter.fromJson(reader)?.let {
                                    contacts.add(it)
                                }

                                // Contacts are added one at a time, so a chunk is flushed at
                                // exactly 25000; 60000 contacts save as 25000, 25000, then 10000
                                // after the loop.
                                if (contacts.size >= 25000) {
                                    val saved = saveNewContacts(contacts, channel)
                                    contacts = ArrayList()
                                    // Pause briefly after a large chunk was saved
                                    if (saved > 500) {
                                        Timber.d("Waiting for 2000 ms..")
                                        delay(2000)
                                    }
                                }
                            }

                            // Save the remaining contacts after the loop ended
                            saveNewContacts(contacts, channel)
                            // Closed once the last chunk has been sent, which tells the consumer
                            // that no more results follow.
                            channel.close()
                            reader.endArray()
                        }
                    }

                    // Runs only when an entry existed. For an empty archive the sync is not marked
                    // done.
                    sharedPrefsStorage.markContactSyncByZipDone()
                    // The archive is deleted after parsing, including when the first entry is a
                    // directory.
                    File(filePath).delete()
                }

                // Gives the use block a Unit result whether or not an entry existed.
                return@use Unit
            }
            // Also ends the consumer's wait when no file entry was read; a closed channel stays as it is.
            channel.close()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            // Wrapped so that syncUsersZip closes the channel without marking the sync done.
            throw ZippedContactSyncFailedException("JSON parsing failed", e)
        }
    }

    suspend fun saveNewContacts(contactResponses: List<ContactResponse>, channel: Channel<ContactsWithSyncMarker>): Int {
        val newContacts = ArrayList<ContactResponse>()
        // Keeps only contacts whose updated id is above lastSyncedUpdateId.
        contactResponses.forEach { contactResponse ->
            if (contactResponse.getUpdatedId() > lastSyncedUpdateId) {
                newContacts.add(contactResponse)
            }
        }

        if (newContacts.isNotEmpty()) {
            Timber.i("Saving ${newContacts.size} contacts to database..")
            val result = contactRepository.syncContacts(contactResponses, false, true)
            // send can suspend until the consumer takes the result, so the consumer's pace limits
            // how fast parsing goes on.
            channel.send(result)
            // Returns the size of the whole chunk, so a 25000 chunk with even one new contact
            // returns 25000 and triggers the 2000 ms pause.
            return contactResponses.size
        } else {
            Timber.i("All contacts already in database")
            return 0
        }
    }

    /**
     * The token is used only when withAuth is true.
     */
    private fun createRequest(url: String, token: String?, withAuth: Boolean): Request {
        return Request.Builder().apply {
            url(url)
            if(withAuth) {
                header("Authorization", "Bearer $token")
            }
        }.build()
    }
}
