package com.quaranix.messenger.android.feature.home.stories.ui.creation

import app.sync2.MessageFailure
import app.repository.MediaUploadFlow
import com.quaranix.bito.engage.android.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import logging.Logger

internal suspend fun uploadStory(model: CreateStoryViewModel, uri: String, mimeType: String, text: String) {
  // Any exception from the upload flow or collector ends the upload with the generic failure
  // message; only a cancellation of the calling scope is rethrown.
  try {
    // The upload runs on the loader's context, while collection stays on the caller's.
    flow { MediaUploadFlow(model.loader, uri, mimeType, text)(this) }
      .flowOn(model.loader.coroutineCtx)
      .collect(UploadStateCollector(model))
  } catch (ex: CancellationException) {
    throw ex
  } catch (ex: Exception) {
    val t = model.translationsRepository
    model.resultState.update { MessageFailure(t.getTextBlocking(R.string.stories_upload_failed), "") }
    Logger.error("Upload failed", ex)
  }
}
