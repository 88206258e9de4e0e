/*
 * Finishes the creation activity each time the view model emits a close event.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation

private suspend fun CreateStoryActivity.observeCreateStoryEvents() {
  viewModel.closeEvents.collect { finish() }
}
