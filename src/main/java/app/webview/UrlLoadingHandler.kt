package app.webview

import android.net.Uri
import android.webkit.WebView
import app.base.DeepLinkRouter
import app.base.Navigator
import app.core2.OneShotGate
import app.json.SessionStore
import app.tasks.DebugLogger
import app.error.ErrorHandler
import java.net.URI
import java.util.regex.Pattern

class UrlLoadingHandler(
    private val sharedPrefsStorage: SessionStore,
    private val downloadUrlChecker: DownloadUrlMatcher,
    private val downloadListener: DownloadHandler,
    private val navigator: Navigator,
    private val urlNavigator: DeepLinkRouter,
    private val errorHandler: ErrorHandler
) {
    /**
     * The domain is read once, at construction. matches() must cover the whole URL, so a query
     * string or fragment fails the match.
     */
    private val profilePattern = Pattern.compile("https://${sharedPrefsStorage.domain}/profile/[a-zA-Z0-9\\-]+/(activity|info)")
    private val oneShotGuard = OneShotGate()

    /**
     * Returns true only when logged in and no exception was thrown. Otherwise the WebView loads
     * the URL itself.
     */
    fun shouldOverrideUrl(view: WebView?, url: String?, urlCallBack: (String) -> Unit): Boolean {
        if (view == null || url == null) {
            return false
        }
        var shouldOverride = false
        val urlLoadedFromBackend = isBackendUrl(url)

        try {
            if (sharedPrefsStorage.isLoggedIn) {
                if (urlLoadedFromBackend) {
                    if (DebugLogger.isBlogPostViewUrl(url, sharedPrefsStorage.domain)) {
                        urlCallBack.invoke(url)
                    } else if (downloadUrlChecker.isDownloadableUrl(url)) {
                        downloadListener.onDownloadStart(url, null, null, null, 0)
                    } else if (profilePattern.matcher(url).matches() && oneShotGuard.open.getAndSet(false)) {
                        try {
                            // "/profile/abc/info" splits into ["", "profile", "abc", "info"], so
                            // index 2 is the profile id.
                            URI.create(url).path.split('/').also { tokens ->
                                navigator.openContactProfileSafely(tokens[2])
                            }
                        } catch (e: Exception) {
                            errorHandler.report(e)
                        }
                    } else {
                        urlNavigator.handleUrl(url)
                    }
                } else if (url.startsWith("mailto:")) {
                    // Everything after the first colon is passed on, including any query part.
                    navigator.sendEmail(url.substringAfter(":"))
                } else {
                    urlNavigator.handleUrl(url)
                }
                shouldOverride = true
            }
        } catch (e: Exception) {
            errorHandler.report(e)
        }
        return shouldOverride
    }

    private fun isBackendUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        val scheme = uri.scheme ?: return false
        if (!scheme.equals("https", ignoreCase = true) && !scheme.equals("http", ignoreCase = true)) {
            return false
        }
        val host = uri.host ?: return false
        // An explicit port is kept, so a stored domain matches whether it was saved with or
        // without its port.
        val authority = if (uri.port != -1) "$host:${uri.port}" else host
        return authority.equals(sharedPrefsStorage.domain, ignoreCase = true) ||
            host.equals(sharedPrefsStorage.domain, ignoreCase = true)
    }
}
