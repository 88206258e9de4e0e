/*
 * Keeps the list of files picked for a message, limits each to 1 GiB and starts their upload, and
 * turns the list into send-request attachments. Picked files become WAITING Attachment2 records
 * and are appended to attachmentsLiveData on the main thread. A URI path only stores the record
 * through the upload repository, while a content Uri starts the upload at once. Plain launches run
 * on dbDispatcher under a supervisor job that cancelJobs swaps for a new one.
 */
package app.home

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.attachment.dao.UploadRepository
import app.base.BaseViewModel
import app.chat.Attachment2
import com.quaranix.messenger.android.io.model.UploadState
import app.core2.FormViewModel
import app.core2.JsonMapParser
import app.core2.Uniqizer
import app.core2.UriSizeResolver
import app.logout.FormattedText
import app.sync.UploadManager
import app.sync2.TranslationsRepository
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.model.send.SendMessageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URI
import kotlin.coroutines.CoroutineContext

/**
 * The size checks use a strict greater-than, so a file of exactly 1,073,741,824 bytes is accepted.
 */
private const val MAX_SIZE = 1024L * 1024 * 1024 // 1 GB.

abstract class AttachmentsViewModel(
  @JvmField val uniqizer: Uniqizer,
  @JvmField val fileUploader: UploadManager,
  private val attachmentDaoWrapper: UploadRepository,
  private val dbDispatcher: CoroutineContext,
  private val translationsRepository: TranslationsRepository,
  private val fileHelper: UriSizeResolver
) : BaseViewModel(translationsRepository), CoroutineScope {

  /**
   * A coroutine launched under a cancelled job would be cancelled at once, so cancelJobs installs
   * a new job after cancelling.
   */
  var supervisorJob = SupervisorJob()

  override val coroutineContext: CoroutineContext
    get() = dbDispatcher + supervisorJob

  /**
   * Cancels every running child coroutine, then installs a new job so later calls can still
   * launch.
   */
  override fun cancelJobs() {
    supervisorJob.cancel()
    supervisorJob = SupervisorJob()
  }

  /**
   * The same list instance is changed in place and set again, which tells observers that it
   * changed; it is only changed on Dispatchers.Main.
   */
  @JvmField val attachmentsLiveData = MutableLiveData(ArrayList<Attachment2>())
  val attachmentsState = attachmentsLiveData.map { it }

  /**
   * Set to true on the caller's thread when a file is too large; this class never sets it back.
   */
  val sizeErrorLiveData = MutableLiveData<Boolean>()

  fun addFromUri(uri: URI, uploadOnNews: Boolean) {
    val contentUri = Uri.parse(uri.toString())
    if (fileHelper.getFileSize(contentUri) > MAX_SIZE) {
      sizeErrorLiveData.setValue(true)
      return
    }
    launch {
      val attachment = Attachment2(
        id = uniqizer.generateUuid(),
        serverUid = null,
        localUri = uri.toString(),
        filename = uri.toString().substringAfterLast('/'),
        contentType = null,
        length = null,
        created = System.currentTimeMillis(),
        uploaded = null,
        uploadState = UploadState.WAITING,
        sendOriginalFile = uploadOnNews
      )
      // setValue must run on the main thread, so the list is updated here before the record is
      // stored.
      withContext(Dispatchers.Main) {
        val attachments = attachmentsLiveData.value
        attachments?.add(attachment)
        attachmentsLiveData.setValue(attachments)
      }
      attachmentDaoWrapper.insertUpload(attachment)
    }
  }

  /**
   * Unlike addFromUri, this path does not insert the record into the repository; addNewsItem
   * starts the upload right away.
   */
  fun addFromContentUri(uploadOnNews: Boolean, uri: Uri) {
    if (fileHelper.getFileSize(uri) > MAX_SIZE) {
      sizeErrorLiveData.setValue(true)
      return
    }
    launch {
      addNewsItem(uri, uploadOnNews)
    }
  }

  /**
   * Keeps the order of the in-memory list but takes each entry's data from the last database row
   * with the same id. Entries with no such row, or whose row has no serverUid, name or
   * contentType, are dropped. Example: in-memory [a, b], where a's row is complete and b's row has
   * no serverUid, gives one request, for a.
   */
  fun toRequestAttachments(attachmentsFromDatabase: List<Attachment2>): List<SendMessageRequest.Attachment> {
    val attachments = attachmentsLiveData.value ?: return emptyList()
    if (attachments.isEmpty()) {
      return emptyList()
    }

    // Remove attachments that are no longer part of database
    return attachments
      .filter { item ->
        attachmentsFromDatabase.any { item.id == it.id }
      }
      .map { item ->
        attachmentsFromDatabase.lastOrNull { item.id == it.id }
      }
      .filter { it != null && it.serverUid != null && it.name != null && it.contentType != null }
      .map { SendMessageRequest.Attachment(it!!.serverUid!!, it.contentType!!, it.name!!) }
  }

  /**
   * A Uri without a resolvable name leaves the name null, as the other pick paths do; the upload
   * then takes the name its provider reports, or a time-based one.
   */
  private fun addNewsItem(uri: Uri, uploadOnNews: Boolean) {
    val attachment = Attachment2(
      id = uniqizer.generateUuid(),
      serverUid = null,
      localUri = uri.toString(),
      filename = JsonMapParser.getFileName(uri),
      contentType = null,
      length = null,
      created = System.currentTimeMillis(),
      uploaded = null,
      uploadState = UploadState.WAITING,
      sendOriginalFile = uploadOnNews
    )
    // Appending and starting the upload on Main keeps every change to the list on the main thread.
    launch(Dispatchers.Main) {
      val attachments = attachmentsLiveData.value
      attachments?.add(attachment)
      attachmentsLiveData.setValue(attachments)
      uploadAttachment(attachment)
    }
  }

  /**
   * The upload runs in this view model's scope, so cancelJobs also cancels it.
   */
  fun uploadAttachment(item: Attachment2) {
    @Suppress("UNCHECKED_CAST")
    launch(Dispatchers.Main, block = RemoveNewsItem(this, item, null) as suspend CoroutineScope.() -> Unit)
  }

  companion object {

    /**
     * Title, message and OK button come from string resources, and the translations repository is
     * passed to the form builder.
     */
    fun createSizeErrorDialog(viewModel: AttachmentsViewModel): FormViewModel {
      val title = FormattedText(R.string.file_upload_size_error_title)
      val message = FormattedText(R.string.file_upload_size_error_description)
      val positiveButton = FormattedText(R.string.shared_ok)
      val negativeButton = FormattedText(0)
      return JsonMapParser.buildErrorForm(title, message, positiveButton, negativeButton, viewModel.translationsRepository)
    }
  }
}
