package com.quaranix.messenger.android.feature.home.stories.ui.creation

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

/**
 * The effect that follows the draft's headline-focus flag: when it is set the headline field
 * (the one [focusRequester] is attached to) takes the focus, otherwise it gives it up. Written in
 * Kotlin in place of FocusRequestLambda.java (left beside it), which holds Compose's focus-node
 * search inlined under internal names.
 */
class FocusRequestLambda(
    private val focusRequester: FocusRequester,
    private val uiState: State<CreateStoryState>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (uiState.value.setHeadlineFocus) {
            focusRequester.requestFocus()
        } else {
            focusRequester.freeFocus()
        }
    }
}
