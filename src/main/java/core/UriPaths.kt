package core

import android.net.Uri

/**
 * The path of a file:// URI (or of one without a scheme); any other URI, such as a content:// one
 * from the picker, is handed on whole as its string, which the uploader resolves.
 */
fun Uri.toFilePath(): String =
    if (scheme == null || scheme == "file") path ?: toString() else toString()
