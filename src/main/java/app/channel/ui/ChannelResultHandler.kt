/*
 * Packs several callbacks for ChannelViewModel into one function object, and the taskType fixed at
 * construction picks which one runs. 0 reports a Throwable, 1 turns message rows into list items,
 * 2 maps a channel response for the stored user id, 3 clears the loading flag, and 4 builds an
 * unread-count stream. Any other value joins the voice recording folder with a file name. Each
 * case casts arg1 to the type it expects, so any other argument throws ClassCastException.
 */
package app.channel.ui

import app.chat.Contact
import app.chat.MessageRow
import app.chat.UnreadCount
import app.json.ChannelMessageItem
import app.json.NotificationMessageItem
import com.quaranix.messenger.android.feature.channel.ChannelViewModel
import com.quaranix.messenger.android.io.model.receive.ChannelResponse
import com.quaranix.messenger.android.io.persistence.data.Attachment
import dd.Alignment as BubbleEdge
import java.io.File
import java.util.concurrent.TimeUnit

class ChannelResultHandler(
    private val model: ChannelViewModel,
    private val taskType: Int
) : (Any?) -> Any? {
    override fun invoke(arg1: Any?): Any? {
        when (taskType) {
            0 -> {
                model.errorHandler.handle(arg1 as Throwable)
                return Unit
            }

            1 -> {
                return (arg1 as List<MessageRow>).toMutableList().apply {
                    // The EMPTY sentinels at both ends make windowed(3, 1) yield exactly one
                    // window per real row, with that row in the middle. For example, [a, b]
                    // becomes [E, a, b, E], which gives the windows [E, a, b] and [a, b, E]. An
                    // empty list becomes [E, E], which gives no windows and so an empty result.
                    add(0, MessageRow.EMPTY)
                    add(MessageRow.EMPTY)
                }.windowed(3, 1).map { groupedMessages ->
                    val before = groupedMessages[0]
                    val current = groupedMessages[1]
                    val next = groupedMessages[2]
                    // Each window builds a one-element list, so flatten keeps one item per row and
                    // keeps the rows in order.
                    listOf(
                        current.message.notification.let { notification ->
                            if (notification != null) {
                                // Notification rows take only the message, with no sender,
                                // grouping or alignment.
                                NotificationMessageItem(
                                    current.message
                                )
                            } else {
                                // A row with no contact falls back to Contact.EMPTY, so the
                                // current-user check and the item still get a value.
                                val currentSender = current.contact ?: Contact.EMPTY
                                // The two groupings compare the row with its previous and next
                                // neighbours. At either end of the list that neighbour is
                                // MessageRow.EMPTY.
                                ChannelMessageItem(
                                    current.message,
                                    currentSender,
                                    model.getMessageGrouping(current, before),
                                    model.getMessageGrouping(current, next),
                                    if (model.contactUtils.isCurrentUser(
                                            currentSender.id
                                        )
                                    ) {
                                        // Messages sent by the current user sit on the right, and
                                        // all others sit on the left.
                                        BubbleEdge.RIGHT
                                    } else {
                                        BubbleEdge.LEFT
                                    },
                                    current.attachment ?: Attachment.EMPTY
                                )
                            }
                        }
                    )
                }.flatten()
            }

            2 -> {
                return (arg1 as ChannelResponse).toChannel(
                    currentUserId = model.sharedPrefsStorage.getUserId()
                )
            }

            3 -> {
                model.isLoading.postValue(false)
                return Unit
            }

            4 -> {
                val unreadCount = arg1 as UnreadCount
                val contactId = model.sharedPrefsStorage.getUserId()
                val channelId = model.channelId
                // Watches the unread messages for this channel and user. distinctUntilChanged
                // drops repeated equal emissions, and debounce passes on only the latest one after
                // 150 ms without a new one. Each result is then combined with the given
                // UnreadCount.
                return model.messageDaoWrapper.messageDao.observeUnreadMessages(
                    channelId,
                    contactId
                ).distinctUntilChanged().debounce(
                    150L,
                    TimeUnit.MILLISECONDS
                ).map { body ->
                    model.unreadCountFinalizer(unreadCount, body)
                }
            }

            else -> return model.voiceRecordingFilePath + File.separator + (arg1 as String)
        }
    }
}
