package app.widget.holder

import android.net.Uri
import android.webkit.WebMessage
import android.webkit.WebView
import com.quaranix.messenger.android.io.model.receive.InitPluginResponse
import retrofit2.Response

/**
 * Posts the token of a successful plugin init to the plugin page, which hands it on to the
 * iframe of [origin] (the page's script reads "token" and "origin" from the message).
 */
fun WebView.webViewHelper(response: Response<InitPluginResponse>, origin: String) {
    val token = response.body()?.token
    val json = "{\n  \"token\": \"$token\",\n  \"origin\": \"$origin\"\n}"
    // "*" lets the page receive the message whatever its own origin is.
    postWebMessage(WebMessage(json), Uri.parse("*"))
}
