package app.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import retrofit2.HttpException
import retrofit2.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException
import kotlin.math.roundToInt

/** Runs the block again after an IOException, up to the given number of tries. */
suspend fun <T> withRetry(times: Int = 3, block: suspend () -> T): T {
    repeat(times - 1) {
        try {
            return block()
        } catch (e: IOException) {
            // tried again below
        }
    }
    return block()
}

suspend fun <T> retry(times: Int = 3, block: suspend () -> T): T = withRetry(times, block)

/** The body of a successful response; an unsuccessful one throws an HttpException. */
fun <T> Response<T>.getBodyOrError(): T? {
    if (!isSuccessful) throw HttpException(this)
    return body()
}

/** The body as the given type, null when there is none or it is of another type. */
inline fun <reified T> Response<*>.fromJson(): T? = body() as? T

fun View.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).roundToInt()

fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()

val Int.px: Int get() = dpToPx()

val Int.pixel: Int get() = dpToPx()

/** Whether the soft keyboard covers more than 15% of the window. */
fun Activity.isKeyboardOpen(): Boolean {
    val root = window.decorView
    val visible = Rect()
    root.getWindowVisibleDisplayFrame(visible)
    val height = root.rootView.height
    return height - visible.bottom > height * 0.15
}

fun Context.copyText(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
}

/**
 * The failed response a repository call returns when the request threw instead of answering:
 * status 500 with an empty body, so callers check isSuccessful as for any server failure.
 */
fun <T> errorResponse(): Response<T> =
        Response.error(500, ByteArray(0).toResponseBody(null))
