package app.chat

/**
 * A row of custom_translations: the domain's own text that replaces the app's string whose
 * resource key is id.
 */
data class TranslationEntry(
    @JvmField val id: String,
    @JvmField val customTranslation: String?
) {
    /** The key and text under the names the string lookups read. */
    @JvmField val key: String = id
    @JvmField val value: String? = customTranslation
}
