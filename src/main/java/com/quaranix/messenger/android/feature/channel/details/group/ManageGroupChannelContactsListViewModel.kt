package com.quaranix.messenger.android.feature.channel.details.group

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.channel.contacts2.LoadState as ContactsFilterState
import app.chat.Contact
import app.error.ErrorHandler
import app.repository.ChannelRepository
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Holds the contact filter state, starting at NONE, and the subscriptions it must release.
 */
class ManageGroupChannelContactsListViewModel(
  @JvmField internal val viewModelErrorHandler: ErrorHandler,
  private val channelsRepository: ChannelRepository
) : ViewModel() {

  private val disposables = CompositeDisposable()

  @JvmField
  internal val state = MutableLiveData<ContactsFilterState>()

  init {
    state.value = ContactsFilterState.NONE
  }

  /**
   * Saves [contacts] as the members of the channel under [groupName]: state goes LOADING, then DONE
   * when the server took it, or back to NONE (with the error handled) when it failed.
   */
  fun updateChannel(channelId: String, groupName: String, contacts: List<Contact>) {
    state.value = ContactsFilterState.LOADING
    disposables.add(
      channelsRepository.updateChannel(channelId, contacts, groupName)
        .subscribe(
          { state.postValue(ContactsFilterState.DONE) },
          {
            state.postValue(ContactsFilterState.NONE)
            viewModelErrorHandler.handle(it)
          }
        )
    )
  }

  override fun onCleared() {
    // Disposes every subscription held here when the view model goes away, so none outlives the
    // screen.
    disposables.clear()
  }
}
