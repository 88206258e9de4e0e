package com.quaranix.messenger.android.feature.channel

import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import app.attachments.ViewUtils
import app.channel.list.ChannelWithContactsModel
import app.channel.ui.ChannelActivityBase
import app.channel.ui.ChannelDataClearTask
import app.channel.ui.SingleChannelMenuBuilder
import app.channel.ui.SingleChannelMenuItem
import app.channel.ui.ChannelSubscribeJob
import app.chat.Contact
import com.quaranix.messenger.android.feature.channel.media.ChannelAttachmentsActivity
import com.quaranix.messenger.android.io.persistence.data.ChannelType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch

/**
 * The chat with one colleague: the toolbar shows the partner's name, and its menu opens the
 * partner's profile, the channel's files, mute, pin and archive.
 */
class SingleChannelActivity : ChannelActivityBase() {

    override val channelType: ChannelType = ChannelType.SINGLE

    /** The other member of the channel, once the channel is loaded. */
    private var partner: Contact? = null

    override fun onChannelLoaded(channelWithContacts: ChannelWithContactsModel) {
        super.onChannelLoaded(channelWithContacts)
        val userId = channelViewModel.sharedPrefsStorage.getUserId()
        partner = channelWithContacts.channelContacts.firstOrNull { it.id != userId }
        // The partner's name, or the channel's when the partner is not known yet.
        val title = partner?.displayName ?: channelWithContacts.channel.name ?: ""
        binding.titleText.text = title
        binding.chatBox.chatPartnerName = title
    }

    // Refreshing this screen opens the partner's profile.
    override fun refreshView() {
        partner?.let { navigator.openContact(it.id, false) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        SingleChannelMenuBuilder(this, 0).invoke(menu)
        // Items are added before the base class sees the menu.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val menuItem = SingleChannelMenuItem.values().firstOrNull { SingleChannelMenuItem.idLookup.indexOfKind(it) == item.itemId }
            ?: return super.onOptionsItemSelected(item)
        when (menuItem) {
            SingleChannelMenuItem.CHAT_DETAILS -> refreshView()
            SingleChannelMenuItem.FILES -> {
                ViewUtils.hideKeyboard(binding.chatBox)
                startActivity(Intent(this, ChannelAttachmentsActivity::class.java).putExtra("channelId", channelId))
            }
            SingleChannelMenuItem.MUTE_CHANNEL, SingleChannelMenuItem.UNMUTE_CHANNEL -> {
                ViewUtils.hideKeyboard(binding.chatBox)
                // The message tells the channel's mute state once it is read.
                channelViewModel.observeChannel(channelId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ SingleChannelMenuBuilder(this, 1).invoke(it) }, { channelViewModel.errorHandler.handle(it) })
            }
            SingleChannelMenuItem.PIN_CHANNEL -> channelViewModel.launch(block = ChannelSubscribeJob(channelViewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            SingleChannelMenuItem.UNPIN_CHANNEL -> channelViewModel.launch(block = ChannelDataClearTask(channelViewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            SingleChannelMenuItem.ARCHIVE_CHAT -> showLeaveOrArchiveDialog(false)
        }
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.run {
            val ids = SingleChannelMenuItem.idLookup
            val features = channelViewModel.featureManager
            // Mute and unmute are exclusive on the follow flag, pin and unpin on the pinned flag;
            // each pair hides when its feature is off.
            findItem(ids.indexOfKind(SingleChannelMenuItem.MUTE_CHANNEL))?.isVisible = !isFollowing && features.canMuteChannels()
            findItem(ids.indexOfKind(SingleChannelMenuItem.UNMUTE_CHANNEL))?.isVisible = isFollowing && features.canMuteChannels()
            findItem(ids.indexOfKind(SingleChannelMenuItem.PIN_CHANNEL))?.isVisible = !isDirectChannel && features.canPinChannels()
            findItem(ids.indexOfKind(SingleChannelMenuItem.UNPIN_CHANNEL))?.isVisible = isDirectChannel && features.canPinChannels()
        }
        return true
    }

    companion object {
        /** Compose's stability flag of the class (8: not stable); reading it initialises the class. */
        const val STABLE: Int = 8
    }
}
