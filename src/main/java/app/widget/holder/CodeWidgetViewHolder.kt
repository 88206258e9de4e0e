/*
 * Builds an HTML page from the CSS, HTML and JavaScript strings in the widget settings and loads
 * it into a WebView. The WebView settings, including the user agent from the session store, are
 * set again on every bind before loading. A null part becomes an empty string, so the page always
 * has its style, body and script sections.
 */
package app.widget.holder

import android.annotation.SuppressLint
import android.webkit.WebSettings
import app.widgets.WidgetViewHolder
import app.widgets2.ArticleResult
import app.json.SessionStore
import app.ui.binding.WidgetPluginItemBinding
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.CodeWidgetSettings
import kotlin.text.trimIndent

class CodeWidgetViewHolder(binding: WidgetPluginItemBinding,
                           private val sharedPrefsStorage: SessionStore) : WidgetViewHolder<WidgetPluginItemBinding>(binding) {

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

        val settings = (widget.settings as CodeWidgetSettings)

        val baseUrl = "https://${sharedPrefsStorage.getDomain()}"
        val data = """
      <html>
          <head>
              <meta name="viewport" content="width=device-width" />
              <link rel="stylesheet" href="styles.css">
              <link rel="stylesheet" href="https://fonts.googleapis.com/css?family=Source+Sans+Pro" type="text/css">
          </head>
      
          <style>
              ${settings.cssContent ?: ""}
          </style>
      
          <body>
              ${settings.htmlContent ?: ""}
          </body>
          
           <script>
              ${settings.jsContent ?: ""}
          </script>
      </html>

      """.trimIndent()
        // The null mime type makes the WebView treat the data as text/html.
        binding.webView.loadDataWithBaseURL(baseUrl, data, null, null, null)
    }
}
