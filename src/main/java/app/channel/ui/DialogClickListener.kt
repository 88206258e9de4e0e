/*
 * Handles clicks in three kinds of dialog, chosen by type: leaving a channel, deleting a message,
 * and picking the feedback reminder frequency. The host and option are cast to what each branch
 * expects. The short constructor passes Unit as the option, so it suits only LEAVE_CHANNEL,
 * because the other branches cast option to a specific type.
 */
package app.channel.ui

import android.content.DialogInterface
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.settings.SettingsActivity
import app.prefs.DefaultValues
import feedback.cards.ReminderFrequencies
import app.base2.BaseActivity
import app.json.ChannelMessageItem
import app.ui.binding.SettingScreenItemViewContentBinding
import kotlinx.coroutines.launch
import app.sync.deleteMessage
import app.sync.deleteLocalMessage

class DialogClickListener(
    private val host: BaseActivity,
    private val option: Any,
    private val type: Int
) : DialogInterface.OnClickListener {

    /** The form the channel screen's confirmations take, which carry no option. */
    constructor(host: BaseActivity, type: Int) : this(host, Unit, type)

    override fun onClick(dialog: DialogInterface, which: Int) {
        // Every type other than DELETE_MESSAGE and LEAVE_CHANNEL is treated as the reminder
        // frequency picker, so host and option must then be SettingsActivity and a
        // SettingScreenItemViewContentBinding.
        when (type) {
            LEAVE_CHANNEL -> {
                // The channel screen's leave (or, for a single chat, archive) confirmation.
                (host as ChannelScreen).channelViewModel.leaveChannel()
                dialog.dismiss()
            }

            DELETE_MESSAGE -> {
                val host = host as ChannelScreen
                (option as ChannelMessageItem).let { messageItem ->
                    val model = host.channelViewModel
                    val messageId = messageItem.message.id ?: ""
                    // The delete runs in the model's coroutine scope, so the dialog is dismissed
                    // before the server answers.
                    model.launch {
                        val response = model.messageRepository.deleteMessage(
                            model.sharedPrefsStorage.getUserId(),
                            messageId
                        )
                        // A null response or a non-success status keeps the local copy and posts
                        // an error. The local message is removed only after the server confirms
                        // the delete.
                        if (response != null && response.isSuccessful) {
                            model.messageRepository.deleteLocalMessage(messageId)
                        } else {
                            model.errorMessage.postValue(R.string.messaging_delete_message_failed)
                        }
                    }
                }
                dialog.dismiss()
            }

            else -> {
                val host = host as SettingsActivity
                (option as SettingScreenItemViewContentBinding).let { view ->
                    host.sharedPrefsStorage.prefsStore
                        .getInteger("key_feedback_reminder_frequency", DefaultValues.FEEDBACK_REMINDER_FREQUENCY)
                        .set(which)
                    view.titleView.setText(host.getString(ReminderFrequencies.FREQUENCY_OPTIONS[which]))
                    dialog.dismiss()
                }
            }
        }
    }

    companion object {
        /**
         * Only these two values have their own branch; every other type falls through to the
         * settings branch.
         */
        const val DELETE_MESSAGE = 0
        const val LEAVE_CHANNEL = 1
    }
}
