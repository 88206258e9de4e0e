package galsalia

import androidx.lifecycle.viewModelScope
import com.quaranix.messenger.android.feature.home.stories.ui.creation.dialog.CreateStoryBottomDialogViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fills the create-story dialog's texts with their translations, off the main thread since the
 * translations are read blocking.
 */
fun CreateStoryBottomDialogViewModel.loadUi() {
    @Suppress("UNCHECKED_CAST")
    viewModelScope.launch(Dispatchers.IO, block = CreateStoryBottomDialogLoadUiModel(this, null) as suspend CoroutineScope.() -> Unit)
}
