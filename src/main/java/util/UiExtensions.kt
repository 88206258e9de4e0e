package util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Patterns
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.core2.JsonMapParser
import kotlinx.coroutines.delay
import retrofit2.Response
import java.io.IOException
import kotlin.math.roundToInt

/** Shows the text as a short toast. */
fun showToast(context: Context, resId: Int) {
    Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
}

/** Shows the text as a short toast from this context. */
@JvmName("showToastFrom")
fun Context.showToast(resId: Int) = showToast(this, resId)

/** Shows the given text as a short toast from this context. */
fun Context.showToast(text: CharSequence) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

fun toPx(dp: Int): Int = JsonMapParser.dpToPx(dp)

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

/** The body of a response, null when it has none. */
val <T> Response<T>.body: T? get() = body()

/** Runs the block up to the given number of times until it does not throw. */
suspend fun <T> retry(times: Int, block: suspend () -> T): T {
    repeat(times - 1) {
        try {
            return block()
        } catch (e: IOException) {
            // tried again below
        }
    }
    return block()
}

/** Retries a network call that fails with an IOException, waiting a little longer each time. */
suspend fun <T> retryIO(times: Int = 3, initialDelayMillis: Long = 500L, block: suspend () -> T): T {
    var wait = initialDelayMillis
    repeat(times - 1) {
        try {
            return block()
        } catch (e: IOException) {
            delay(wait)
            wait *= 2
        }
    }
    return block()
}

fun Boolean?.orFalse(): Boolean = this == true

fun Context.openInBrowser(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

fun String.isValidUrl(): Boolean = Patterns.WEB_URL.matcher(this).matches()

/** The activity behind the context, unwrapping context wrappers; null if there is none. */
fun findActivity(context: Context?): Activity? {
    var current = context
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}

fun View.fadeIn(duration: Long) {
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(duration).start()
}

fun View.fadeOut(duration: Long) {
    animate().alpha(0f).setDuration(duration).withEndAction { visibility = View.GONE }.start()
}

fun String.ellipsize(max: Int, atWord: Boolean, spaceBefore: Boolean): String =
    JsonMapParser.ellipsize(this, max, atWord, spaceBefore)

/** This LiveData as its read-only type, so holders can hand it out without letting others set it. */
fun <T> MutableLiveData<T>.asImmutable(): LiveData<T> = this
