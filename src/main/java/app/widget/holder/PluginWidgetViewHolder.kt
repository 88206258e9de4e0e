/*
 * Shows a plugin widget as an iframe inside a generated HTML host page in a WebView. It also
 * relays window messages between that page and the app. bind configures the WebView, derives the
 * iframe source and the set of accepted origins, and registers a JavaScript bridge under the name
 * "Android". It then loads the page and sizes the view. The page script forwards object messages
 * to the bridge and applies "setHeight" requests to the iframe. For each forwarded message whose
 * origin is accepted, the bridge launches initPlugin on an IO coroutine, which completes the
 * handshake on the main thread.
 */
package app.widget.holder

import android.annotation.SuppressLint
import android.webkit.WebSettings
import androidx.core.view.updateLayoutParams
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.PluginWidgetSettings
import com.squareup.moshi.Moshi
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.widgets.WidgetViewHolder
import app.webview.chooser.FileChooserClient
import app.json.SessionStore
import app.widgets2.PluginWidgetUiModel
import app.widgets2.ArticleResult
import app.core.StringUtils
import app.ui.binding.WidgetPluginItemBinding

class PluginWidgetViewHolder(binding: WidgetPluginItemBinding,
                             val sharedPrefsStorage: SessionStore,
                             val moshi: Moshi,
                             val coyoApiInterface: CoyoApiInterface,
                             val chromeClient: FileChooserClient
) : WidgetViewHolder<WidgetPluginItemBinding>(binding) {

    /**
     * Captured once at construction, before any bind changes it, so later binds without a positive
     * height can restore the layout's original height. It is null when the view has no layout
     * params.
     */
    private val defaultWebViewHeight: Int? = binding.webView.layoutParams?.height

    @SuppressLint("SetJavaScriptEnabled")
    override fun bind(widget: ArticleResult, bindingAdapterPosition: Int) {
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.domStorageEnabled = true
            settings.databaseEnabled = true
            settings.allowFileAccess = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.setSupportZoom(true)
            settings.builtInZoomControls = false
            // The user agent is replaced entirely by the session's slug.
            settings.userAgentString = sharedPrefsStorage.slug
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL

            // Set on every bind; initPlugin sets the same client again after a successful
            // response.
            webChromeClient = chromeClient
        }

        // Both casts are unchecked, so binding any other content or settings type throws
        // ClassCastException.
        val pluginWidget = widget.content as PluginWidgetUiModel
        val widgetSettingData = widget.settings as PluginWidgetSettings

        val srcId = StringUtils.replaceSrc(widgetSettingData.srcId, pluginWidget.entryPoint, "src")
        // Without configured origins, the iframe's own origin serves as base URL
        val origins = if (pluginWidget.origin.isEmpty()) setOf("https://" + URI(srcId).host) else pluginWidget.origin.toSet()
        val html: String

        // Origins are compared as exact strings, so scheme, host and port must match. Rejected
        // messages are ignored without logging. For accepted ones, the sender's origin is passed
        // as srcId and the first accepted origin as pageOrigin. first() cannot fail, because both
        // branches build a non-empty set.
        val messageBridge = PluginMessageBridge { iframeMessage, postMessageResponse, origin ->
            if (origin in origins) {
                // Each accepted message gets its own IO coroutine so the network call stays off
                // the main thread. Any exception is logged and dropped.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        initPlugin(this@PluginWidgetViewHolder, iframeMessage, postMessageResponse, widgetSettingData, origin, origins.first())
                    } catch (e: Exception) {
                        timber.log.Timber.w(e)
                    }
                }
            }
        }

        val context = binding.webView.context

        // Height is either a "width:height" ratio applied to the screen width or a plain pixel value
        val widgetHeight = pluginWidget.height?.let {
            // For example, "16:9" on a 1080 px wide screen gives 1080 / (16 / 9) = 607.5, and
            // "300" gives 300.0. With more than one colon, only the first and last parts count. A
            // non-numeric ratio throws, is logged and yields 0.0. A blank or non-numeric plain
            // value also yields 0.0.
            try {
                if (it.contains(":")) {
                    val parts = it.split(":")
                    val w = parts.first().toDouble()
                    val h = parts.last().toDouble()
                    context.resources.displayMetrics.widthPixels / (w / h)

                } else {
                    if (it.isNotEmpty()) {
                        it.toDoubleOrNull() ?: 0.0
                    } else {
                        0.0
                    }
                }
            } catch (e: Exception) {
                timber.log.Timber.w(e)
                0.0
            }

        } ?: 0.0

        // Holds the iframe's height attribute in px, for example height="607px". It is left empty
        // when the height is not positive, so the iframe keeps its default size.
        val iFrameWidth = if (widgetHeight.toInt() > 0) "height=\"${widgetHeight.toInt()}px\"" else ""

        // Registered before loading because an injected object only becomes visible to JavaScript
        // on the next page load; the page script calls Android.receiveMessage.
        binding.webView.addJavascriptInterface(messageBridge, "Android")
        // Object messages are forwarded together with their origin, and "setHeight" resizes the
        // iframe. Any other message is parsed as JSON and its token is posted into the iframe,
        // targeted at its origin field.
        html = """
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
              <script>
                  window.addEventListener("message", (message) => {
                      if (typeof message.data === "object") {
                          Android.receiveMessage(JSON.stringify(message.data), message.origin);
                          
                          if(message.data.sub === "setHeight"){
                             document.getElementById("plugin-iframe").height = message.data.height + 'px';
                          }
                      } else {
                          var obj = JSON.parse(message.data);
                          document.getElementById("plugin-iframe").contentWindow.postMessage(obj.token, obj.origin);
                      }
                  });
              </script>
              <iframe id="plugin-iframe" $iFrameWidth src="$srcId"></iframe>
          </body>
      </html>

      """.trimIndent()
        // The first origin becomes the host page's origin, which is what the iframe sees as its
        // parent's origin.
        binding.webView.loadDataWithBaseURL(origins.firstOrNull(), html, null, null, null)

        // A positive computed height wins. Otherwise the captured default is restored; if that is
        // null, the height is left as it was.
        binding.webView.updateLayoutParams {
            if (widgetHeight.toInt() > 0) {
                height = widgetHeight.toInt()
            } else {
                defaultWebViewHeight?.let { height = it }
            }
        }
    }

    companion object {
        const val STATE_DEFAULT = 0
    }
}
