package app.widget.holder

import android.webkit.JavascriptInterface
import com.quaranix.messenger.android.feature.widgets.viewholders.PostMessageResponse
import com.quaranix.messenger.android.feature.widgets.viewholders.PostMessageResponseJsonAdapter
import com.squareup.moshi.Moshi
import timber.log.Timber
import java.io.IOException

/**
 * The "Android" object a plugin widget's page calls with each message its iframe posts: the
 * message's JSON and the iframe's origin. A message that parses as a [PostMessageResponse] is
 * handed on with its raw JSON; any other message is dropped.
 */
class PluginMessageBridge(
    private val onMessage: (iframeMessage: String, postMessageResponse: PostMessageResponse, origin: String) -> Unit,
) {
    private val adapter = PostMessageResponseJsonAdapter(Moshi.Builder().build())

    @JavascriptInterface
    fun receiveMessage(data: String, origin: String) {
        val response = try {
            adapter.fromJson(data)
        } catch (e: IOException) {
            Timber.w(e)
            null
        } catch (e: RuntimeException) {
            // Moshi reports a missing or null required field as a JsonDataException.
            Timber.w(e)
            null
        } ?: return
        onMessage(data, response, origin)
    }
}
