package app.image.uri

import android.content.ContentResolver
import android.net.Uri

/**
 * Checks whether a [Uri] points to a local file ([mode] 1) or to an Android resource (any other [mode]).
 * Asset URIs (`file:///android_asset/...`) are not treated as local files.
 */
internal class ResourceUriMatcher(
    val mode: Int
) : UriCheck {

    override fun matches(uri: Uri): Boolean {
        return when (mode) {
            // A scheme-less URI counts as a file only with an absolute path that has at least one
            // segment; file URIs under android_asset are excluded.
            1 -> (uri.scheme == null ||
                uri.scheme == ContentResolver.SCHEME_FILE) &&
                uri.path.orEmpty().startsWith('/') &&
                uri.pathSegments.firstOrNull() != null &&
                !(
                    uri.scheme == ContentResolver.SCHEME_FILE &&
                        uri.pathSegments.firstOrNull() == "android_asset"
                    )

            else ->
                uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE &&
                    !uri.authority.isNullOrBlank() &&
                    uri.pathSegments.size == 2
        }
    }

}
