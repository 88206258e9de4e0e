package files

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileNotFoundException

/** The authority of the app's FileProvider, as the manifest declares it. */
private fun fileProviderAuthority(context: Context): String = context.packageName + ".fileprovider"

/** The name the content behind [uri] is shown under, or null when the provider gives none. */
private fun displayName(context: Context, uri: Uri): String? =
    context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null
    }

/**
 * A local file with the content behind [uri]: a file Uri stays as it is, other content is copied
 * into the app's cache under its display name. Null when the content can't be opened.
 */
fun getFileLocalUrl(context: Context, uri: Uri): Uri? {
    if (uri.scheme == ContentResolver.SCHEME_FILE) return uri
    val name = ((try { displayName(context, uri) } catch (e: SecurityException) { null })
        ?: uri.lastPathSegment ?: "upload").substringAfterLast('/')
    val directory = File(context.cacheDir, "uploads").apply { mkdirs() }
    val file = File(directory, name)
    val input = (try {
        context.contentResolver.openInputStream(uri)
    } catch (e: FileNotFoundException) {
        null
    } catch (e: SecurityException) {
        null
    }) ?: return null
    input.use { source -> file.outputStream().use { source.copyTo(it) } }
    return Uri.fromFile(file)
}

/** Like [getFileLocalUrl], but keeps [uri] when its content can't be copied. */
fun resolveFileUri(context: Context, uri: Uri): Uri = getFileLocalUrl(context, uri) ?: uri

/** A content Uri of the app's FileProvider for the file behind the file Uri [fileUri]. */
fun toContentUri(context: Context, fileUri: Uri): Uri =
    FileProvider.getUriForFile(context, fileProviderAuthority(context), File(requireNotNull(fileUri.path)))

/**
 * A content Uri for the file behind [uri] that other apps may read once it is granted to them,
 * as the app's FileProvider hands it out.
 */
fun getUriWithPermissions(context: Context, uri: Uri): Uri = toContentUri(context, uri)
