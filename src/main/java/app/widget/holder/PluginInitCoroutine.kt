/*
 * Asks the backend to initialize a plugin through the view holder's API client, sending the iframe
 * message, the response's iss and jti, and the widget's settings data as a JSON body. On a
 * successful response it switches to the main thread and hands the response to the holder's
 * WebView.
 */
package app.widget.holder

import com.quaranix.messenger.android.feature.widgets.viewholders.PostMessageResponse
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.PluginWidgetSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun CoroutineScope.initPlugin(holder: PluginWidgetViewHolder, iframeMessage: String, postMessageResponse: PostMessageResponse, data: PluginWidgetSettings, srcId: String, pageOrigin: String) {
    holder.run {
        val apiResponse = coyoApiInterface.initPlugin(
            iframeMessage,
            postMessageResponse.iss ?: "",
            postMessageResponse.jti ?: "",
            moshi.adapter(Map::class.java).toJson(data.data)
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )

        // A failed response is dropped silently. WebView calls must run on the UI thread, while
        // the request runs on the caller's dispatcher, which is IO when launched from the bridge.
        if (apiResponse.isSuccessful) {
            withContext(Dispatchers.Main) {

                binding.webView.webChromeClient = chromeClient

                binding.webView.webViewHelper(apiResponse, srcId, pageOrigin)
            }

        }

    }
}
