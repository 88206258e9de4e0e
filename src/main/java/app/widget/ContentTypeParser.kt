package app.widget

import app.chat.ContentType

/** Reads a widget's key as its [ContentType]. */
object ContentTypeParser {
    /** An unknown key gives [ContentType.UNSUPPORTED]. */
    @JvmStatic
    fun parse(key: String): ContentType =
        ContentType.values().firstOrNull { it.key == key } ?: ContentType.UNSUPPORTED
}
