package app.sync2

import app.api.fileDetails
import app.api.sender
import app.network.bodyOrNull
import com.quaranix.messenger.android.io.persistence.data.FileDetails
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits nothing when the request fails or the body is null; only a successful, parsed response
 * reaches the collector.
 */
internal suspend fun FileDetailsFetcher(repository: AttachmentRepository, senderId: String, attachmentId: String, flowCollector: FlowCollector<FileDetails>) {
    val details = fileDetails(repository.coyoApi, senderId, attachmentId)
    if (details.isSuccessful()) {
       details.bodyOrNull()?.toFileDetails()?.apply {
            val sync = Sync(this, repository)
            val cleaner = CacheCleaner(this)
            repository.synchronize(sync, cleaner)

            val cacheWriter = CacheWriter(this, repository)
            val deleter = CacheDeleter(this, repository)
            repository.synchronize(cacheWriter, deleter)

            // A failed sender lookup leaves senderName and senderResponse null rather than
            // aborting the emit.
            val senderResponse = sender(repository.coyoApi, senderId).bodyOrNull()
            val senderName = senderResponse?.displayName
            
            AttachmentRepository.syncAttachment(this, repository)
            
            // The copy adds the sender data before it is written to memoryAttachmentDao, and the
            // value returned there is what gets emitted.
            val updated = this.copy(senderName = senderName, senderResponse = senderResponse)
            flowCollector.emit(repository.memoryAttachmentDao.update(updated))
        }
    }
}
