package app.core2

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import java.net.URI
import kotlin.math.roundToInt

val Int.dp: Int get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()

fun Int.dp(): Int = dp

val Int.toPx: Int get() = dp

fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).roundToInt()

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setGone(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

/** The values of this LiveData once they have stood for the given time; quicker ones are dropped. */
fun <T> LiveData<T>.debounce(millis: Long): LiveData<T> {
    val result = MediatorLiveData<T>()
    val handler = Handler(Looper.getMainLooper())
    var pending: Runnable? = null
    result.addSource(this) { value ->
        pending?.let { handler.removeCallbacks(it) }
        val post = Runnable { result.value = value }
        pending = post
        handler.postDelayed(post, millis)
    }
    return result
}

fun Uri.toUri(): URI = URI(toString())

fun Uri.getFileName(): String? = lastPathSegment?.substringAfterLast('/')

/** The date of these epoch milliseconds in the device's medium date format. */
fun Long.formatAsDate(): String = JsonMapParser.formatDate(this)

/**
 * This image URL ready to load: a protocol-relative URL ("//host/path"), as some embeds give for
 * thumbnails, gets https; any other URL is returned as it is.
 */
fun String.imageUrl(): String = if (startsWith("//")) "https:$this" else this
