package app.image.uri

import android.net.Uri

/** Tells whether an image-loading component handles a [Uri]. */
interface UriCheck {
    fun matches(uri: Uri): Boolean
}
