/*
 * Implements JitTranslationRepository over the API interface, with one suspend call per method.
 * Each method returns the body of a successful response, or null or an empty map otherwise, so
 * non-successful responses never surface as values. The translation calls read the content
 * language from the session store and pass it as the first TranslateRequest argument.
 */
package app.cache.widgets

import app.json.SessionStore
import app.sync2.JitTranslationRepository
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.ActiveLanguages
import com.quaranix.messenger.android.io.model.receive.LanguageMapping
import com.quaranix.messenger.android.io.model.receive.TranslationResponse
import com.quaranix.messenger.android.io.model.send.TranslateRequest

class TranslationRepositoryImpl(
    private val coyoApiInterface: CoyoApiInterface,
    private val sharedPrefsStorage: SessionStore,
) : JitTranslationRepository {
    override suspend fun fetchActiveLanguages(): ActiveLanguages? {
        val response = coyoApiInterface.getActiveLanguages()
        // A successful response with no body also yields null, so null alone does not tell failure
        // apart from an empty reply.
        return if (response.isSuccessful) response.body() else null
    }

    override suspend fun fetchLanguageMapping(
        sourceLanguage: String,
        languages: List<String>,
    ): Map<String, LanguageMapping> {
        val response = coyoApiInterface.getLanguagesMapping(sourceLanguage, languages)
        // orEmpty turns a null body on success into an empty map, matching the failure result.
        return if (response.isSuccessful) response.body().orEmpty() else emptyMap()
    }

    override suspend fun fetchStoryLanguageMapping(languages: List<String>): Map<String, String> {
        val response = coyoApiInterface.getStoryLanguagesMapping(languages)
        return if (response.isSuccessful) response.body().orEmpty() else emptyMap()
    }

    override suspend fun translateText(
        text: String,
        targetLanguage: String,
    ): TranslationResponse? {
        // Read on every call, so a changed content language applies to the next translation
        // without rebuilding the repository.
        val language = sharedPrefsStorage.contentLanguage
        val response = coyoApiInterface.translate(TranslateRequest(language, targetLanguage, text))
        return if (response.isSuccessful) response.body() else null
    }

    override suspend fun translateWithContext(
        contentId: String,
        translationKey: String,
        translatableText: String,
    ): TranslationResponse? {
        val language = sharedPrefsStorage.contentLanguage
        // Uses the two-argument TranslateRequest; the target is not passed here and is left to the
        // contentId/translationKey endpoint.
        val response = coyoApiInterface.translate(contentId, translationKey, TranslateRequest(language, translatableText))
        return if (response.isSuccessful) response.body() else null
    }
}
