package app.home.news

import android.view.View
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.settings.password.PasswordFragment
import com.quaranix.messenger.android.io.model.receive.ChannelResponse
import com.quaranix.messenger.android.io.model.receive.NotificationTargetResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketChannelStatusUpdatedContentResponse
import com.quaranix.messenger.android.io.network.WebSocketService
import com.quaranix.messenger.android.io.persistence.data.ChannelType
import com.quaranix.messenger.android.views.AttachmentDocs
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dao.MessageDao as MessageDaoImpl
import app.ui.binding.FragmentPagesListBinding
import app.ui.binding.FragmentSearchBinding
import app.logout.DialogUiModel
import extensions.isScrolling
import kotlin.jvm.internal.Lambda
import contentapp.DialogDismissListener
import androidx.paging.PagedList
import mapping.ArticleMapper
import app.chat.Channel2
import app.chat.NewsItem
import app.chat.UnreadCount
import app.notifications.NotificationsFragment
import app.pages.PageListFragment
import app.ui.recyclerview.ScrollState
import app.ui.recyclerview.ScrollStateController
import search.SearchFragment
import search.SearchableItemWrapper
import com.quaranix.messenger.android.feature.search.SearchAdapter
import app.sync.PostTopic
import app.sync.FeedTopic
import app.security.password.PasswordDialogListener
import app.sync.FileTransferStatus
import app.attachments.ViewUtils
import androidx.room.SharedSQLiteStatement
import app.attachment.dao.MessageStore
import app.json.SessionStore
import app.persistence.cursor.MessageSyncMarkerDao as MessageMetaDao

// Shared single-argument function object; [branch] selects the behaviour.
class SwitchLambda(
    val receiver: Any?,
    val branch: Int,
    val extra: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Each branch casts receiver, extra and p1 to its own fixed types, so a caller must pair the
     * branch number with matching objects or the cast throws ClassCastException. Every branch
     * returns Unit.
     */
    override fun invoke(p1: Any?): Any? = when (branch) {
        1 -> Unit.also {
            val newsItem = (p1 as NewsItem)
            val item = (receiver as NotificationTargetResponse)
            // The flag is null when there is no sub-comment id. It is true only when the id is
            // non-empty.
            val hasSubCommentId = item.params?.subCommentId
                ?.let { it.isNotEmpty() }

            (extra as NotificationsFragment).navigator().openNews(
                newsItem,
                hasSubCommentId,
                item.params?.id
            )
        }
        4 -> Unit.also {
            val items = p1 as PagedList<Any>
            (receiver as PageListFragment).let {
                // The ordinals map as follows: 0 hides the spinner, 1 shows it, 2 shows the list
                // and applies the new items.
                when (ArticleMapper.resourceStatus(it.viewModel.pages).ordinal) {
                    0 -> {
                        (extra as FragmentPagesListBinding).progress.visibility = View.GONE
                    }
                    1 -> {
                        (extra as FragmentPagesListBinding).progress.visibility = View.VISIBLE
                    }
                    2 -> {
                        with(extra as FragmentPagesListBinding) {
                            progress.visibility = View.GONE
                            pageSubscriptionRecyclerView.visibility = View.VISIBLE
                            val isScrolling = pageSubscriptionRecyclerView.isScrolling
                            // The decision is taken before submitList changes itemCount. The list
                            // only jumps to the top when it already had items and the user is not
                            // scrolling, which avoids moving the list under a finger or on the
                            // first load.
                            val scrollToTop = !isScrolling && it.pageAdapter.itemCount > 0
                            it.pageAdapter.submitList(items)
                            if (scrollToTop) {
                                ViewUtils.runIn(pageSubscriptionRecyclerView, DispatchLambda.scrollToTopFourth)
                            }
                        }
                    }
                    else -> {}
                }
                // Loading is cleared after every status, including ordinals outside 0 to 2.
                it.viewModel.loading.postValue(false)
            }
        }
        7 -> Unit.also {
            val results = p1 as PagedList<Any>
            // The paged list's first value is the paging library's empty stand-in while the page is read, no result:
            // the screen keeps its list (or its loading state) until the term's own results.
            if (results is androidx.paging.InitialPagedList<*, *>) return@also
            ((receiver as SearchFragment).searchAdapter as SearchAdapter).submitList(results as PagedList<SearchableItemWrapper>)
            with(extra as FragmentSearchBinding) {
                // An empty result shows the no-result state in place of the list. The two views
                // are always toggled as a pair.
                if (results.isEmpty()) {
                    ViewUtils.hide(searchRecyclerView)
                    ViewUtils.show(searchNoResultState)
                } else {
                    ViewUtils.show(searchRecyclerView)
                    ViewUtils.hide(searchNoResultState)
                }
            }
        }
        9 -> Unit.also {
            val model = p1 as DialogUiModel
            with((receiver as MaterialButton).context) {
                MaterialAlertDialogBuilder(
                    this,
                    R.style.Coyo_Theme_MaterialComponents_Light_Dialog_Alert_Destroying
                )
                    .setTitle(model.title)
                    .setMessage(model.message)
                    .setPositiveButton(
                        model.positiveButtonText,
                        PasswordDialogListener(extra as PasswordFragment, 0)
                    )
                    .setNegativeButton(
                        model.negativeButtonText,
                        DialogDismissListener(8)
                    )
                    .show()
            }
        }
        13 -> Unit.also {
            p1 as FileTransferStatus

            ((receiver) as androidx.lifecycle.MediatorLiveData<FileTransferStatus>)
                .setValue(p1)
            ((receiver) as androidx.lifecycle.MediatorLiveData<FileTransferStatus>)
                .removeSource((extra) as androidx.lifecycle.LiveData<FileTransferStatus>)
        }
        14 -> Unit.also {
            // A false flag writes nothing to the unread table.
            if (p1 as Boolean) {
                val service = receiver as WebSocketService
                val channelDaoWrapper = service.channelDaoWrapper
                val converter = service.channelStatusUpdatedResponseConverter
                val response = extra as WebSocketChannelStatusUpdatedContentResponse
                val channelId = response.channelId
                val userId = converter.storage.getUserId()
                // The count is widened to Long to match the UnreadCount constructor. It is
                // upserted against the pair of channelId and the current user's id.
                val unreadCount = response.unreadCount.toLong()
                channelDaoWrapper.unreadMessageCountDao.upsert(
                    UnreadCount(
                        unreadCount,
                        channelId,
                        userId
                    )
                )
            }
        }
        15 -> Unit.also {
            val latestId = p1 as Long
            val response = receiver as ChannelResponse
            // The channel is saved only when it is strictly newer than the latest stored id. An
            // equal id is skipped, so replaying the same update does not write twice.
            if (response.updatedId > latestId) {
                (extra as WebSocketService)
                    .channelDaoWrapper
                    .saveChannels(listOf(response))
            }
        }
        16 -> Unit.also {
            (p1 as Channel2).let {
                val service = receiver as WebSocketService
                val channelDaoWrapper = service.channelDaoWrapper
                val channelId = extra as String
                // The channel row is removed for every type. Its messages and message metadata are
                // also cleared only for GROUP channels.
                channelDaoWrapper.removeChannel(channelId)
                if (it.type == ChannelType.GROUP) {
                    val messageDaoWrapper = service.messageDaoWrapper

                    // runs each table's channel statement inside its own transaction
                    val messageDao = messageDaoWrapper.messageDao as MessageDaoImpl
                    // Each table's delete runs as its own transaction. The message delete and the
                    // meta delete are not atomic together, so a failure in the second leaves the
                    // first committed.
                    val messageDatabase = messageDao.database
                    messageDatabase.assertNotSuspendingTransaction()
                    val messageStatement = messageDao.channelStatement
                    val messageQuery = messageStatement.acquire()
                    // Parameter indexes in bound SQL statements start at 1, so this binds
                    // channelId to the first placeholder.
                    messageQuery.bindString(1, channelId)
                    // The try starts only after the transaction has begun. The finally always ends
                    // the transaction and hands the statement back, even when the delete throws.
                    messageDatabase.beginTransaction()
                    try {
                        messageQuery.executeUpdateDelete()
                        messageDatabase.setTransactionSuccessful()
                    } finally {
                        messageDatabase.endTransaction()
                        messageStatement.release(messageQuery)
                    }

                    val messageMetaDao = messageDaoWrapper.messageMetaDao
                    val metaDatabase = messageMetaDao.database
                    metaDatabase.assertNotSuspendingTransaction()
                    val metaStatement = messageMetaDao.channelStatement
                    val metaQuery = metaStatement.acquire()
                    metaQuery.bindString(1, channelId)
                    metaDatabase.beginTransaction()
                    try {
                        metaQuery.executeUpdateDelete()
                        metaDatabase.setTransactionSuccessful()
                    } finally {
                        metaDatabase.endTransaction()
                        metaStatement.release(metaQuery)
                    }
                }
            }
        }
        19 -> Unit.also {
            p1 as View

            // The list scrolls to position 0 only when there are items and the controller
            // explicitly asked for the first position.
            if ((receiver as PagedList<Any>).size > 0 &&
                (extra as ScrollStateController)
                    .scrollState == ScrollState.SCROLL_TO_FIRST_POSITION
            ) {
                (extra as ScrollStateController)
                    .recyclerView
                    .scrollToPosition(0)
            }
        }
        20 -> Unit.also {
            p1 as FileTransferStatus

            ((receiver as AttachmentDocs).transferState)
                .setValue(p1)
            // The observer is detached only on a terminal status. Intermediate statuses keep it
            // attached so it still receives the later COMPLETE or FAILED.
            if (p1 == PostTopic.INSTANCE ||
                p1 == FeedTopic.INSTANCE
            ) {
                ((receiver as AttachmentDocs).transferState)
                    .removeSource((extra) as androidx.lifecycle.LiveData<FileTransferStatus>)
            }
        }
        else -> throw IllegalArgumentException("branch $branch")
    }
}

// What kinds 14 to 16 read from the web-socket service. The status update's converter is the
// service itself, whose session store gives the signed-in user's id.
private val WebSocketService.channelStatusUpdatedResponseConverter: WebSocketService get() = this
private val WebSocketService.storage: SessionStore get() = sharedPrefsStorage

private val ChannelResponse.updatedId: Long get() = getUpdatedId()

/** The per-channel message metadata: the channel's sync marker. */
private val MessageStore.messageMetaDao: MessageMetaDao get() = syncStateDao

/** Deletes the messages of the channel bound to its one parameter. */
private val MessageDaoImpl.channelStatement: SharedSQLiteStatement
    get() = object : SharedSQLiteStatement(database) {
        override fun createQuery() = "DELETE FROM message WHERE channelId = ?"
    }

/** Deletes the sync marker of the channel bound to its one parameter. */
private val MessageMetaDao.channelStatement: SharedSQLiteStatement
    get() = object : SharedSQLiteStatement(database) {
        override fun createQuery() = "DELETE FROM messages_syncmarker WHERE channelId = ?"
    }
