/*
 * Loads the language list, flags the entry matching the stored content language, sets each entry's
 * translated label and posts the result for observers.
 */
package app.session

import com.quaranix.messenger.android.feature.settings.LanguageViewModel

class LanguageListLoader(private val viewModel: LanguageViewModel) {
    suspend fun load() {
        val response = viewModel.settingsRepository.loadLanguages().body()
        response?.forEach {
            it.selected = it.language == viewModel.sharedPrefsStorage.getContentLanguage()
            it.displayedLanguageText = viewModel.translationRepository.translate(
                "language_${it.language.lowercase()}"
            )
        }
        // A null body is posted as null.
        viewModel.loadingState.postValue(response)
    }
}
