package com.quaranix.messenger.android.feature.channel

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import org.robolectric.Robolectric
import java.io.File

/**
 * What the device's file picker hands back: a content uri of a document, whose provider tells its
 * name, size and type and opens it. [pick] writes a file and returns its uri.
 */
class PickedFiles : ContentProvider() {
    override fun onCreate() = true

    private fun file(uri: Uri) = File(uri.path!!)

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(file(uri).name, file(uri).length())) }

    override fun getType(uri: Uri) = types[file(uri).extension]

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0

    companion object {
        private const val AUTHORITY = "picked.files"
        private val types = mapOf("txt" to "text/plain", "png" to "image/png", "m4a" to "audio/mp4")

        /** A document named [name] holding [bytes], as the picker hands it to the app. */
        fun pick(name: String, bytes: ByteArray): Uri {
            Robolectric.setupContentProvider(PickedFiles::class.java, AUTHORITY)
            val file = File(kotlin.io.path.createTempDirectory("picked").toFile(), name).apply { writeBytes(bytes) }
            return Uri.parse("content://$AUTHORITY${file.path}")
        }
    }
}
