package app.core2

/**
 * Resolves a stored link against the session domain: a url with a scheme stays as it is, a
 * path gets https://<domain> before it. A null or blank url gives null.
 */
fun resolveUrl(url: String?, domain: String?): String? {
    val link = url?.trim()
    if (link.isNullOrEmpty()) return null
    if (link.contains("://") || domain.isNullOrEmpty()) return link
    if (link.startsWith("//")) return "https:$link"
    return "https://$domain" + if (link.startsWith("/")) link else "/$link"
}
