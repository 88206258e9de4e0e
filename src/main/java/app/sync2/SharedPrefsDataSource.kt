package app.sync2

import app.json.SessionStore
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.LanguagesResponse
import com.quaranix.messenger.android.io.model.send.UserLanguageRequest
import retrofit2.Response

/**
 * The settings calls of the signed-in user: the languages on offer and the user's own language.
 * The api is open to callers for the other calls they make with it, such as the magic-link token.
 */
class SharedPrefsDataSource(
    val api: CoyoApiInterface,
    private val sharedPrefsStorage: SessionStore
) {
    suspend fun loadLanguages(): Response<List<LanguagesResponse>> = api.getLanguages()

    /** Sets the signed-in user's language at the server. */
    suspend fun updateLanguage(languageCode: String): Response<Any> =
        api.updateUsersLanguage(sharedPrefsStorage.getUserId(), UserLanguageRequest(languageCode))
}
