/*
 * Loads one attachment's file details from the API and emits them with their sender attached. A
 * response is cached, synced and emitted only if it succeeds and its body converts. Otherwise
 * nothing is emitted.
 */
package app.sync2

import app.ui2.ContactTextFormatter.Companion.fetchFileDetails as fileDetails
import app.ui2.ContactTextFormatter.Companion.fetchSenderById as sender
import app.network.bodyOrNull
import com.quaranix.messenger.android.io.persistence.data.FileDetails
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FileDetailsFetcher(repository: AttachmentRepository, senderId: String, attachmentId: String, flowCollector: FlowCollector<FileDetails>) {
    val details = fileDetails(repository.coyoApi, senderId, attachmentId)
    if (details.isSuccessful()) {
       details.bodyOrNull()?.toFileDetails()?.apply {
            repository.memoryAttachmentDao.upsert(this)

            // The sender lookup's success is not checked, so a failed call leaves authorName and
            // sender null in the emitted copy.
            val senderResponse = sender(repository.coyoApi, senderId).bodyOrNull()
            val senderName = senderResponse?.displayName
            
            AttachmentRepository.syncAttachment(this, repository)
            
            val updated = this.copy(authorName = senderName, sender = senderResponse)
            flowCollector.emit(repository.memoryAttachmentDao.update(updated))
        }
    }
}
