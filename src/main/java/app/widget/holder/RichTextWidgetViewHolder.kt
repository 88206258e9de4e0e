/*
 * Renders a rich-text widget's HTML inside a WebView that the fragment configures with this holder
 * as its URL callback. The content is the translation when one is requested and present, otherwise
 * the original. Outside the web API context, img and video sources are rewritten toward the API
 * and given the access token. Theme colors are turned into CSS variables, and the page loads
 * against the session domain. URLs handed back through accept go to the deep-link router.
 */
package app.widget.holder

import android.annotation.SuppressLint
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.RTEWidgetSettings
import app.widgets2.ArticleResult
import app.widgets.WidgetViewHolder
import app.json.SessionStore
import app.core.StringUtils
import app.webview.BaseWebViewFragment as WebViewFragment
import app.base.DeepLinkRouter
import app.base.Navigator
import app.sync2.TranslationsRepository
import app.share.ShareHandler as IntentHandler
import imageloader.ImageLoader
import app.channel.contacts.TextCallback
import app.ui.binding.AdapterItemWidgetRteBinding

class RichTextWidgetViewHolder(
    binding: AdapterItemWidgetRteBinding,
    private val urlNavigator: DeepLinkRouter,
    navigator: Navigator,
    intentHandler: IntentHandler,
    imageLoader: ImageLoader,
    translationsRepository: TranslationsRepository,
    private val fragment: WebViewFragment,
    private val sharedPrefsStorage: SessionStore
) :
    WidgetViewHolder<AdapterItemWidgetRteBinding>(binding),
    TextCallback {

    @SuppressLint("SetJavaScriptEnabled")
    override fun bind(widget: ArticleResult, bindingAdapterPosition: Int) {
        // Passes this holder as the TextCallback, so URLs reported by that setup arrive in accept.
        fragment.configureWebView(binding.rteWebView, this)

        val data = widget.settings as RTEWidgetSettings

        // Color resources are read as strings and turned into CSS values by toCssColor below.
        val actionColor = binding.root.resources.getString(R.color.action_color)
        val textColor = binding.root.resources.getString(R.color.n600)
        val backgroundColor = binding.root.resources.getString(R.color.n35)

        // A null or empty translation falls back to the original content. If both are null, an
        // empty string is used.
        var htmlContent = if (data.isTranslationDisplayed) {
            data.contentTranslation.takeUnless { it.isNullOrEmpty() } ?: data.htmlContent
        } else {
            data.htmlContent
        } ?: ""

        // Outside the web API context, media URLs are pointed at the API and carry the access token
        try {
            if (!sharedPrefsStorage.isWebApiContext) {
                // Each match runs from the tag start up to the closing quote of its src. For
                // example, <img src="/web/files/1" matches including the final quote.
                val srcTagRegex = "<(?:img|video)\\s[^>]*src=\"(?<url>.[^\">]+?)\"".toRegex()
                val srcAttributeRegex = "src=\"(?<url>.[^\">]+?)\"".toRegex()
                val matches = srcTagRegex.findAll(htmlContent).map { it.value }.toList()
                var replacedContent = htmlContent
                matches.forEach {
                    // Every "/web" in the matched text becomes "/api", and the closing quote is
                    // dropped. For example, <img src="/web/files/1" becomes <img
                    // src="/api/files/1, which gets the access token via replaceSrc; the quote is
                    // then re-added.
                    val strippedUrl = it.replace("/web", "/api").substring(0, it.length - 1)
                    val urlSubstituted = StringUtils.replaceSrc(sharedPrefsStorage.accessToken, strippedUrl, "access_token") + "\""
                    // String.replace swaps every identical occurrence of the match, so repeated
                    // tags are rewritten together.
                    replacedContent = replacedContent.replace(it, urlSubstituted)
                }
                // Assigned only after all replacements, so an exception in the loop leaves the
                // original content in place.
                htmlContent = replacedContent
            }
        } catch (e: Exception) {

        }

        val actionColorCss = StringUtils.toCssColor(actionColor)
        val backgroundCss = StringUtils.toCssColor(backgroundColor)
        val textColorCss = StringUtils.toCssColor(textColor)

        // The relative styles.css resolves against the base URL passed when loading.
        val html = """<html>
    <head>
        <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no">
        <link rel="stylesheet" href="styles.css">
        <link rel="stylesheet" href="https://fonts.googleapis.com/css?family=Source+Sans+Pro" type="text/css">
    </head>
    <style>
        :root { --link-color: $actionColorCss; }
 a:visited { color: green !important; }        video { background-color: $backgroundCss; }
        body {line-height:1.5; background-color: white; font-family: Source Sans Pro; font-size: 1em; color: $textColorCss; }
 sub, sup {line-height:1.5}    </style>
    <div class="fr-view">$htmlContent</div>
    </body>
</html>"""

        // The https session domain becomes the base URL, so relative stylesheet and media paths
        // resolve against it.
        binding.rteWebView.loadDataWithBaseURL("https://${sharedPrefsStorage.domain}/", html, "text/html", "utf-8", null)
        binding.rteScrollView.isNestedScrollingEnabled = false
    }

    /**
     * Every URL is forwarded to the deep-link router unfiltered.
     */
    override fun accept(url: String) {
        urlNavigator.handleUrl(url)

    }
}
