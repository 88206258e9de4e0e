package com.quaranix.messenger.android.feature.channel.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.channel.contacts.ChannelGroupUpdateCallback
import app.channel.contacts.GroupEditState
import app.chat.ChannelMemberItem
import app.error.ErrorHandler
import app.json.SessionStore
import app.persistence.cursor.ArticleDao
import app.persistence.cursor.UnreadMessageCountDao
import app.repository.ChannelRepository
import io.reactivex.disposables.CompositeDisposable as DisposableHolder
import app.sync2.TranslationsRepository
import io.reactivex.Scheduler
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The view model for group channel details.
 */
class ChannelGroupDetailsViewModel(
    mainScheduler: Scheduler,
    channelsRepository: ChannelRepository,
    errorHandler: ErrorHandler,
    sharedPrefsStorage: SessionStore,
    channelDao: ArticleDao,
    unreadMessageCountDao: UnreadMessageCountDao,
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

    /** Subscriptions of group name updates, which the API serves as RxJava 3 streams. */
    private val updates = CompositeDisposable()

    /**
     * Renames the group: the channel is sent with its members other than the signed-in user (the
     * repository adds that user) and the new name. The edit state goes to NONE on success and back
     * to EDITING on failure.
     */
    fun updateGroupName(name: String) {
        groupName = name
        membersState.value = GroupEditState.UPDATING
        val userId = sharedPrefsStorage.getUserId()
        val members = (channelDetails.value as? List<*>).orEmpty()
            .mapNotNull { (it as? ChannelMemberItem)?.member }
            .filter { it.id != userId }
        updates.add(
            channelsRepository.updateChannel(channelId, members, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { ChannelGroupUpdateCallback(this, 0).invoke(Unit) },
                    { ChannelGroupUpdateCallback(this, 1).invoke(it) }
                )
        )
    }

    override fun onCleared() {
        // The base cleanup runs first, then this class's own subscriptions are cleared.
        super.onCleared()
        disposables2.clear()
        updates.clear()
    }
}
