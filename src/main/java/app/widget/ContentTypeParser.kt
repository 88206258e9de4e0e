package app.widget

import app.chat.ContentType

/** Reads a widget's key as its [ContentType]. */
object ContentTypeParser {
    /**
     * A key is its type's name in lower case without underscores ("blogarticle" is BLOG_ARTICLE);
     * an unknown key gives [ContentType.UNSUPPORTED].
     */
    @JvmStatic
    fun parse(key: String): ContentType =
        ContentType.values().firstOrNull { it.name.replace("_", "").lowercase() == key }
            ?: ContentType.UNSUPPORTED
}
