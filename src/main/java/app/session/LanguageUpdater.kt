/*
 * Sends the language code to the settings repository; on success it posts true to three
 * invalidation live data, and any thrown exception goes to the error handler.
 */
package app.session

import com.quaranix.messenger.android.feature.settings.LanguageViewModel

class LanguageUpdater(private val viewModel: LanguageViewModel, private val languageCode: String) {
    suspend fun update() {
        try {
            val response = viewModel.settingsRepository.updateLanguage(languageCode)
            // An unsuccessful response posts nothing and reports nothing.
            if (response.isSuccessful) {
                viewModel.invalidationTracker.rawLiveData.postValue(true)
                viewModel.invalidationTracker.pagesLiveData.postValue(true)
                viewModel.invalidationTracker.communitiesLiveData.postValue(true)
            }
        } catch (e: Exception) {
            viewModel.errorHandler.report(e)
        }
    }
}
