/*
 * Supplies the channel attachments screen with its attachment list and translated title and
 * empty-state text. The list is loaded from the repository for the channel id kept in the saved
 * state.
 */
package com.quaranix.messenger.android.feature.channel.media

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import app.base.BaseViewModel
import com.quaranix.bito.engage.android.R
import javax.inject.Inject
import app.sync2.ApiRepository
import app.sync2.TranslationsRepository

class ChannelAttachmentsViewModel @Inject constructor(
    val attachmentRepository: ApiRepository,
    translationsRepository: TranslationsRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(translationsRepository) {

  // Reloads the attachments whenever the channel id changes.
  val attachments = MutableLiveData<String>().apply {
    // Read once at construction. With no saved "channelId" the lookup falls back to an empty
    // string, and that is still passed to the repository.
    value = savedStateHandle.get<String>("channelId") ?: ""
  }.switchMap { channelId -> attachmentRepository.attachments(channelId) }

  val title = translate(R.string.messaging_channel_media)
  val emptyStateText = translate(R.string.messaging_channel_no_media)

}
