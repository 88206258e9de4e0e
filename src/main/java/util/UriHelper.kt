package util

import android.net.Uri
import java.net.URI

/** Turns the java.net.URI values that the share screen keeps into the android.net.Uri that content resolvers take. */
class UriHelper {
    fun toAndroidUri(uri: URI): Uri = Uri.parse(uri.toString())
}
