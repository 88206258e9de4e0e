package app.sync2

import app.json.SessionStore
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.LanguageMapping
import com.quaranix.messenger.android.io.model.receive.TranslationResponse
import com.quaranix.messenger.android.io.model.send.TranslateRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Just-in-time translation of posts, comments and stories into the user's content language, and
 * the language mappings of items that the backend already translated.
 */
class JitTranslationRepository(
    private val sharedPrefsStorage: SessionStore,
    private val coyoApi: CoyoApiInterface,
) {
    private val targetLanguage: String
        get() = sharedPrefsStorage.contentLanguage

    /** Translates the text of one item; null when the request fails. */
    suspend fun translateItem(itemId: String, type: String, text: String): TranslationResponse? {
        val response = coyoApi.translate(itemId, type, TranslateRequest(targetLanguage, text))
        return if (response.isSuccessful) response.body() else null
    }

    /** [translateItem] on the IO dispatcher, for callers on the main thread. */
    suspend fun translateWithContext(itemId: String, type: String, text: String): TranslationResponse? =
        withContext(Dispatchers.IO) { translateItem(itemId, type, text) }

    /** Translates a free text of the given text type (for example "HTML"); null on failure. */
    suspend fun translateText(textType: String, text: String): TranslationResponse? {
        val response = coyoApi.translate(TranslateRequest(targetLanguage, text, textType))
        return if (response.isSuccessful) response.body() else null
    }

    /** Language mappings by item id; null when the request fails. */
    suspend fun fetchLanguageMapping(typeName: String, ids: List<String>): Map<String, LanguageMapping>? {
        if (ids.isEmpty()) return emptyMap()
        val response = coyoApi.getLanguagesMapping(typeName, ids)
        return if (response.isSuccessful) response.body() else null
    }

    /** Language mappings by item id; empty when there are none or the request fails. */
    suspend fun getTranslations(typeName: String, ids: List<String>): Map<String, LanguageMapping> =
        fetchLanguageMapping(typeName, ids).orEmpty()

    /** Story translations as plain text by remote reference; empty on failure. */
    suspend fun getStoryTranslations(refs: List<String>): Map<String, String> {
        if (refs.isEmpty()) return emptyMap()
        val response = coyoApi.getStoryLanguagesMapping(refs)
        return if (response.isSuccessful) response.body().orEmpty() else emptyMap()
    }
}
