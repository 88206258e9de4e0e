/*
 * Loads the settings URL inside an iframe on a small HTML page in a WebView, using https plus the
 * session domain as the base URL. A positive settings height is used twice: as the iframe's height
 * attribute and as the WebView's layout height. Without one, the WebView goes back to the height
 * from the inflated layout, which is read when the holder is built. The URL is HTML-encoded before
 * it goes into the src attribute.
 */
package app.widget.holder

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.WebSettings
import app.widgets.WidgetViewHolder
import app.widgets2.ArticleResult
import app.json.SessionStore
import app.ui.binding.WidgetPluginItemBinding
import app.util.pixel
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.IFrameWidgetSettings
import kotlin.text.trimIndent

class IFrameWidgetViewHolder(binding: WidgetPluginItemBinding,
                             private val sharedPrefsStorage: SessionStore) : WidgetViewHolder<WidgetPluginItemBinding>(binding) {

    /**
     * This is read in the constructor, before any bind resizes the view. It lets widgets with no
     * height restore the layout's own height after a reused holder had been given an explicit one.
     */
    private val defaultWebViewHeight = binding.webView.layoutParams.height

    @SuppressLint("SetJavaScriptEnabled")
    override fun bind(widget: ArticleResult, position: Int) {

        binding.webView.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            databaseEnabled = true
            allowFileAccess = true
            loadWithOverviewMode = true
            useWideViewPort = true
            setSupportZoom(true)
            builtInZoomControls = false
            userAgentString = sharedPrefsStorage.userAgent

            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        }

        val settings = (widget.settings as IFrameWidgetSettings)
        // Encoding turns characters such as an ampersand into entities like &amp;. This keeps
        // quotes from closing the src attribute, and the HTML parser decodes them back for the
        // iframe.
        val src = TextUtils.htmlEncode(settings.url ?: "")
        val baseUrl = "https://${sharedPrefsStorage.getDomain()}"
        val data = """
      <html>
          <head>
              <meta name="viewport" content="width=device-width" />
          </head>
      
          <style>
              .container {
                  overflow: hidden;
                  height:0;
              }
              .container iframe {
                  position: absolute;
                  top: 0;
                  left: 0;
                  border: 0;
                  width: 100%;
              }
          </style>
      
          <body class="container">
              <iframe id="plugin-iframe" ${if ((settings.height ?: 0) > 0) "height=\"${settings.height ?: 0}px\"" else ""} src="${src}"></iframe>
          </body>
      </html>

      """.trimIndent()

        binding.webView.loadDataWithBaseURL(baseUrl, data, null, null, null)

        val layoutParams = binding.webView.layoutParams as ViewGroup.LayoutParams
        // A height of 300 gives the iframe height="300px" and the WebView 300.pixel. A null, zero
        // or negative height adds no attribute and uses the saved default.
        if ((settings.height ?: 0) > 0) {
            layoutParams.height = (settings.height ?: 0).pixel
        } else {
            layoutParams.height = defaultWebViewHeight
        }
        // Assigning the params back makes the WebView request a new layout with the changed
        // height.
        binding.webView.layoutParams = layoutParams
    }
}
