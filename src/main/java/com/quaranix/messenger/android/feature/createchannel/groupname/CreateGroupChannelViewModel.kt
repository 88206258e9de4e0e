package com.quaranix.messenger.android.feature.createchannel.groupname

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.chat.Attachment2
import app.chat.Channel2
import app.chat.Contact
import app.error.ErrorHandler
import app.json.SessionStore
import app.repository.ChannelRepository
import channel.GroupImageUploader
import createchannel.CreateChannelMarker
import createchannel.CreateChannelState
import createchannel.Done
import data.GroupChannelCreator
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Creates a group channel from the group-name screen: the channel is created on the server,
 * stored, given its image when one was picked, and handed to the screen as [Done].
 */
class CreateGroupChannelViewModel(
    val errorHandler: ErrorHandler,
    private val channelRepository: ChannelRepository,
    private val groupChannelCreator: GroupChannelCreator,
    private val coroutineContext: CoroutineContext,
    private val groupImageUploader: GroupImageUploader,
    val sharedPrefsStorage: SessionStore,
    val savedStateHandle: SavedStateHandle
) : ViewModel() {

    val viewModelJob = SupervisorJob()

    private val scope = CoroutineScope(viewModelJob)

    /** IDLE while the request runs (the screen shows its progress dialog), then Done or CREATING. */
    val groupNameState = MutableLiveData<CreateChannelState>()

    fun createGroupChannel(name: String, contacts: List<Contact>, image: Attachment2?) {
        groupNameState.value = CreateChannelMarker.IDLE
        scope.launch {
            try {
                val channel = withContext(coroutineContext) {
                    val response = groupChannelCreator.createGroupChannel(name, contacts).blockingGet()
                    val stored = channelRepository.channelDaoWrapper.saveChannels(listOf(response))
                        .firstOrNull() as Channel2? ?: response.toChannel(sharedPrefsStorage.getUserId())
                    if (image != null) {
                        groupImageUploader.uploadImage(stored.id, image).blockingGet()
                    }
                    stored
                }
                groupNameState.postValue(Done(channel))
            } catch (e: Exception) {
                errorHandler.handle(e)
                // CREATING only closes the progress dialog, so the user can try again.
                groupNameState.postValue(CreateChannelMarker.CREATING)
            }
        }
    }

    override fun onCleared() {
        scope.cancel()
    }
}
