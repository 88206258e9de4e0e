/*
 * Group-channel screen built on ChannelActivityBase that fills the toolbar when the channel
 * arrives and drives the options menu. onChannelLoaded sets the title and chat partner name from
 * the channel, then builds a subtitle from as many leading contacts as fit the subtitle view's
 * width. ChannelMenuBuilder builds the menu. Each selected item is mapped through
 * ChannelMenuItem.LOOKUP to navigation, the leave dialog, a mute or unmute subscription, or pin
 * and unpin coroutines on the view model. onPrepareOptionsMenu shows each toggle pair according to
 * isFollowing, isDirectChannel and feature flags.
 */
package com.quaranix.messenger.android.feature.channel

import android.graphics.Rect
import android.view.Menu
import android.view.MenuItem
import app.channel.ui.ChannelDataClearTask
import app.channel.ui.ChannelMenuBuilder
import app.channel.ui.ChannelMenuItem
import app.channel.ui.ChannelSubscribeJob
import app.channel.ui.ChannelActivityBase
import channelui.SubtitleBuilder
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.feature.lambda.ReceiverFunction
import app.channel.list.ChannelWithContactsModel
import app.di2.FunctionConsumer
import observers.LogoutSubscriber
import app.attachments.hideKeyboard

class GroupChannelActivity : ChannelActivityBase() {

    private val subtitleBuilder: SubtitleBuilder by lazy { SubtitleBuilder() }

    override fun onChannelLoaded(channelWithContacts: ChannelWithContactsModel) {
        super.onChannelLoaded(channelWithContacts)
        with(channelWithContacts) {
            with(binding) {
                titleText.text = channel.name
                // A channel without a name gives an empty partner name.
                chatBox.chatPartnerName = channel.name ?: ""
                subtitleText.run {
                    val builder = subtitleBuilder
                    // The width is read when the channel loads; if the subtitle is not yet laid
                    // out it is 0, no candidate fits and only the first contact is shown.
                    val areaWidth = width
                    val textPaint = paint
                    text = if (contacts.isEmpty()) {
                        ""
                    } else {
                        // longest leading part of the contact list whose text still fits into the subtitle
                        val fittingContacts = (0 until contacts.size)
                            .map { contacts.subList(0, it + 1) }
                            .reversed()
                            .firstOrNull { candidate ->
                                val candidateText = builder.formatNames(candidate, contacts)
                                val bounds = Rect()
                                textPaint.getTextBounds(candidateText, 0, candidateText.length, bounds)
                                bounds.right - bounds.left <= areaWidth
                            }
                        // When nothing fits, the first contact alone is formatted; in every case
                        // the full list is passed alongside.
                        builder.formatNames(fittingContacts ?: listOf(contacts[0]), contacts)
                    }
                }
            }
        }
    }


    //OPTIONS
    override fun refreshView() {
        // Opens the group details screen for this channel instead of redrawing the current view.
        navigator.navigateToGroupDetailsActivity(channelId)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        ChannelMenuBuilder(this, 0).invoke(menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        try {
            when (ChannelMenuItem.LOOKUP.getItem(item.itemId)) {
                ChannelMenuItem.CHANNEL_DETAILS ->  {
                    navigator.navigateToGroupDetailsActivity(channelId)
                }
                ChannelMenuItem.LEAVE_CHANNEL -> {
                    showLeaveOrArchiveDialog(true)
                }
                ChannelMenuItem.MUTE_CHANNEL, ChannelMenuItem.UNMUTE_CHANNEL -> {
                    binding.chatBox.hideKeyboard()
                    channelViewModel.observeChannel(channelId).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        LogoutSubscriber(FunctionConsumer(10, ChannelMenuBuilder(this, 1)), 2, FunctionConsumer(11, ReceiverFunction.errorHandler))
                    )
                }
                ChannelMenuItem.PIN_CHANNEL -> {
                    channelViewModel.launch(block = ChannelSubscribeJob(channelViewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                }
                ChannelMenuItem.UNPIN_CHANNEL -> {
                    channelViewModel.launch(block = ChannelDataClearTask(channelViewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                }
                ChannelMenuItem.GO_TO_CHANNEL_ATTACHMENTS -> {
                    binding.chatBox.hideKeyboard()
                    navigator.navigateToChannelAttachmentsActivity(channelId)
                }
            }
            // Every item that reaches this point is reported as handled, including one that has no
            // branch in the when.
            return true
        } catch (e: IllegalArgumentException) {
            // An IllegalArgumentException from the lookup or from any branch hands the item to the
            // default handling.
            return super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.let {
            with(ChannelMenuItem.LOOKUP) {
                with(it) {
                    // findItem is given the value that LOOKUP.indexOfItem returns for each entry.
                    // Mute shows only when not following and unmute only when following, and both
                    // also require canMuteChannels.
                    findItem(indexOfItem(ChannelMenuItem.MUTE_CHANNEL)).setVisible(!isFollowing && channelViewModel.featureManager.canMuteChannels())
                    findItem(indexOfItem(ChannelMenuItem.UNMUTE_CHANNEL)).setVisible(isFollowing && channelViewModel.featureManager.canMuteChannels())
                    // Pin shows for non-direct channels and unpin for direct ones, and both are
                    // gated on canPinChannels.
                    findItem(indexOfItem(ChannelMenuItem.PIN_CHANNEL)).setVisible(!isDirectChannel && channelViewModel.featureManager.canPinChannels())
                    findItem(indexOfItem(ChannelMenuItem.UNPIN_CHANNEL)).setVisible(isDirectChannel && channelViewModel.featureManager.canPinChannels())
                }
            }
        }
        // Returns true so the menu is displayed, even when menu is null and nothing was changed.
        return true
    }

}
