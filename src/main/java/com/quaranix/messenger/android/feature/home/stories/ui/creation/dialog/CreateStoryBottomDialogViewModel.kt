/*
 * Holds the create-story dialog's UI state in one MutableStateFlow, which state and uiModelFlow
 * point at as well, so all three names read and write the same object.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation.dialog

import app.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import galsalia.CreateStoryBottomDialogUiModel
import app.sync2.TranslationsRepository

class CreateStoryBottomDialogViewModel(
    @JvmField val translationsRepository: TranslationsRepository
) : BaseViewModel(translationsRepository) {

    /**
     * Starts with all four fields empty; a value written through any of the three names is what
     * the other two return.
     */
    val mutableState = MutableStateFlow(
        CreateStoryBottomDialogUiModel(
            "",
            "",
            "",
            ""
        )
    )

    val state = mutableState

    /** The same state under the name the loading coroutine writes it by. */
    @JvmField
    val uiModelFlow = mutableState
}
