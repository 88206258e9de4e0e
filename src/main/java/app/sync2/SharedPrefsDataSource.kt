package app.sync2

import app.json.SessionStore
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.LanguagesResponse
import com.quaranix.messenger.android.io.model.send.UserLanguageRequest
import retrofit2.Response

/** The settings calls of the signed-in user: the languages to choose from and the chosen one. */
class SharedPrefsDataSource(
    val api: CoyoApiInterface,
    private val sharedPrefsStorage: SessionStore,
) {
    suspend fun loadLanguages(): Response<List<LanguagesResponse>> = api.getLanguages()

    /** Makes [languageCode] the current user's language on the server. */
    suspend fun updateLanguage(languageCode: String): Response<Any> =
        api.updateUsersLanguage(sharedPrefsStorage.getUserId(), UserLanguageRequest(languageCode))
}
