package app.sync

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.attachment.dao.ContactsWithSyncMarker
import app.attachment.dao.MessageStore
import app.error.ErrorHandler
import app.json.SessionStore
import timber.log.Timber
import app.sharereceiver.cleanup.AttachmentRepository
import com.quaranix.messenger.android.io.network.ZippedContactSyncNotAvailableException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.launch

/**
 * Coordinates the sync between what's in the database and what's on the server.
 * The request sync can then be used to force a sync
 */
@Singleton
class ChatSyncCoordinator @Inject constructor(
    private val syncerDispatcher: CoroutineContext,
    val channelSyncer: ChannelSyncSource,
    private val contactsSyncer: ContactSyncLoader,
    private val zippedContactsSyncer: ZippedContactSync,
    val errorHandler: ErrorHandler,
    val sharedPrefsStorage: SessionStore,
    val messagesSyncerFactory: MessageRepository,
    val messageDaoWrapper: MessageStore,
    val storageCleanup: AttachmentRepository
) : CoroutineScope {
    /**
     * Read on every access, so coroutines launched after reset() pick up the new job, not the
     * cancelled one.
     */
    override val coroutineContext: CoroutineContext get() = syncerDispatcher + job
    var job = SupervisorJob()

    @JvmField val contactsSyncingState = MutableLiveData<Boolean>().apply { value = false }
    val messagingSyncingState = MutableLiveData<Boolean>().apply { value = false }
    val syncingState = MutableLiveData<Boolean>().apply { value = false }
    val channelIds = LinkedHashSet<String>()
    val channelIdsLiveData = MutableLiveData<Set<String>>().apply { value = channelIds }
    @JvmField val syncingChannels = channelIdsLiveData.map { it.isNotEmpty() }

    @JvmField val syncMediator = MediatorLiveData<Boolean>()

    private val syncMode = MessageSyncMode.ALL_MESSAGES

    /**
     * Unbounded capacity means trySend from syncChannelMessages never fails for lack of room, even
     * while the collector is busy.
     */
    internal var messageActor: SendChannel<IdTarget> =
        actor(capacity = Int.MAX_VALUE) { SyncChannelCollector(this, this@ChatSyncCoordinator).collect() }

    /**
     * Null until the first requestSync(); reset() closes it so the next request builds a fresh
     * actor under the new job.
     */
    var actorChannel: SendChannel<Unit>? = null

    init {
        // Both sources write the same value, so the mediator reports whichever state changed last,
        // not the two states combined.
        syncMediator.addSource(syncingChannels) {
            syncMediator.value = it
        }
        syncMediator.addSource(contactsSyncingState) {
            syncMediator.value = it
        }
    }

    suspend fun syncContactsAndMessages() {
        // Handing over the current job lets reset() cancel the zipped producer together with the
        // rest of the sync.
        zippedContactsSyncer.supervisorJob = job
        val fromProducer = Channel<ContactsWithSyncMarker>()
        zippedContactsSyncer.launch(zippedContactsSyncer.coroutineContext) {
            produceContacts(zippedContactsSyncer, fromProducer)
        }
        try {
            try {
                // Returns when the producer closes the channel; a failure it closes with is
                // rethrown here and sorted by the catches below.
                for (channel in fromProducer) {
                    // Only drained, the entries need no handling here
                }
            } catch (e: CancellationException) {
                // Rethrown so cancellation from reset() is not logged as a sync error.
                throw e
            } catch (e: ZippedContactSyncNotAvailableException) {
                Timber.d("Doing classic REST sync for contacts")
                // Fallback when the zipped contact sync is unavailable.
                syncContactsClassic()
            } catch (e: Throwable) {
                errorHandler.handleNonFatalError(e)
            }
        } finally {
            syncingState.postValue(false)
        }
    }

    suspend fun syncContactsClassic() {
        val channel = contactsSyncer.openChannel(job)
        try {
            for (item in channel) {
                // Only drained, the items need no handling here
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            errorHandler.handleNonFatalError(e)
        } finally {
            syncingState.postValue(false)
        }
    }


    internal suspend fun startChannelSync(channelId: String) {
        val syncer = if (syncMode == MessageSyncMode.ALL_MESSAGES) {
            MessageSyncLoader(
                messagesSyncerFactory.messageDao,
                messagesSyncerFactory.api,
                messagesSyncerFactory.dispatcher,
                channelId
            )
        } else {
            BackwardMessagePager(
                messagesSyncerFactory.messageDao,
                messagesSyncerFactory.api,
                messagesSyncerFactory.dispatcher,
                channelId
            )
        }

        syncChannelMessages(channelId, syncer)
    }

    suspend fun syncChannelMessages(channelId: String, syncer: MessageSyncBase) {
        Timber.d("Start syncing messages for channel $channelId")
        val channel = syncer.openChannel(job)
        try {
            for (item in channel) {
                // Only drained, the items need no handling here
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            errorHandler.handleNonFatalError(e)
        } finally {
            // Sent in finally, so the collector hears about the channel whether its sync succeeded
            // or failed.
            messageActor.trySend(MessageTarget(channelId)).isSuccess
            Timber.d("Message sync done for channel $channelId")
        }
    }

    /** The archive sync of the contacts; it closes [channel] when done or failed. */
    private suspend fun produceContacts(syncer: ZippedContactSync, channel: Channel<ContactsWithSyncMarker>) =
        syncer.syncUsersZip(channel, System.currentTimeMillis())

    /** Syncs a channel's messages when none of it is stored yet, so opening it shows the first page. */
    fun syncFirstPage(channelId: String) {
        launch { FirstPageSyncCoroutine(this@ChatSyncCoordinator, channelId).run() }
    }

    /**
     * Loads the page of older messages above the top of [channelId]'s stored messages: the
     * backward pager's newest page ends at the lower bound of the channel's sync marker, and
     * storing it moves that bound down.
     */
    fun fetchOnTop(channelId: String) {
        launch {
            val syncer = BackwardMessagePager(
                messagesSyncerFactory.messageDao,
                messagesSyncerFactory.api,
                messagesSyncerFactory.dispatcher,
                channelId
            )
            try {
                syncer.toItems(syncer.fetchNewest().await())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                errorHandler.handleNonFatalError(e)
            }
        }
    }

    suspend fun syncModels() = ModelSyncRunner(this).run()

    /** force shutdown of the syncer */
    @Synchronized
    fun reset() {
        // Cancels every coroutine of this scope before a new job replaces it.
        job.cancel()
        job = SupervisorJob()
        actorChannel?.close()
        actorChannel = null
        messageActor =
            actor(capacity = Int.MAX_VALUE) { SyncChannelCollector(this, this@ChatSyncCoordinator).collect() }
        channelIds.clear()
        // Posts the same set instance that was just cleared, so observers see it empty and
        // syncingChannels turns false.
        channelIdsLiveData.postValue(channelIds)
    }

    /** Start a sync for all the contacts, chats and messages */
    @Synchronized
    fun requestSync() {
        // Reuses the running actor; a new one is built only after reset() or on the first call.
        // Each request syncs the channels (and then the messages of the synced ones) beside the contacts.
        actorChannel ?: actor<Any>(capacity = Channel.CONFLATED) { UpdateLoop(this@ChatSyncCoordinator).run(this) }
            .also { newChannel: SendChannel<Unit> -> actorChannel = newChannel }
        // CONFLATED keeps at most one pending request, so repeated calls during a sync trigger
        // only one further run.
        actorChannel?.trySend(Unit)?.isSuccess
    }


}
