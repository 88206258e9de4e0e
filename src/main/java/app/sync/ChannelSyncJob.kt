/*
 * Collects the ids of every Channel2 item streamed by the channel syncer, keeps those the message
 * DAO does not map to SyncMarker.EMPTY, and passes them to EmitWithDelay in a coroutine started on
 * owner. The syncing flag is set true before the work and false in finally, so it clears on
 * success, error or cancellation, but it is never posted when the permission check returns first.
 */
package app.sync

import app.chat.Channel2
import app.chat.SyncMarker
import kotlinx.coroutines.async
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException

class ChannelSyncJob(
    private val owner: ChatSyncCoordinator
) {
    suspend fun run() {
        if (!owner.sharedPrefsStorage.getGlobalPermissions().contains("USE_MESSAGING")) return
        try {
            owner.messagingSyncingState.postValue(true)
            val args = owner.job
            val channel = owner.channelSyncer.openChannel(args)
            // The LinkedHashSet drops ids repeated across groups and keeps first-seen order, e.g.
            // groups [a,b] and [b,c] give a,b,c.
            val userIds = LinkedHashSet<String>()
            val iterator = channel.iterator()
            while (iterator.hasNext()) {
                val group = iterator.next()
                val list = ArrayList<String>(group.size)
                group.forEach { item -> list.add((item as Channel2).id) }
                userIds.addAll(list)
            }
            val found = ArrayList<String>()
            userIds.forEach { userId ->
                if (owner.messageDaoWrapper.getChannel(userId) != SyncMarker.EMPTY) {
                    found.add(userId)
                }
            }
            // This Deferred is never awaited, so run can return and clear the syncing flag while
            // emitting continues; the inner catch reports its failures.
            owner.async {
                try {
                    EmitWithDelay(found, owner).emitWithDelay()
                } catch (exception: CancellationException) {
                    throw exception
                } catch (throwable: Throwable) {
                    owner.errorHandler.report(throwable)
                }
            }
        } catch (exception: CancellationException) {
            // rethrow
            throw exception
        } catch (throwable: Throwable) {
            owner.errorHandler.report(throwable)
        } finally {
            owner.messagingSyncingState.postValue(false)
        }
    }
}
