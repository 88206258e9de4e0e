package media

import android.os.Build

/**
 * Whether a preview format the server offers for an image (one entry of the capabilities list,
 * such as "webp" or "image/png") is one that the device's image decoder reads.
 */
fun String.isSupportedPreviewFormat(): Boolean {
    val format = substringAfterLast('/').lowercase()
    return when (format) {
        "jpg", "jpeg", "png", "webp", "gif", "bmp" -> true
        "heic", "heif" -> Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
        else -> false
    }
}
