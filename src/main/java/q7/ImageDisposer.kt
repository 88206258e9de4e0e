/*
 * Top-level helpers used with Coil image loading and OkHttp headers, plus shared constants. A
 * view's request manager is created lazily and kept in a view tag, so later calls on the same view
 * reuse it. URL strings are cut down to a file extension before the MIME lookup.
 */
@file:JvmName("ImageDisposer")
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package q7

import android.graphics.Bitmap
import android.view.View
import android.webkit.MimeTypeMap
import coil.size.Dimension
import com.quaranix.bito.engage.android.R
import kotlin.NoWhenBranchMatchedException
import coil.request.ViewTargetRequestManager
import coil.size.Dimension.Pixels
import okhttp3.Headers.Companion.headersOf
import java.io.Closeable

fun Closeable.closeQuietly() {
    try {
        close()
    } catch (rethrown: RuntimeException) {
        throw rethrown
    } catch (_: Exception) {
    }
}

fun MimeTypeMap.getMimeType(url: String?): String? {
    if (url == null || url.isBlank()) {
        return null
    }
    // For "/img/photo.jpg?w=10#top" the fragment, query and path are removed in turn, leaving
    // "photo.jpg" and then "jpg". A name with no dot gives an empty extension.
    return getMimeTypeFromExtension(url.substringBeforeLast('#').substringBeforeLast('?').substringAfterLast('/').substringAfterLast('.', ""))
}

fun View.getRequestManager(): ViewTargetRequestManager {
    val existing = getTag(R.id.coil_request_manager) as? ViewTargetRequestManager
    if (existing != null) return existing

    // The tag is checked again under a lock on the view, so concurrent callers create and register
    // at most one manager per view.
    return synchronized(this) {
        (getTag(R.id.coil_request_manager) as? ViewTargetRequestManager) ?: ViewTargetRequestManager(this).also {
            addOnAttachStateChangeListener(it)
            setTag(R.id.coil_request_manager, it)
        }
    }
}

fun Dimension.resolveSize(scale: Int): Int {
    // A Pixels dimension returns its px value, whatever the scale.
    return when (this) {
        is Pixels -> px
        else -> when (scale) {
            // A non-Pixels target maps scale 1 to MIN_VALUE and 2 to MAX_VALUE. Scale 0 throws.
            0 -> throw NullPointerException()
            1 -> Int.MIN_VALUE
            2 -> Int.MAX_VALUE
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

@JvmField
val ALLOWED_CONFIGS = arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)

@JvmField
val HARDWARE_CONFIG = Bitmap.Config.HARDWARE

@JvmField
val EMPTY_VALUES = headersOf(*ArrayList<String>(20).toTypedArray())
