/*
 * Builds the absolute URL used to load an image preview. Relative, blank or own-domain source URLs
 * are made into https URLs on the stored domain, and foreign URLs are kept. A "type" query
 * parameter is added, plus a "format" parameter chosen from the image's capability list.
 */
package app.core2

import android.net.Uri
import media.isSupportedPreviewFormat
import app.json.SessionStore
import app.sync.CapabilityStore

class PreviewUrlBuilder(
    val sharedPrefsStorage: SessionStore,
    val previewManager: CapabilityStore,
) {
    fun buildUrl(
        sourceUrl: String?,
        imageId: String? = null,
        type: String? = "L"
    ): String {
        // This is the first capability entry for the image that passes isSupportedPreviewFormat.
        // It is empty when there is no imageId or no entry matches.
        val previewAttribute = (if (imageId != null) {
            (previewManager.fetchCapabilities()[imageId] ?: emptyList())
                .firstOrNull { it.isSupportedPreviewFormat() }
        } else {
            ""
        }) ?: ""

        val url = if ((sourceUrl != null && sourceUrl.startsWith("/"))
            || (sourceUrl != null && sourceUrl.startsWith("https://" + sharedPrefsStorage.getDomain()))
            || (sourceUrl == null || sourceUrl.isBlank())) {
            if (sourceUrl != null && sourceUrl.startsWith("https://" + sharedPrefsStorage.getDomain())) {
                sourceUrl
            } else {
                "https://" + sharedPrefsStorage.getDomain() + (sourceUrl ?: "")
            }
        } else {
            sourceUrl
        }

        val urlPreviewBuilder = Uri.parse(url).buildUpon()
        // type defaults to "L". Passing null leaves the parameter out.
        if (type != null) {
            urlPreviewBuilder.appendQueryParameter("type", type)
        }
        if (previewAttribute.isNotBlank()) {
            urlPreviewBuilder.appendQueryParameter("format", previewAttribute)
        }
        return urlPreviewBuilder
            .build()
            .toString()
    }
}
