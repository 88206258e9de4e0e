package webview

import android.content.Context
import app.core.StringUtils
import com.quaranix.bito.engage.android.R

/**
 * The HTML that the app's web views show for text or HTML content: the content in a "fr-view"
 * block, styled with the app's link, video background and text colours, the same page that the
 * terms screen builds for its text.
 */
class WebViewUtils {
    companion object {
        /** With a baseUrl, relative links and images in the content resolve against it. */
        @JvmStatic
        fun getThemedHtmlForWebView(context: Context, content: String, baseUrl: String?): String {
            val resources = context.resources
            val linkColor = StringUtils.toCssColor(resources.getString(R.color.action_color))
            val videoBackground = StringUtils.toCssColor(resources.getString(R.color.n35))
            val textColor = StringUtils.toCssColor(resources.getString(R.color.n600))
            val base = if (baseUrl != null) "        <base href=\"$baseUrl\">\n" else ""
            return "<html>\n    <head>\n        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">\n" +
                base +
                "        <link rel=\"stylesheet\" href=\"styles.css\">\n" +
                "        <link rel=\"stylesheet\" href=\"https://fonts.googleapis.com/css?family=Source+Sans+Pro\" type=\"text/css\">\n" +
                "    </head>\n    <style>\n        :root { --link-color: $linkColor; }\n" +
                " a:visited { color: green !important; }        video { background-color: $videoBackground; }\n" +
                "        body  { background-color: white; font-family: Source Sans Pro; font-size: 1em; color: $textColor; }\n" +
                "    </style>\n    <body>\n    <div class=\"fr-view\">$content</div>\n    </body>\n</html>"
        }
    }
}
