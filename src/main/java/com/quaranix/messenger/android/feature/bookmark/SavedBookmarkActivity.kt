/*
 * Shows the saved bookmarks in a list. It handles the rows' taps itself, since it is passed as
 * every click callback and as the adapter's lifecycle owner. In onCreate it observes the view
 * model's paged list, item count and initial-loading flag. The swipe-refresh spinner is turned on
 * at start and turned off when the flag becomes false or the count becomes exactly zero. A tapped
 * bookmark is routed by its target type to the navigator or the shared deep-link router. Removal
 * runs in the view model's coroutine scope.
 */
package com.quaranix.messenger.android.feature.bookmark

import android.os.Bundle

import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat

import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.bookmark.BookmarkTargetType as TimelineItemType
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem
import com.google.android.material.appbar.AppBarLayout
import com.hoc081098.viewbindingdelegate.viewBinding

import javax.inject.Inject

import app.sync.MimeTypeResolver

import app.photo.AttachmentsListener

import app.chat.NewsItem
import app.chat.Sender

import bookmarks.BookmarkClickCallback
import app.bookmark.ui.removeBookmark
import kotlinx.coroutines.launch

import app.channel.contacts.TextCallback

import app.home.news.OpenImageHandler

import app.di2.ReceiverFactory

import timeline.TimelineUpdateListener
import timeline.TimelineAuthorClickListener

import app.ui.binding.ActivitySavedBookmarksBinding
import app.ui.binding.ToolbarDetailScreenBinding as ViewDetailScreenToolbarBinding

import app.apps.ui.InjectableActivity
import app.base.DeepLinkRouter
import app.sync2.TranslationsRepository
import app.ui.recyclerview.PaddedSpacingDecoration
import app.util.dpToPx
import imageloader.ImageLoader
import markdown.MarkdownRenderer
import viewutils.onClick

class SavedBookmarkActivity : InjectableActivity(R.layout.activity_saved_bookmarks, 3),
    TextCallback,
    TimelineUpdateListener,
    AttachmentsListener,
    OpenImageHandler,
    BookmarkClickCallback,
    TimelineAuthorClickListener {
    val binding by viewBinding(ActivitySavedBookmarksBinding::bind)
    private val toolbarBinding by viewBinding(ViewDetailScreenToolbarBinding::bind)

    @Inject
    lateinit var viewModelFactory: ReceiverFactory

    @Inject
    lateinit var mimeTypeGuesser: MimeTypeResolver

    @Inject
    lateinit var translationsRepository: TranslationsRepository

    @Inject
    lateinit var markwon: MarkdownRenderer

    @Inject
    lateinit var imageLoader: ImageLoader

    /** The rows take the image loader twice: for their own images and for their previews. */
    private val imgLoader: ImageLoader
        get() = imageLoader

    /** Space between the previews of a bookmarked post, as the timeline keeps it. */
    private val spacingItemDecoration by lazy { PaddedSpacingDecoration(8.dpToPx(), 0, false) }

    /** Opens the links tapped in a bookmark: the router every screen of the app shares. */
    private val deepLinkRouter: DeepLinkRouter
        get() = appState

    internal val viewModel by viewModels<SavedBookmarkViewModel>()

    /**
     * Lazy, so the injected fields are read only on first use in onCreate, after injection. In
     * argument order, `this` fills the lifecycle owner, image handler, attachments listener, text
     * callback, author listener and bookmark listener.
     */
    val adapter by lazy {
        SavedBookMarkAdapter(
            translationsRepository,
            markwon,
            imageLoader,
            imgLoader,
            this,
            this,
            this,
            this,
            this,
            spacingItemDecoration,
            this
        )
    }

    /**
     * Timeline updates are ignored on this screen.
     */
    override fun onUpdate() = Unit

    override fun onAttachmentsChanged(list: MutableList<*>) {
        navigator.openPhotoGallery(list)
    }

    override fun accept(url: String) {
        // Any exception from the router is printed and swallowed, so a link that cannot be opened
        // leaves the screen running.
        try {
            deepLinkRouter.openUrl(url)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun open(downloadUrl: String, fileName: String) {
        // The MIME type is guessed from the download URL's path alone.
        val mimeType =
            mimeTypeGuesser.getMimeTypeFromPath(downloadUrl)
        navigator.fileDownload(downloadUrl, mimeType)
    }

    override fun onAuthorClick(sender: Sender) {
        navigator.openSenderTarget(sender)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.mixpanelManager.trackStateChange("Bookmarks")
        // The spinner stands in for a loading indicator until the view model reports that the
        // first load is done.
        binding.bookmarkSwipeRefreshLayout.isRefreshing = true
        setSupportActionBar(toolbarBinding.toolbar)
        supportActionBar?.title = null
        val params =
            toolbarBinding.toolbar.layoutParams as AppBarLayout.LayoutParams
        // SCROLL lets the toolbar scroll off with the list; ENTER_ALWAYS brings it back on any
        // upward scroll.
        params.scrollFlags =
            AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL

        toolbarBinding.titleView.text = getString(R.string.stories_saved_items)

        toolbarBinding.detailScreenToolbarBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.run {
            bookmarkList.adapter = adapter
        }

        viewModel.run {
            // Runs before the observers below are attached; LiveData still hands them the latest
            // posted value when they subscribe.
            checkEmptyState()
            pagedList.observe(this@SavedBookmarkActivity) { adapter.submitList(it) }
            itemCount.observe(this@SavedBookmarkActivity) { processItemCount(it) }
        }

        binding.bookmarkSwipeRefreshLayout.run {
            setColorSchemeColors(ContextCompat.getColor(context, R.color.action_color))
            setOnRefreshListener {
            }
        }

        viewModel.isInitialLoading.observe(this@SavedBookmarkActivity) { setInitialLoading(it) }

        toolbarBinding.detailScreenToolbarBack.onClick {
            onBackPressedDispatcher.onBackPressed()
        }

        // Registered with this activity as lifecycle owner, so back presses, including those sent
        // by the toolbar button, finish the screen.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
    }

    private fun setInitialLoading(isLoading: Boolean) = binding.run {
        bookmarkSwipeRefreshLayout.isRefreshing = isLoading
    }

    private fun processItemCount(itemCount: Long?) {
        // Only an exact zero stops the spinner; the initial null and positive counts leave it as
        // it is.
        if (itemCount == 0L) {
            binding.bookmarkSwipeRefreshLayout.isRefreshing = false
        }
    }

    override fun openBookmarkItem(item: SavedBookMarkItem) {
        // For example, a REPLY opens its parent item, so the user lands on the item that was
        // replied to rather than on the reply.
        when (item.timelineItemType) {
            TimelineItemType.COMMENT -> {
                navigator.openReportItem(item.itemId)
            }

            TimelineItemType.REPLY -> {
                navigator.openReportItem(item.parentItemId)
            }

            TimelineItemType.COMMUNITY -> {
                // A bookmark without a community opens the community screen with an empty id.
                navigator.openCommunity(
                    item.community?.id
                        ?: ""
                )
            }

            TimelineItemType.PAGE -> {
                // Without a page, nothing opens.
                item.page?.id?.let(navigator::openPageSubscription)
            }

            TimelineItemType.ARTICLE_COMMENT -> {
                // The navigator builds a URL from the article params, which may be null, and the
                // shared router opens it.
                deepLinkRouter.openUrl(navigator.articleUrl(item.articleData?.target?.params))
            }

            // Only the ids of the article, its app and its sender are copied from the article
            // params; a missing id becomes an empty string.
            TimelineItemType.NEWS -> {
                val params = item.articleData?.target?.params
                // Falls back to the empty news item when the bookmark carries no article data
                val newsItem = if (params != null) {
                    NewsItem(
                        id = params.id ?: "",
                        appId = params.appId,
                        senderId = params.senderId,
                    )
                } else {
                    NewsItem(null)
                }
                navigator.openArticle(
                    newsItem
                )
            }

            else -> {
                // Any other type opens the bookmarked item itself, as COMMENT does.
                navigator.openReportItem(item.itemId)
            }
        }
    }

    /** Takes the item off the list and unsubscribes it; the stored rows then page it out. */
    override fun removeBookmarkItem(item: SavedBookMarkItem) {
        // Launched in the view model's scope, so it is cancelled when the model is cleared.
        viewModel.launch { removeBookmark(viewModel, item) }
    }
}
