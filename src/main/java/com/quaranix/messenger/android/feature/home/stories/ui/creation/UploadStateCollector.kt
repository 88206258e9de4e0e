/*
 * Turns upload results into view-model state. A success stores the returned media URL and shows a
 * translated done message for 2.5 seconds before clearing it. An empty failure shows the uploading
 * text, and a message failure shows the generic upload-failed text.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation

import app.sync2.EmptyFailure
import app.sync2.MessageFailure
import app.sync2.Result
import app.sync2.ValueSuccess
import com.quaranix.bito.engage.android.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class UploadStateCollector(val model: CreateStoryViewModel) : FlowCollector<Result<String>> {
  override suspend fun emit(value: Result<String>) {
    handleState(value)
  }
  
  suspend fun handleState(result: Result<String>) {
    val translations = model.translationsRepository
    when (result) {
      is ValueSuccess -> {
        model.state.update { it.copy(mediaStorageUrl = result.value as String) }
        model.resultState.update {
          ValueSuccess(translations.getTextBlocking(R.string.stories_creation_done))
        }
        // The delay suspends emit, so the upstream flow waits until the message is cleared.
        delay(2500L)
        model.resultState.update { null }
      }
      is EmptyFailure -> {
        model.resultState.update {
          EmptyFailure(translations.getTextBlocking(R.string.stories_creation_uploading))
        }
      }
      is MessageFailure -> {
        // The upstream failure message is dropped; only the translated text reaches resultState.
        model.resultState.update {
          MessageFailure(translations.getTextBlocking(R.string.stories_upload_failed), "")
        }
      }
      else -> { /* ignore */ }
    }
  }
}
