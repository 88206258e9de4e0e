/*
 * Loads the saved message draft of one channel once the hosting screen is created, and cleans up
 * on destroy, driven by lifecycle events it registers for itself. On create, the draft stream from
 * the view model's DAO wrapper is moved to the view model's main-thread scheduler, turned into
 * LiveData and observed against the activity through an ObserverDispatcher.
 */
package com.quaranix.messenger.android.feature.channel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.channel.ui.ChannelScreen as BaseChannelActivity
import app.channel.ui.DraftSaveCallback
import io.reactivex.rxjava3.disposables.Disposable
import livedata.observeData
import app.observer.ObserverDispatcher
import androidx.lifecycle.toLiveData
import io.reactivex.rxjava3.subjects.PublishSubject

class DraftManager(
    val channelActivity: BaseChannelActivity,
    val channelId: String,
    val viewModel: ChannelViewModel
) : LifecycleObserver {
    val drafts: PublishSubject<String> = PublishSubject.create()
    lateinit var messageSaver: Disposable
    val draftObserver = DraftSaveCallback(this, 1)
    init {
        // Registering in init means the ON_CREATE and ON_DESTROY handlers below run without any
        // call from the activity.
        channelActivity.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun cleanup() {
        // Reading a lateinit property before it is assigned throws, so dispose runs only once
        // messageSaver has been set.
        if (::messageSaver.isInitialized) {
            messageSaver.dispose()
        }
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun initialize() {
        val model: ChannelViewModel = viewModel
        // Only the latest draft is kept under backpressure.
        val flowable = model.channelDaoWrapper.loadMessageDraft(channelId).observeOn(model.mainThreadScheduler).toFlowable(io.reactivex.rxjava3.core.BackpressureStrategy.LATEST)
        observeData(transform = flowable.toLiveData(), activity = channelActivity, observer = ObserverDispatcher(this, 4))
    }
}
