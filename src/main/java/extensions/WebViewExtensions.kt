package extensions

import android.webkit.WebView
import android.webkit.WebViewClient
import app.attachments.ViewUtils

/** View.VISIBLE for true, View.GONE for false. */
fun Boolean.toVisibility(): Int = ViewUtils.toVisibility(this)

/**
 * Pages and the links in them open inside this web view rather than in a browser; the caller sets
 * the web settings it needs.
 */
fun WebView.configureWebView() {
    webViewClient = WebViewClient()
}
