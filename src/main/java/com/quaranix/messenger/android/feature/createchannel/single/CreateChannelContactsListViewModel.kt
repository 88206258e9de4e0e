package com.quaranix.messenger.android.feature.createchannel.single

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.chat.Contact
import app.contacts.ChannelCreated
import app.contacts.ChannelNotCreated
import app.contacts.CreateChannelEvent
import app.contacts.CreatingChannel
import app.error.ErrorHandler
import app.json.SessionStore
import app.repository.ChannelRepository
import io.reactivex.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Opens a direct channel with the contact picked on the create-channel screen: the request runs
 * on the API scheduler and its progress reaches the screen as [CreateChannelEvent]s.
 */
class CreateChannelContactsListViewModel(
    apiScheduler: Scheduler,
    val errorHandler: ErrorHandler,
    val channelRepository: ChannelRepository,
    val userRepository: SessionStore
) : ViewModel() {

    /** The API scheduler, as the executor the channel request subscribes on. */
    private val requestScheduler = Schedulers.from { apiScheduler.scheduleDirect(it) }

    private val disposables = CompositeDisposable()

    val createChannelEvents = MutableLiveData<CreateChannelEvent>()

    /** The create-channel events as the screen observes them. */
    val contactsState: LiveData<CreateChannelEvent> get() = createChannelEvents

    fun createSingleChannel(contact: Contact) {
        disposables.add(
            channelRepository.createDirectChannel(contact)
                .subscribeOn(requestScheduler)
                .doOnSubscribe { createChannelEvents.postValue(CreatingChannel.INSTANCE) }
                .subscribe(
                    { createChannelEvents.postValue(ChannelCreated(it)) },
                    {
                        errorHandler.handleError(it)
                        createChannelEvents.postValue(ChannelNotCreated.INSTANCE)
                    }
                )
        )
    }

    override fun onCleared() {
        disposables.clear()
    }
}
