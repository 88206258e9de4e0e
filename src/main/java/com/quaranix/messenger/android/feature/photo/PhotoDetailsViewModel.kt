/*
 * Builds share intents for attachments in coroutines and hands each one to the activity through a
 * live event. The coroutines run on the injected context combined with this model's own job.
 */
package com.quaranix.messenger.android.feature.photo

import android.content.Intent
import app.base.BaseViewModel
import app.core2.SingleLiveEvent
import app.sync2.TranslationsRepository
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.Attachment
import imageloader.ImageLoader
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PhotoDetailsViewModel(
   private val imageLoader: ImageLoader,
  private val coroutineCtx: CoroutineContext,
  translationsRepository: TranslationsRepository
) : BaseViewModel(translationsRepository), CoroutineScope {
  private val job: CompletableJob = Job()

  override val coroutineContext: CoroutineContext
    get() = coroutineCtx + job

  /**
   * postValue is used because the launched coroutine runs on the injected context, which is not
   * required to be the main thread.
   */
  val imageCache = SingleLiveEvent<Intent>()

  val errorMessage = resourceText(R.string.shared_something_went_wrong)
  val loadingMessage = resourceText(R.string.images_still_loading)

  fun shareAttachment(attachment: Attachment) {
    launch {
      imageCache.postValue(imageLoader.createShareIntent(attachment))
    }
  }

  override fun onCleared() {
    // Cancelling the job stops any unfinished share build from posting after the model is cleared.
    job.cancel()
    super.onCleared()
  }

}
