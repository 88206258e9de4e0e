package app.core

import android.net.Uri
import java.net.URI

/** The same address as a java.net.URI, built from the Android URI's text. */
fun Uri.toJavaUri(): URI = URI(toString())
