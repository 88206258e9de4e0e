/*
 * Fetches custom translations for the language of the device's first locale and stores them as
 * TranslationEntry rows through translationsDao. Any exception is only logged, and
 * customTranslationUpdatesCallBack runs on the main thread in every case.
 */
package app.sync2

import android.content.res.Resources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.core.os.ConfigurationCompat
import timber.log.Timber
import app.chat.TranslationEntry

class TranslationLoader(
    private val resources: Resources,
    private val translationRepository: TranslationRepository,
    private val customTranslationUpdatesCallBack: () -> Unit
) {
    suspend operator fun invoke() {
        try {
            try {
                val locale = ConfigurationCompat.getLocales(resources.configuration)
                // Only the part before the first underscore is kept, and "de" is used when there
                // is no locale.
                val lang = locale[0]?.language?.let {
                    it.split("_").first()
                } ?: "de"
                val response = translationRepository.coyoApi.getCustomTranslations(lang, "de")
                if (response.isSuccessful()) {
                    // A null body gives an empty list, which is still inserted. Any key or value
                    // that is not a String throws a ClassCastException, which is logged below.
                    val entries = (response.body() as Map<*, *>?)?.entries?.map {
                        TranslationEntry(it.key as String, it.value as String)
                    } ?: emptyList()
                    translationRepository.translationsDao.insertAll(entries)
                }
            } catch (e: java.lang.Exception) {
                Timber.d(e)
            }
        } finally {
            // customTranslationUpdatesCallBack always runs on the main thread, even after a failure.
            withContext(Dispatchers.Main) {
                customTranslationUpdatesCallBack()
            }
        }
    }
}
