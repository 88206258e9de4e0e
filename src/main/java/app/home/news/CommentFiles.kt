package app.home.news

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import app.sync.TopicDestination
import app.sync.CommentTopic
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import java.io.File

/**
 * A picked file as a file of this app: a file:// Uri is that file, any other (a content:// one
 * from a picker) is copied into the cache under its display name.
 */
fun getFileFromUri(context: Context, uri: Uri): File {
    if (uri.scheme == null || uri.scheme == "file") return File(uri.path ?: "")
    val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
        if (it.moveToFirst()) it.getString(0) else null
    } ?: uri.lastPathSegment ?: "upload"
    val file = File(context.cacheDir, File(name).name)
    context.contentResolver.openInputStream(uri)?.use { input ->
        file.outputStream().use { output -> input.copyTo(output) }
    }
    return file
}

/** A file:// Uri of this app's files as the content:// Uri of the app's file provider. */
fun getContentUri(context: Context, uri: Uri): Uri =
    FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(uri.path ?: ""))

/** The target of a comment screen before one is set: no id, no permissions. */
fun emptyCommentTarget(): CommentsTarget = EmptyCommentTarget

private object EmptyCommentTarget : CommentsTarget {
    override fun getCommentSubscriptionToken(): String = ""
    override fun getId(): String = ""
    override fun getPermissions(): PermissionsResponse? = null
    override fun getRealTargetId(): String = ""
    override fun getSenderId(): String = ""
    override fun getSubscribedForNotifications(): Boolean = false
    override fun getTargetType(): TargetTypeEnum = TargetTypeEnum.COMMENT
    override fun subscriptionDestination(): TopicDestination = CommentTopic.INSTANCE
}

/** Told when the user asks to download a comment's attached file. */
interface DownloadListener {
    fun onDownloadRequested(downloadUrl: String, name: String?)
}
