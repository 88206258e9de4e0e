/*
 * Rewrites URLs for the user's own domain into the form given by the base_url string resource,
 * using the domain from SessionStore. It then switches the path between /api/ and /web/ to match
 * the stored apiContext. URLs whose host is a different domain are returned unchanged.
 */
package app.core2

import android.content.Context
import com.quaranix.bito.engage.android.R
import app.json.SessionStore
import java.net.URL

class BaseUrlResolver (val context: Context, val sharedPrefsStorage: SessionStore) {
    fun resolveUrl(url: String): String? {
        var r: String? = url
        val domain = sharedPrefsStorage.getDomain()
        // A relative path such as "/files/1" makes the URL constructor throw, so it counts as
        // internal and gets rebuilt.
        val isExternal = try {
            URL(url).host != domain
        } catch (e: Exception) {
            false
        }

        // URLs on the own domain are rebuilt from the base URL template, with /api/ or /web/ matching the API context
        if (!isExternal) {
            val resolvedUrl = context.getString(R.string.base_url, sharedPrefsStorage.getDomain(),
                if (url.startsWith("http"))
                    url.replaceFirst("https?://".toRegex(), "").let { withoutScheme ->
                        withoutScheme.removeRange(0, withoutScheme.indexOf("/").takeIf { it >= 0 } ?: withoutScheme.length)
                    }.let {
                        if (!it.startsWith("/"))
                            "/$it"
                        else {
                            it
                        }
                    }
                else {
                    if (!url.startsWith("/"))
                        "/$url"
                    else {
                        url
                    }
                })

            val resourcePath = sharedPrefsStorage.apiContext
            // Every occurrence is swapped. With apiContext "web", ".../api/x" becomes ".../web/x".
            // Any other context turns "/web/" into "/api/".
            r = resolvedUrl?.let { u ->
                if ("/$resourcePath/" == "/web/") {
                    if (u.contains("/api/"))
                        u.replace("/api/", "/web/")
                    else {
                        u
                    }
                }
                else {
                    if (u.contains("/web/"))
                        u.replace("/web/", "/api/")
                    else {
                        u
                    }
                }
            }
        }
        return r
    }
}
