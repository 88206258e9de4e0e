package com.quaranix.messenger.android.feature.channel.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import app.chat.ChannelMemberItem
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import app.base.BaseViewModel
import app.channel.contacts.ChannelDetailsLoader
import app.channel.contacts.LeaveState
import app.chat.defaultScheduler
import app.error.ErrorHandler
import app.json.SessionStore
import androidx.lifecycle.toLiveData
import app.persistence.cursor.ArticleDao
import app.persistence.cursor.UnreadMessageCountDao
import app.repository.ChannelRepository
import io.reactivex.disposables.CompositeDisposable
import app.sync2.TranslationsRepository
import com.quaranix.bito.engage.android.R
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.Scheduler

/**
 * The base view model class for all channel details view models.
 */
open class ChannelDetailsViewModel(
    open val mainScheduler: Scheduler,
    open val channelsRepository: ChannelRepository,
    open val errorHandler: ErrorHandler,
    open val sharedPrefsStorage: SessionStore,
    open val channelDao: ArticleDao,
    open val unreadMessageCountDao: UnreadMessageCountDao,
    val translationsRepository: TranslationsRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(translationsRepository) {
    override val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * A missing "channelId" falls back to an empty id, so the channel query then matches no row.
     */
    val channelId: String = savedStateHandle["channelId"] ?: ""
    /**
     * Starts at NONE so observers get a defined state before any leave action runs.
     */
    open val channelState = MutableLiveData<LeaveState>().apply { value = LeaveState.NONE }

    /**
     * LATEST backpressure keeps only the newest channel row when the UI falls behind.
     */
    open val channel = channelDao.getChannel(channelId)
        .subscribeOn(defaultScheduler())
        .toFlowable(BackpressureStrategy.LATEST)
        .toLiveData()
    open val channelDetails = channel.switchMap { ChannelDetailsLoader(this, 4).invoke(it) as LiveData<PagedList<ChannelMemberItem>> }
    open val groupNameHint = stringResource(R.string.messaging_group_name_hint)
    val detailsTitle = stringResource(R.string.messaging_channel_details)
    val leaveLabel = stringResource(R.string.shared_leave)
    val maxLengthError = stringResource(R.string.messaging_group_channel_max_length_error)
    val archivedLabel = stringResource(R.string.messaging_channel_archived)

    /** Subscriptions of leave requests, which the API serves as RxJava 3 streams. */
    private val leaveRequests = io.reactivex.rxjava3.disposables.CompositeDisposable()

    /**
     * Leaves the channel, which for a single chat archives it: the state goes to LEAVING, to LEFT
     * once the server has removed the user, and back to NONE on a failure, which goes to the error
     * handler.
     */
    fun leaveChannel() {
        channelState.value = LeaveState.LEAVING
        leaveRequests.add(
            channelsRepository.removeUser(channelId, sharedPrefsStorage.getUserId())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { channelState.value = LeaveState.LEFT },
                    {
                        channelState.value = LeaveState.NONE
                        errorHandler.handle(it)
                    }
                )
        )
    }

    override fun onCleared() {
        // The member list stops loading from its data source before the shared disposables are
        // cleared, because it is not held in them.
        channelDetails.value?.detach()
        disposables.clear()
        leaveRequests.clear()
    }
}
