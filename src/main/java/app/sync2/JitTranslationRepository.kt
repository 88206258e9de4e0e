package app.sync2

import com.quaranix.messenger.android.io.model.receive.ActiveLanguages
import com.quaranix.messenger.android.io.model.receive.LanguageMapping
import com.quaranix.messenger.android.io.model.receive.TranslationResponse

/**
 * Just-in-time translation of posts, comments and stories into the user's content language, and
 * the language mappings of items that the backend already translated. The app's implementation
 * is [app.cache.widgets.TranslationRepositoryImpl].
 */
interface JitTranslationRepository {

    /** The languages the company has switched on; null when the request fails. */
    suspend fun fetchActiveLanguages(): ActiveLanguages?

    /** Language mappings of the items of [sourceLanguage] (a type name) by item id; empty on failure. */
    suspend fun fetchLanguageMapping(sourceLanguage: String, languages: List<String>): Map<String, LanguageMapping>

    /** Story translations as plain text by remote reference; empty on failure. */
    suspend fun fetchStoryLanguageMapping(languages: List<String>): Map<String, String>

    /** Translates a free text of the type given first (for example "HTML"); null on failure. */
    suspend fun translateText(text: String, targetLanguage: String): TranslationResponse?

    /** Translates the text of one item under a translation key; null on failure. */
    suspend fun translateWithContext(contentId: String, translationKey: String, translatableText: String): TranslationResponse?

    /** Language mappings by item id; empty when there are none or the request fails. */
    suspend fun getTranslations(typeName: String, ids: List<String>): Map<String, LanguageMapping> =
        fetchLanguageMapping(typeName, ids)

    /** Story translations as plain text by remote reference; empty on failure. */
    suspend fun getStoryTranslations(refs: List<String>): Map<String, String> =
        fetchStoryLanguageMapping(refs)

    /** Translates the text of one item of the given type; null when the request fails. */
    suspend fun translateItem(itemId: String, type: String, text: String): TranslationResponse? =
        translateWithContext(itemId, type, text)
}
