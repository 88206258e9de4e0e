package com.quaranix.messenger.android.feature.channel.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.channel.contacts.GroupEditState
import app.error.ErrorHandler
import app.json.SessionStore
import app.persistence.cursor.ArticleDao
import app.persistence.cursor.AttachmentDao
import app.repository.ChannelRepository
import io.reactivex.disposables.CompositeDisposable as DisposableHolder
import app.sync2.TranslationsRepository
import io.reactivex.Scheduler

/**
 * The view model for group channel details.
 */
class ChannelGroupDetailsViewModel(
    mainScheduler: Scheduler,
    channelsRepository: ChannelRepository,
    errorHandler: ErrorHandler,
    sharedPrefsStorage: SessionStore,
    channelDao: ArticleDao,
    unreadMessageCountDao: AttachmentDao,
    translationsRepository: TranslationsRepository,
    savedStateHandle: SavedStateHandle
) : ChannelDetailsViewModel(
    mainScheduler,
    channelsRepository,
    errorHandler,
    sharedPrefsStorage,
    channelDao,
    unreadMessageCountDao,
    translationsRepository,
    savedStateHandle
) {
    /**
     * This is a separate holder from the base class's disposables, so its subscriptions have to be
     * cleared in this onCleared.
     */
    private val disposables2: DisposableHolder = DisposableHolder()

    var groupName: String? = null
    /**
     * Starts at NONE so the members screen has a defined edit state before any edit.
     */
    val membersState = MutableLiveData<GroupEditState>().apply { value = GroupEditState.NONE }

    override fun onCleared() {
        // The base cleanup runs first, then this class's own subscriptions are cleared.
        super.onCleared()
        disposables2.clear()
    }
}
