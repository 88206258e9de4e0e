/*
 * Handles one attachment described by the worker's input data. When isStoredLocally is true, it
 * promotes itself to a foreground job with an ongoing notification and streams the file into an
 * attachments folder under the app cache directory. Otherwise it asks the API for external file
 * metadata and writes the returned webViewLink into both DAOs as the download URL. Notification
 * channel creation must happen before setForeground, and the path check must pass before any
 * network request is made.
 */
package com.quaranix.messenger.android.io.network

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import app.attachment.dao.UploadRepository
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.AttachmentStorage
import com.quaranix.messenger.android.io.persistence.data.Attachment
import app.persistence.cursor.BaseDao
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import timber.log.Timber
import app.sync.MimeTypeResolver
import okhttp3.OkHttpClient
import okhttp3.Request
import app.json.SessionStore

class FileTransferWorker(
    val context: Context,
    workerParameters: WorkerParameters,
    private val sharedPrefsStorage: SessionStore,
    private val attachmentDaoWrapper: UploadRepository,
    private val genericAttachmentDao: BaseDao,
    private val apiInterface: CoyoApiInterface,
    private val mimeTypeGuesser: MimeTypeResolver,
    private val okHttpClient: OkHttpClient,
) :
    CoroutineWorker(context, workerParameters) {

    private val notificationManager = context
        .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    override suspend fun doWork(): Result {
        // valueOf needs an exact enum constant name; a missing storage key falls back to UNKNOWN,
        // and this runs before any try block.
        val attach = inputData.run {
            Attachment(
                id = getString("key_id") ?: "",
                fileId = getString("key_file_id") ?: "",
                serverId = getString("key_file_server_id"),
                name = getString("key_file_name"),
                downloadUrl = getString("key_file_download_url"),
                originalMimeType = getString("key_file_mime_type"),
                channelId = "",
                storage = AttachmentStorage.valueOf(getString("key_file_storage") ?: "UNKNOWN")
            )
        }

        if (attach.id.isEmpty()) return Result.failure()
        // A null downloadUrl passes this check; only an empty string fails here.
        if (attach.downloadUrl?.isEmpty() == true) return Result.failure()
        if (attach.isStoredLocally) {
            createNotificationChannel()
            // Notification id 10210 matches getForegroundInfo, so both paths show the same
            // notification; the third argument is the foreground service type.
            setForeground(ForegroundInfo(10210, createNotification(), 0))
            return downloadAttachment(attach)
        }
        val fileId = attach.fileId ?: return Result.failure()
        try {
            // A null body or null webViewLink gives failure; success needs both DAO updates to
            // return without throwing.
            return apiInterface.getExternalFileMetadata(fileId = fileId).body()?.webViewLink?.let {
                attachmentDaoWrapper.messageDao.updateDownloadUrl(it, attach.id)
                genericAttachmentDao.updateDownloadUrl(it, attach.id)
                Result.success()
            } ?: Result.failure()
        } catch (e: Exception) {
            Timber.e(e)
            return Result.failure()
        }
    }

    /**
     * WorkManager can request this info on its own, so it rebuilds the channel and the same
     * notification as doWork.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        createNotificationChannel()
        return ForegroundInfo(10210, createNotification(), 0)
    }

    /**
     * The channel id string is used both in the builder constructor and in setChannelId, and it
     * must match the channel that createNotificationChannel registers.
     */
    private fun createNotification(): Notification {
        val name =
            context.getString(R.string.transfer_files_notification_channel_id)
        val builder: NotificationCompat.Builder =
            NotificationCompat.Builder(context, name)
                .setChannelId(context.getString(R.string.transfer_files_notification_channel_id))
                .setSmallIcon(R.drawable.ic_file_transfer_notification)
                .setContentTitle(context.getString(R.string.transfer_files_notification_title))
                .setContentText(
                    context.getString(
                        R.string.transfer_files_notification_content,
                        context.getString(R.string.app_name)
                    )
                )
                .setOngoing(true)

        return builder.build()
    }

    private fun createNotificationChannel() {
        val channelId =
            context.getString(R.string.transfer_files_notification_channel_id)
        val name: CharSequence =
            context.getString(R.string.transfer_files_channel_name)
        val description = context.getString(R.string.transfer_files_channel_description)
        // Low importance posts the notification without sound; re-registering an existing channel
        // id does not reset its importance.
        val importance = NotificationManager.IMPORTANCE_LOW
        val channel = NotificationChannel(channelId, name, importance)
        channel.description = description
        channel.setShowBadge(true)

        notificationManager.createNotificationChannel(channel)
    }

    /**
     * canonicalPath resolves ".." and symbolic links, and the trailing separator keeps a sibling
     * such as "attachments2" from matching "attachments"; any I/O error counts as outside.
     */
    private fun isInsideDirectory(path: String, directory: String): Boolean {
        return try {
            val base = File(directory).canonicalPath + File.separator
            File(path).canonicalPath.startsWith(base)
        } catch (e: Exception) {
            false
        }
    }

    private suspend fun downloadAttachment(attach: Attachment): Result {
        var attachmentName = attach.serverId

        // Insert the server id between the file's base name and its extension
        if (attach.name != null) {
            // For name "report.pdf" and serverId "abc" this gives "report-abc.pdf"; a name with no
            // dot, such as "notes", gives "-abc.".
            attachmentName = attach.name.substringBeforeLast(".", "") +
                    "-" + attachmentName +
                    "." + attach.name.substringAfterLast(".", "")
        }

        if (attachmentName != null) {
            // Keeping the last 30 characters preserves the extension; a 40-character name loses
            // its first 10 characters.
            if (attachmentName.length > 30) {
                attachmentName = attachmentName.substring(attachmentName.length - 30, attachmentName.length)
            }
        }

        val directoryName = context.cacheDir.path + File.separator + "attachments"

        // The domain and downloadUrl are joined directly, with no separator added.
        val url = "https://${sharedPrefsStorage.getDomain()}${attach.downloadUrl}"

        // Names without a usable extension get one guessed from the mime type
        val pathWhereYouWantToSaveFile =
            if ((attachmentName?.substringAfterLast('.', "") ?: "bin") != "bin") {
                "$directoryName${File.separator}$attachmentName"
            } else {
                "$directoryName${File.separator}$attachmentName." + mimeTypeGuesser.getExtensionFromMimeType(
                    attach.originalMimeType
                )
            }

        // This rejects any name whose separators or ".." segments would resolve outside the
        // attachments folder.
        if (!isInsideDirectory(pathWhereYouWantToSaveFile, directoryName)) return Result.failure()

        val request = Request.Builder().url(url).build()
        // execute blocks the worker's coroutine until the response headers arrive; an unsuccessful
        // response is closed before returning.
        val response = okHttpClient.newCall(request).execute()
        if (!response.isSuccessful) {
            response.close()
            return Result.failure()
        }

        try {
            // The parent folder is taken by cutting at the last '/', and mkdir creates only that
            // last level.
            File(pathWhereYouWantToSaveFile.substringBeforeLast('/')).apply {
                if (exists().not()) mkdir()
            }

            // If the body is null, the stream wraps null and the first read throws, which the
            // catch turns into failure.
            val input = BufferedInputStream(
                response.body?.source()?.inputStream()
            )
            FileOutputStream(pathWhereYouWantToSaveFile).use { output ->
                val data = ByteArray(1024)
                var count = 0
                // Copies in 1024-byte chunks until read returns -1 at end of stream.
                while (input.read(data).also { count = it } != -1) {
                    output.write(data, 0, count)
                }
                output.flush()
            }
            input.close()
            return Result.success()
        } catch (e: Exception) {
            Timber.e(e)
            return Result.failure()
        } finally {
            // Runs on success and on failure, releasing the response and its body source.
            response.close()
        }
    }
}
