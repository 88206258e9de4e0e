package app.home.news

import android.content.Context
import android.view.MenuItem
import android.view.View
import colors.hexString
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsActivity
import com.quaranix.messenger.android.feature.pagesubscriptiondetail.PageSubscriptionDetailActivity
import com.quaranix.messenger.android.feature.settings.password.PasswordFragment
import com.quaranix.messenger.android.feature.settings.password.SecurityViewModel
import com.quaranix.messenger.android.feature.terms.AcceptTermsActivity
import com.quaranix.messenger.android.io.model.receive.ChannelResponse
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.NotificationTargetResponse
import com.quaranix.messenger.android.io.model.receive.TermsResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketChannelStatusUpdatedContentResponse
import com.quaranix.messenger.android.io.network.WebSocketService
import com.quaranix.messenger.android.io.persistence.data.ChannelType
import com.quaranix.messenger.android.io.persistence.data.Page
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.TeaserWidgetSettings
import com.quaranix.messenger.android.views.AttachmentDocs
import com.quaranix.messenger.android.views.LoadingIndicator
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dao.MessageDao as MessageDaoImpl
import app.ui.binding.ActivityTermsOfUseBinding
import app.ui.binding.FragmentOnBoardingDomainInputBinding
import app.ui.binding.FragmentPagesListBinding
import app.ui.binding.FragmentSearchBinding
import app.ui.binding.PasswordBinding
import app.logout.DialogUiModel
import extensions.isScrolling
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import contentapp.DialogDismissListener
import androidx.paging.PagedList
import mapping.ArticleMapper
import app.chat.Channel2
import app.chat.NewsItem
import app.chat.UnreadCount
import app.notifications.NotificationsFragment
import app.onboarding.DomainInputFragment
import pagedetail.PagePrivacyFragment
import app.pages.PageListFragment
import app.sync2.Result
import app.core.ThreadRunnable
import app.ui.recyclerview.ScrollState
import app.ui.recyclerview.ScrollStateController
import search.SearchFragment
import app.security.password.PasswordComplexity
import app.security.password.PasswordDialogListener
import security.ResetOptionState
import teaser.AutoSlideTask
import media.TeaserWidgetViewModel
import app.sync.FileTransferStatus
import app.attachments.ViewUtils
import androidx.room.SharedSQLiteStatement
import app.attachment.dao.MessageStore
import app.json.SessionStore
import app.persistence.cursor.ContactDao as MessageMetaDao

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
        0 -> Unit.also {
            ((p1 as Result<*>).data as Page?)?.let { page ->
                (receiver as androidx.lifecycle.MediatorLiveData<Any?>)
                    .setValue(ArticleMapper.mapPage(page))
                (extra as BlogArticleDetailsViewModel)
                    .pageDisplayName.postValue(page.displayName)
            }
        }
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
        2 -> Unit.also {
            (p1 as LikeCountResponse?)?.let { response ->
                val activity = receiver as TimelineDetailsActivity
                val fragment = extra as CommentsFragment

                // The like count goes to the fragment found in the activity's commentsFragment
                // slot. The liked state goes to the fragment passed in extra, and these two need
                // not be the same instance.
                val commentFragment = activity
                    .supportFragmentManager
                    .findFragmentById(R.id.commentsFragment) as CommentsFragment

                with(commentFragment) {
                    binding.socialComponents.setLikeCount(response.count)
                }

                with(fragment) {
                    binding.socialComponents.setLikeState(response.likedBySender)
                }
            }
        }
        // The binding update is posted to the UI thread because this callback may arrive on
        // another thread.
        3 -> Unit.also {
            (receiver as DomainInputFragment).requireActivity()
                .runOnUiThread(
                    ThreadRunnable(
                        extra as FragmentOnBoardingDomainInputBinding,
                        p1 as Boolean,
                        3
                    )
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
                                ViewUtils.runIn(pageSubscriptionRecyclerView, ScrollLambda.scrollToTop)
                            }
                        }
                    }
                    else -> {}
                }
                // Loading is cleared after every status, including ordinals outside 0 to 2.
                it.viewModel.loading.postValue(false)
            }
        }
        5 -> Unit.also {
            val subscriptions = p1 as String
            val fragment = receiver as PagePrivacyFragment
            // When the fragment is detached, context is null and the text is set to null instead
            // of throwing.
            fragment.binding.privacyInfo.text = fragment.context?.resources
                ?.getString(
                    R.string.page_privacy_and_subscriptions,
                    extra as String,
                    subscriptions
                )
        }
        6 -> Unit.also {
            val subscriptions = p1 as String
            val activity = receiver as PageSubscriptionDetailActivity
            activity.binding.privacyInfo.text = activity.getString(
                R.string.page_privacy_and_subscriptions,
                extra as String,
                subscriptions
            )
        }
        7 -> Unit.also {
            val results = p1 as PagedList<Any>
            (receiver as SearchFragment).searchAdapter.submitList(results)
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
        8 -> Unit.also {
            when (p1 as PasswordComplexity?) {
                // LOW uses a 4-cell PIN and MEDIUM a 6-cell PIN. HIGH switches to the free-text
                // password field. A null complexity changes neither field's visibility.
                PasswordComplexity.LOW -> {
                    (receiver as PasswordBinding)
                        .inputPassword.visibility = View.GONE
                    (receiver as PasswordBinding)
                        .inputPin.visibility = View.VISIBLE
                    (receiver as PasswordBinding)
                        .inputPin.setItemCount(4)

                    // The keyboard is only raised when the view model does not suppress it.
                    if (!(extra as PasswordFragment).viewModel.isKeyboardSuppressed()) {
                        ViewUtils.showKeyboard((receiver as PasswordBinding).inputPin)
                    }
                }
                PasswordComplexity.MEDIUM -> {
                    (receiver as PasswordBinding)
                        .inputPassword.visibility = View.GONE
                    (receiver as PasswordBinding)
                        .inputPin.visibility = View.VISIBLE
                    (receiver as PasswordBinding)
                        .inputPin.setItemCount(6)

                    if (!(extra as PasswordFragment).viewModel.isKeyboardSuppressed()) {
                        ViewUtils.showKeyboard((receiver as PasswordBinding).inputPin)
                    }
                }
                PasswordComplexity.HIGH -> {
                    (receiver as PasswordBinding)
                        .inputPin.visibility = View.GONE
                    (receiver as PasswordBinding)
                        .inputPassword.visibility = View.VISIBLE

                    if (!(extra as PasswordFragment).viewModel.isKeyboardSuppressed()) {
                        ViewUtils.showKeyboard((receiver as PasswordBinding).inputPassword)
                    }
                }
                null -> {
                }
            }
            (receiver as PasswordBinding).inputPin.setText(null)
            (receiver as PasswordBinding).inputPassword.editText?.setText(null)

            (receiver as PasswordBinding).textView.text = when ((extra as PasswordFragment).step.ordinal) {
                0 -> {
                    if ((extra as PasswordFragment).getComplexity() == PasswordComplexity.HIGH) {
                        (extra as PasswordFragment).getString(R.string.security_enter_new_password)
                    } else {
                        (extra as PasswordFragment).getString(R.string.security_enter_new_passcode)
                    }
                }
                1 -> {
                    if ((extra as PasswordFragment).getComplexity() == PasswordComplexity.HIGH) {
                        (extra as PasswordFragment).getString(R.string.security_re_enter_password)
                    } else {
                        (extra as PasswordFragment).getString(R.string.security_re_enter_passcode)
                    }
                }
                else -> {
                    if ((extra as PasswordFragment).getComplexity() == PasswordComplexity.HIGH) {
                        (extra as PasswordFragment).getString(R.string.security_enter_password)
                    } else {
                        (extra as PasswordFragment).getString(R.string.security_enter_passcode)
                    }
                }
            }

            (receiver as PasswordBinding).messageView.text = ""

            (extra as PasswordFragment).updateAttemptsMessage()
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
        10 -> Unit.also {
            val reset = p1 as String
            (receiver as SecurityViewModel).resetOptions
                .l(ResetOptionState(extra as String, reset))
        }
        11 -> Unit.also {
            val terms = p1 as TermsResponse
            with(receiver as ActivityTermsOfUseBinding) {

                title.title = terms.title

                terms.getText()
                    ?.takeIf { it.isNotEmpty() }
                    ?.also {
                        val activity = extra as AcceptTermsActivity
                        val baseUrl = "https://${activity.sharedPrefsStorage.getDomain()}/"
                        val content = terms.getText()
                        val linkColor = activity.resources.getString(R.color.action_color).hexString
                        val videoBackground = activity.resources.getString(R.color.n35).hexString
                        val textColor = activity.resources.getString(R.color.n600).hexString
                        webView.loadDataWithBaseURL(
                            baseUrl,
                            "<html>\n    <head>\n        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">\n" +
                                "        <link rel=\"stylesheet\" href=\"styles.css\">\n" +
                                "        <link rel=\"stylesheet\" href=\"https://fonts.googleapis.com/css?family=Source+Sans+Pro\" type=\"text/css\">\n" +
                                "    </head>\n    <style>\n        :root { --link-color: $linkColor; }\n" +
                                " a:visited { color: green !important; }        video { background-color: $videoBackground; }\n" +
                                "        body  { background-color: white; font-family: Source Sans Pro; font-size: 1em; color: $textColor; }\n" +
                                "    </style>\n    <div class=\"fr-view\">$content</div>\n    </body>\n</html>",
                            "text/html",
                            "utf-8",
                            null
                        )
                    }
            }
        }
        12 -> Unit.also {
            val visible = p1 as Boolean
            if (visible) {
                val settings = receiver as TeaserWidgetSettings
                // A single slide has nothing to rotate. The old slider job is cancelled before it
                // is replaced, so at most one auto-slide task runs per widget.
                if (settings.slides.size > 1) {
                    val widget = extra as TeaserWidgetViewModel
                    widget.sliderJob.cancel()
                    widget.sliderJob = SupervisorJob()
                    widget.launch(block = AutoSlideTask(settings, widget, null))
                }
            }
            (extra as TeaserWidgetViewModel).autoSlideEnabled = visible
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
            if (p1 == FileTransferStatus.COMPLETE ||
                p1 == FileTransferStatus.FAILED
            ) {
                ((receiver as AttachmentDocs).transferState)
                    .removeSource((extra) as androidx.lifecycle.LiveData<FileTransferStatus>)
            }
        }
        21 -> Unit.also {
            (p1 as MenuItem)
                .also {
                    // The loading indicator is placed on the item before the callback runs, so the
                    // callback sees the item already in its loading state.
                    it.actionView = LoadingIndicator((receiver) as Context)
                    (extra as (MenuItem) -> Unit)
                        .invoke(it)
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
