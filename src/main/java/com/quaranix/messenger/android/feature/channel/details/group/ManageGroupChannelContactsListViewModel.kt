package com.quaranix.messenger.android.feature.channel.details.group

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.channel.contacts2.LoadState as ContactsFilterState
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

  override fun onCleared() {
    // Disposes every subscription held here when the view model goes away, so none outlives the
    // screen.
    disposables.clear()
  }
}
