package app.sync2

import android.content.res.Resources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import locales.ConfigurationLocales
import locales.LocaleListWrapper
import locales.PlatformLocaleList
import timber.log.Timber
import app.chat.TranslationEntry

class TranslationLoader(
    private val resources: Resources,
    private val repository: TranslationRepository,
    private val onComplete: () -> Unit
) {
    suspend operator fun invoke() {
        try {
            try {
                val locale = LocaleListWrapper(PlatformLocaleList(ConfigurationLocales.getLocales(resources.configuration)))
                // Only the first locale is used; any part after an underscore is dropped, and "de"
                // is used when there is no locale.
                val lang = locale[0]?.language?.let {
                    it.split("_").first()
                } ?: "de"
                val response = repository.coyoApi.getCustomTranslations(lang, "de")
                if (response.isSuccessful()) {
                    // Keys and values must be strings, or the cast throws and is only logged.
                    val entries = (response.body() as Map<*, *>?)?.entries?.map {
                        TranslationEntry(it.key as String, it.value as String)
                    } ?: emptyList()
                    // An empty or missing body inserts an empty list.
                    repository.translationsDao.insertAll(entries)
                }
            } catch (e: java.lang.Exception) {
                Timber.d(e)
            }
        } finally {
            // onComplete always runs on the main thread, even after a failure.
            withContext(Dispatchers.Main) {
                onComplete()
            }
        }
    }
}
