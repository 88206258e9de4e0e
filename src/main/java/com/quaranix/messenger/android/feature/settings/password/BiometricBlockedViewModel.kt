package com.quaranix.messenger.android.feature.settings.password

import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel
import app.sync2.TranslationsRepository

class BiometricBlockedViewModel(
    translationsRepository: TranslationsRepository,
    savedStateHandle: SavedStateHandle

    ) : BaseViewModel(translationsRepository) {

    /**
     * Missing from the saved state means 0, which selects the generic message and button text.
     */
    val errorCode = savedStateHandle.get<Int>("biometric_error_code") ?: 0
}
