package app.widget.holder

import android.net.Uri
import android.webkit.WebMessage
import android.webkit.WebView
import com.quaranix.messenger.android.io.model.receive.InitPluginResponse
import retrofit2.Response

/**
 * Posts the token of a successful plugin init to the plugin page, which hands it on to the
 * iframe of [origin] (the page's script reads "token" and "origin" from the message).
 * [pageOrigin] is the origin the plugin page was loaded with.
 */
fun WebView.webViewHelper(response: Response<InitPluginResponse>, origin: String, pageOrigin: String) {
    val token = response.body()?.token
    val json = "{\n  \"token\": \"$token\",\n  \"origin\": \"$origin\"\n}"
    // Only the plugin page receives it: a page of another origin the web view has gone to gets nothing.
    postWebMessage(WebMessage(json), Uri.parse(pageOrigin))
}
