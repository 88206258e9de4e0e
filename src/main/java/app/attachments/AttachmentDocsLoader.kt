/*
 * Runs the attachment load step on the IO dispatcher, then connects the attachment's upload-state
 * live data to the view's transfer state so later transfer updates reach the view.
 */
package app.attachments

import app.home.news.SwitchLambda
import app.onboarding.FunctionObserver
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.views.AttachmentDocs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AttachmentDocsLoader(
    private val attachmentDocs: AttachmentDocs,
    private val attachment: Attachment
) {
    /**
     * The addSource call only happens after the IO step returns, because withContext suspends
     * until its block completes.
     */
    suspend fun load() {
        withContext(Dispatchers.IO) { AttachmentLoadContinuation(attachmentDocs, attachment, null).invokeSuspend(Unit) }
        val transferLiveData = attachmentDocs.fileTransferManager.observeUploadState(attachment)
        // Feed the attachment's transfer updates into the view's transfer state.
        attachmentDocs.transferState.addSource(transferLiveData, FunctionObserver(22, SwitchLambda(attachmentDocs, 20, transferLiveData)))
    }
}
