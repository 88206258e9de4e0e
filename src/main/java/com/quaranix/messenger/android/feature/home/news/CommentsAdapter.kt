/*
 * Shows a paged list of comments, each held by a CommentViewHolder whose nested list gets its own
 * NewsAttachmentAdapter. Items are diffed by one shared CommentListItemDiffCallback and carry
 * stable ids, so the list can keep views across updates. Creating a holder passes it the loaders,
 * the handlers and the current hasMoreComments and isLoading values. Binding and recycling are
 * left to the holder's bind and unbind.
 */
package com.quaranix.messenger.android.feature.home.news

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.quaranix.messenger.android.util.BasePagedListAdapter
import app.ui.binding.AdapterItemCommentBinding
import app.ui.recyclerview.PaddedSpacingDecoration
import imageloader.ImageLoader
import app.ui.base.BaseViewHolder
import markdown.MarkdownRenderer
import app.home.news.CommentActionListener
import app.home.news.CommentListItem
import app.home.news.CommentListItemDiffCallback
import news.CommentTranslationListener
import app.home.news.CommentViewHolder
import app.home.news.NewsAttachmentAdapter
import app.home.news.OpenImageHandler
import app.channel.contacts.AttachmentManager
import app.channel.contacts.TextCallback
import app.json.SessionStore
import app.sync2.TranslationsRepository
import timeline.TimelineAuthorClickListener
import app.sync.AttachmentUploadRepository
import app.sync.CapabilityStore

class CommentsAdapter(
    val imageLoader: ImageLoader,
    val sharedPrefsStorage: SessionStore,
    val fileTransferManager: AttachmentUploadRepository,
    val previewManager: CapabilityStore,
    val fileSharingManager: AttachmentManager,
    val translationsRepository: TranslationsRepository,
    val markwon: MarkdownRenderer,
    val fragment: Fragment,
    val linkClickedHandler: TextCallback,
    val onClickSender: TimelineAuthorClickListener,
    lifecycleOwner: LifecycleOwner,
    val openImageHandler: OpenImageHandler,
    val commentReplyClickHandler: CommentActionListener,
    val onTranslateComment: CommentTranslationListener,
    val attachmentsSpacingItemDecoration: PaddedSpacingDecoration
) : BasePagedListAdapter<CommentListItem, BaseViewHolder>(DIFF_CALLBACK, lifecycleOwner) {

    init {
        setHasStableIds(true)
    }

    /**
     * Read only when a holder is created. A change reaches only holders created afterwards,
     * because existing holders keep the Boolean value they were given.
     */
    var hasMoreComments: Boolean = false
    var isLoading: Boolean = false

    /**
     * The id is the hash of the comment id. Every item without a comment, including placeholders,
     * gets a per-position id outside the Int range.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.comment?.id?.hashCode()?.toLong() ?: (Long.MIN_VALUE + position)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = AdapterItemCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The binding's observers use the lifecycle owner of the parent's view tree, not the one
        // passed to the constructor.
        binding.setLifecycleOwner(parent.findViewTreeLifecycleOwner())

        // Each holder gets its own vertical layout manager, because a layout manager can belong to
        // only one RecyclerView. The shared spacing decoration is added to every nested list.
        val layoutManager = LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.commentsList.apply {
            setLayoutManager(layoutManager)
            addItemDecoration(attachmentsSpacingItemDecoration)
            adapter = NewsAttachmentAdapter(
                imageLoader,
                fileTransferManager,
                fileSharingManager,
                lifecycleOwner,
                previewManager,
                openImageHandler
            )
        }

        return CommentViewHolder(
            binding, imageLoader, sharedPrefsStorage, markwon, linkClickedHandler,
            onClickSender, fragment, hasMoreComments, isLoading, translationsRepository,
            commentReplyClickHandler, onTranslateComment
        )
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        // Recycling is left to the holder's unbind before the view is bound to another item.
        holder.unbind()
    }

    companion object {
        /**
         * All adapters share one diff callback instance.
         */
        val DIFF_CALLBACK = CommentListItemDiffCallback()
    }
}
