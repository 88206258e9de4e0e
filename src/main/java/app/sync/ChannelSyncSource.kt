/*
 * Pages the channel list from the API for the generic update sync and turns each response into
 * sorted items. Each fetch method starts one request as a Deferred; the newest and oldest fetches
 * read the stored sync markers first. toItems saves the received channels, widens the stored
 * min/max marker pair, and returns the stored items without raw channel responses or member
 * channels, ordered by last activity. hasNewer and hasOlder use the same markers to decide whether
 * more pages remain.
 */
package app.sync

import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import com.quaranix.messenger.android.io.model.receive.ChannelResponse as ChannelDto
import com.quaranix.messenger.android.io.model.receive.MessageResponse
import app.json.SessionStore
import app.attachment.dao.ChannelRepository
import sync.SyncMarker
import app.marker.calc.mergeSyncMarkers
import retrofit2.Response
import app.network.paging.hasSortDirection
import app.network.paging.sortDirection
import kotlinx.coroutines.*
import kotlin.coroutines.CoroutineContext

class ChannelSyncSource(
    val channelDaoWrapper: ChannelRepository,
    val api: CoyoApiInterface,
    dispatcher: CoroutineContext,
    val sharedPrefsStorage: SessionStore,
) : UpdateSync(dispatcher) {

    override fun fetchPage(
        direction: SortDirection,
        startAnchor: Long?,
        endAnchor: Long?,
    ): Deferred<Response<*>> =
        async { ChannelListFetcher(this@ChannelSyncSource, direction, startAnchor, endAnchor)() }

    override fun fetchNewest(): Deferred<Response<*>> {
        // The markers are read when the fetch is requested, before its coroutine runs.
        val syncMarkers = channelDaoWrapper.getSyncMarkers()
        return async { FetchChannelsJob(this@ChannelSyncSource, syncMarkers)() }
    }

    override fun fetchOldest(): Deferred<Response<*>> {
        val syncMarkers = channelDaoWrapper.getSyncMarkers()
        return async { ChannelListLoader(this@ChannelSyncSource, syncMarkers)() }
    }

    override fun toItems(response: Response<*>): List<Any> {
        val extraItems = mutableListOf<Any>()
        // The unchecked cast expects a channel page. A missing body leaves content null, so
        // nothing is saved, the markers stay unchanged and the result is empty.
        val content = (response.body() as ContentResponse<ChannelDto>?)?.content
        val channels: List<Any> = if (content != null) {
            // The converted member channels are used only as an exclusion list for the final
            // filter.
            extraItems.addAll(
                content.asSequence()
                    .filter { it !is ChannelDto || it.loginIsMember }
                    .map { it.toChannel() }
                    .toList()
            )
            // A response counts as backward only if it carries a sort direction and that direction
            // is BACKWARD.
            val isBackward = response.hasSortDirection() && response.sortDirection() == SortDirection.BACKWARD
            val storedChannels = channelDaoWrapper.saveChannels(content)
            // Widen the stored sync range so it covers the channels just received
            val markerStore = channelDaoWrapper.markerStore
            val marker = markerStore.readMarker("channel-sync-marker-min", "channel-sync-marker-max")
            val (min, max) = mergeSyncMarkers(marker?.min, marker?.max, content, isBackward)
            markerStore.writeMarker("channel-sync-marker-min", "channel-sync-marker-max", SyncMarker(min, max))
            storedChannels
        } else {
            emptyList()
        }

        return channels.asSequence()
            .filter { it !is ChannelDto }
            .filter { it !in extraItems }
            .toList()
            .sortedWith(chatTypeComparator)
    }

    override fun hasNewer(): Boolean =
        with(channelDaoWrapper.getSyncMarkers()) {
            // With no markers, nothing has been synced yet, so newer data is assumed. With
            // markers, a min of -1 or lower reports nothing newer.
            this == null || min > -1L
        }

    override fun hasOlder(): Boolean = channelDaoWrapper.getSyncMarkers() != null

    /** Whether the signed-in user is an active, not deleted member of this channel. */
    private val ChannelDto.loginIsMember: Boolean
        get() = CurrentUserMemberPredicate(this@ChannelSyncSource).invoke(this) as Boolean

    /** The time of the channel's last message, as its stored row keeps it; 0 with none. */
    private val ChannelDto.lastActivityAt: Long get() = lastMessage?.created ?: 0L

    private val MessageResponse.lastActivityAt: Long get() = created

    /**
     * Sorts channels and grouped chats by ascending last activity, taking a grouped chat's time
     * from its last message. Any other item sorts after both.
     */
    private val chatTypeComparator = Comparator<Any> { a, b ->
        when (a) {
            is ChannelDto -> when (b) {
                is ChannelDto -> a.lastActivityAt.compareTo(b.lastActivityAt)
                is GroupedChatDto -> a.lastActivityAt.compareTo(b.messages.last().lastActivityAt)
                else -> -1
            }
            is GroupedChatDto -> when (b) {
                is ChannelDto -> {
                    // On a tie the grouped chat sorts first. For example, a grouped chat whose
                    // last message was created at 300, compared with a channel at 500, gives a
                    // negative result, so the older activity comes first.
                    val compare = a.messages.last().lastActivityAt.compareTo(b.lastActivityAt)
                    if (compare != 0) compare
                    else -1
                }
                is GroupedChatDto -> a.messages.last().lastActivityAt.compareTo(b.messages.last().lastActivityAt)
                else -> -1
            }
            else -> when (b) {
                is ChannelDto, is GroupedChatDto -> 1
                else -> 0
            }
        }
    }
}
