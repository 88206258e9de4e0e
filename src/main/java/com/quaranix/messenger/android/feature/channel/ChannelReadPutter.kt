/*
 * Sends a channel-read notice for the current user each time the channel screen pauses. It
 * registers itself with the screen's lifecycle when created and unregisters on destroy.
 */
package com.quaranix.messenger.android.feature.channel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.json.SessionStore
import app.chat.SendChannelRead
import app.channel.ui.ChannelScreen as BaseChannelActivity
import app.channel.ui.ChannelReadPipeline

/**
 * send channel_read notification when on pause.
 */
class ChannelReadPutter(
        private val channelId: String,
        private val channelActivity: BaseChannelActivity,
        private val channelReadSender: ChannelReadPipeline,
        private val sharedPrefsStorage: SessionStore
) : DefaultLifecycleObserver {

    init {
        channelActivity.lifecycle.addObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        // The user id is read at each pause, not captured at construction.
        val channelRead = SendChannelRead(channelId, sharedPrefsStorage.getUserId())
        channelReadSender.puttingChannelRead(channelRead)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        channelActivity.lifecycle.removeObserver(this)
    }
}
