/*
 * Shows a paged timeline in a RecyclerView, with an optional create-item header at position 0
 * while timelinePermissions.canCreateTimelineItem is true. Paged lists go to a private
 * AsyncPagedListDiffer, and getItem, getItemCount, getItemId and getItemViewType all shift adapter
 * positions by one while the header is on, so a differ index is the adapter position minus one.
 * getItemViewType turns each item's TimelineItemType into an int. onCreateViewHolder maps that int
 * back to a binding and view holder and wires in the fragment's callbacks, and onBindViewHolder
 * hands each holder its item. Row clicks resolve their item from the holder's position at click
 * time.
 */
package com.quaranix.messenger.android.feature.home.timeline

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isInvisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.paging.AsyncPagedListDiffer
import androidx.paging.PagedList
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.RecyclerView
import app.base.FeatureManager
import app.ui.binding.AdapterItemTimelineSharePostBinding
import app.ui.binding.ArticleTimelineItemBinding
import app.ui.binding.SharedPageCommunityItemBinding
import app.ui.binding.ShareBlogItemBinding
import app.ui.binding.SurveyItemBinding
import app.ui.binding.TimelineCreateItemBinding
import app.ui.binding.TimelineItemBinding3
import app.ui.binding.TimelineStoryPostBinding
import app.bookmark.ui.BookmarkAdapterBase as TimelineItemDiffCallback
import androidx.recyclerview.widget.DiffUtil
import com.quaranix.messenger.android.io.model.receive.TimelineItemType.BLOG
import com.quaranix.messenger.android.io.model.receive.TimelineItemType.COMMUNITY
import com.quaranix.messenger.android.io.model.receive.TimelineItemType.CREATE_ITEM
import com.quaranix.messenger.android.io.model.receive.TimelineItemType.EVENT
import com.quaranix.messenger.android.io.model.receive.TimelineItemType.INSIGHTS_SURVEY
import com.quaranix.messenger.android.io.model.receive.TimelineItemType.PAGE
import com.quaranix.messenger.android.io.model.receive.TimelineItemType.POST
import com.quaranix.messenger.android.io.model.receive.TimelineItemType.SHARED_POST
import com.quaranix.messenger.android.io.model.receive.TimelineItemType.STORY_POST
import com.quaranix.messenger.android.io.model.receive.TimelineItemType.WIKI
import com.quaranix.messenger.android.ui.recyclerview.NonScrollingLinearLayoutManager
import com.quaranix.messenger.android.util.BasePagedListAdapter
import app.channel.contacts.TextCallback
import app.core2.BaseUrlResolver
import app.ui.recyclerview.PaddedSpacingDecoration as SpacingItemDecoration
import app.timeline.details.LinkPreviewAdapter
import imageloader.ImageLoader as UrlImageLoader
import imageloader.ImageLoader
import app.json.SessionStore
import app.json.TimelineMentionsItem
import markdown.MarkdownRenderer
import app.home.news.OpenImageHandler
import app.photo.AttachmentsListener
import timeline.HeaderOffsetUpdateCallback as AdapterUpdateCallback
import timeline.ArticleTimelineViewHolder
import timeline.SharedBlogTimelineViewHolder
import timeline.BookmarkItemClickListener
import timeline.FilePickerClickListener
import timeline.LikeTimelineItemListener
import timeline.SharedPostViewHolder
import timeline.SharedTimelineViewHolder
import timeline.ShareItemViewHolder
import timeline.SubscriptionClickListener
import timeline.SurveyTimelineViewHolder
import timeline.TimelineAuthorClickListener
import timeline.TimelineCreateItemListener
import timeline.TimelineFragment
import timeline.TimelineItemActionCallback
import timeline.TimelineItemCallback
import timeline.TimelineItemClickListener
import timeline.TimelineItemViewHolder
import timeline.PostTimelineViewHolder
import timeline.StoryPostViewHolder
import timeline.TimelinePermissions
import timeline.TimelineTextClickListener
import timeline.TimelineUpdateListener
import app.sync2.TranslationsRepository
import app.ui.base.BaseViewHolder

/**
 * lifecycleOwner and DIFF_CALLBACK go to BasePagedListAdapter; the loaders, storage, feature
 * manager, translations and markdown renderer are used only when onCreateViewHolder builds
 * holders.
 */
class TimelineAdapter(
    private val imageLoader: UrlImageLoader,
    private val coilImageLoader: ImageLoader,
    private val imageUrlFormatter: BaseUrlResolver,
    private val sharedPrefsStorage: SessionStore,
    private val featureManager: FeatureManager,
    private val translationsRepository: TranslationsRepository,
    private val markwon: MarkdownRenderer,
    lifecycleOwner: TimelineFragment,
    user: LiveData<Any>,
    onClickTimelineItem: TimelineFragment,
    onClickTimelineCreateItem: TimelineFragment,
    onClickMarkAsReadHeader: TimelineFragment,
    linkMessageClickedHandler: TimelineFragment,
    onClickPhotoGallery: TimelineFragment,
    openImageHandler: TimelineFragment,
    onLikeTimelineItem: TimelineFragment,
    onClickOpenFilePicker: TimelineFragment,
    onClickOpenImagePicker: TimelineFragment,
    onClickTimelineItemAuthor: TimelineFragment,
    onClickSubscription: TimelineFragment,
    spacingItemDecoration: SpacingItemDecoration,
    @JvmField val timelinePermissions: TimelinePermissions,
    moreOptionsCallback: TimelineFragment,
    onClickBookmarkItem: TimelineFragment,
    onClickTranslate: TimelineFragment,
) : BasePagedListAdapter<TimelineMentionsItem, BaseViewHolder>(
    DIFF_CALLBACK,
    lifecycleOwner
) {
    companion object {
        /**
         * The cast is unchecked: at runtime only the raw DiffUtil.ItemCallback type is checked, so
         * an element-type mismatch shows up only when items are compared. The one instance is
         * shared by the base adapter and diffConfig.
         */
        @Suppress("UNCHECKED_CAST")
        val DIFF_CALLBACK = TimelineItemDiffCallback() as DiffUtil.ItemCallback<TimelineMentionsItem>
    }

    /**
     * Given to the create-item holder, and passed as is to onClickTimelineCreateItem when the
     * header is clicked, in place of a timeline item.
     */
    private val user: LiveData<Any> = user
    /**
     * Each callback parameter is a TimelineFragment; these fields keep it under one interface
     * each, so the assignments compile only while TimelineFragment implements every one of those
     * interfaces.
     */
    @JvmField
    val onClickTimelineItem: TimelineItemClickListener = onClickTimelineItem
    val onClickTimelineCreateItem: TimelineCreateItemListener = onClickTimelineCreateItem
    private val onClickMarkAsReadHeader: TimelineItemCallback = onClickMarkAsReadHeader
    private val linkMessageClickedHandler: TextCallback = linkMessageClickedHandler
    private val onClickPhotoGallery: AttachmentsListener = onClickPhotoGallery
    private val openImageHandler: OpenImageHandler = openImageHandler
    private val onLikeTimelineItem: LikeTimelineItemListener = onLikeTimelineItem
    private val onClickOpenFilePicker: FilePickerClickListener = onClickOpenFilePicker
    private val onClickOpenImagePicker: TimelineUpdateListener = onClickOpenImagePicker
    private val onClickTimelineItemAuthor: TimelineAuthorClickListener = onClickTimelineItemAuthor
    private val onClickSubscription: SubscriptionClickListener = onClickSubscription
    /**
     * This one decoration instance is added to each nested link-preview list built for POST and
     * SHARED_POST rows.
     */
    private val spacingItemDecoration: RecyclerView.ItemDecoration = spacingItemDecoration
    private val moreOptionsCallback: TimelineItemActionCallback = moreOptionsCallback
    private val onClickBookmarkItem: BookmarkItemClickListener = onClickBookmarkItem
    private val onClickTranslate: TimelineTextClickListener = onClickTranslate

    /**
     * Forwards changes to this adapter's notify methods at exactly the positions it receives, with
     * no header offset.
     */
    @JvmField val listUpdateCallback = AdapterListUpdateCallback(this)
    private val updateCallback = AdapterUpdateCallback(this)

    /**
     * Built with the builder's default background executor, so diffs between paged lists are
     * computed off the main thread.
     */
    private val diffConfig = AsyncDifferConfig.Builder(DIFF_CALLBACK).build()
    /**
     * List updates go through updateCallback, not listUpdateCallback, so the differ's change
     * notifications reach the adapter through AdapterUpdateCallback.
     */
    private val listDiffer = AsyncPagedListDiffer(updateCallback, diffConfig)

    /**
     * Every new list goes to this adapter's own differ with no commit callback; a null list
     * empties it, leaving only the header row when the header is on.
     */
    override fun submitList(pagedList: PagedList<TimelineMentionsItem>?) {
        listDiffer.submitList(pagedList, null)
    }

    /**
     * Drops the header slot: with the header on, position 3 reads differ index 2. The calls in
     * this class never pass position 0 while the header is on, since that would become index -1.
     * The differ returns null for a row whose page is not loaded, and reading through it also
     * reports the index to the paged list, which may then load nearby pages.
     */
    override fun getItem(position: Int) =
        listDiffer.getItem(position - if (timelinePermissions.canCreateTimelineItem) 1 else 0)

    /**
     * With the header on and 5 rows in the current list, loaded or placeholder, this is 6. With no
     * list submitted it is 1 with the header and 0 without.
     */
    override fun getItemCount(): Int =
        (listDiffer.currentList?.size ?: 0) + if (timelinePermissions.canCreateTimelineItem) 1 else 0

    override fun getItemId(position: Int): Long {
        // The header gets the fixed id -1. Item ids come from the hash of the item's id, so two ids
        // with the same hash share an id. A missing item or key gives 0.
        return if (position == 0 && timelinePermissions.canCreateTimelineItem) {
            -1L
        } else {
            // getItem already applies the header offset, so position is passed unchanged.
            val item = getItem(position)
            (item?.timelineItem?.id?.hashCode()?.toLong() ?: 0L)
        }
    }

    /**
     * The when picks a TimelineItemType, and the .value after it turns whichever branch wins into
     * the int that onCreateViewHolder receives.
     */
    override fun getItemViewType(position: Int) = when {
        position == 0 && timelinePermissions.canCreateTimelineItem -> {
            CREATE_ITEM
        }
        // Type value 1 is split into a shared post and a plain post, depending on whether
        // relevantShare is set. That lets the two use different layouts.
        getItem(position)?.timelineItem?.type?.value == 1 -> {
            if (getItem(position)?.timelineItem?.relevantShare != null) {
                SHARED_POST
            } else {
                POST
            }

        }

        else -> {
            // A placeholder row or an item with no type falls back to POST: an unloaded row makes
            // getItem(position) null, the chain gives null, and ?: picks POST.
            getItem(position)?.timelineItem?.type ?: POST
        }
    }.value

    /**
     * The create-item header is the only holder bound with null; every other holder gets the item
     * at its position.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // A placeholder (a row whose page is not loaded yet) has no item to bind: it shows blank until its page's load binds the row again.
        val placeholder = holder !is ShareItemViewHolder && getItem(position) == null
        // isInvisible hides the row while keeping its size. Setting it on every bind makes a
        // recycled row visible again after it was hidden as a placeholder.
        holder.itemView.isInvisible = placeholder
        if (placeholder) return
        (holder as? ShareItemViewHolder)?.bind(null) ?: holder.bind(getItem(position))
    }

    /**
     * Every branch inflates with attachToParent false, because the RecyclerView attaches rows
     * itself. Any type value not listed falls to the else branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = when (viewType) {
            CREATE_ITEM.value -> {
                val itemBinding = TimelineCreateItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // Gives the binding the view tree's lifecycle owner so LiveData in its binding
                // expressions is observed; this is null if the RecyclerView has no owner.
                itemBinding.lifecycleOwner = parent.findViewTreeLifecycleOwner()
                val holder = ShareItemViewHolder(
                    itemBinding, imageLoader, user, onClickOpenFilePicker, onClickOpenImagePicker, translationsRepository
                )
                // The header click ignores its item argument, which is always null for the header,
                // and passes the user LiveData instead.
                holder.bindClickWhileResumed {
                    onClickTimelineCreateItem.invoke(user)
                }
                holder
            }
            POST.value -> {
                val itemBinding = TimelineItemBinding3.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                itemBinding.lifecycleOwner = parent.findViewTreeLifecycleOwner()
                // Each post row gets its own nested link list: a non-scrolling layout manager, the
                // shared spacing decoration and a new LinkPreviewAdapter.
                itemBinding.bodyView.recyclerView.apply {
                    layoutManager = NonScrollingLinearLayoutManager(itemBinding.root.context)
                    addItemDecoration(spacingItemDecoration)
                    adapter = LinkPreviewAdapter(imageLoader, linkMessageClickedHandler)
                }

                val holder = PostTimelineViewHolder(
                    itemBinding,
                    imageLoader,
                    sharedPrefsStorage,
                    onClickMarkAsReadHeader,
                    linkMessageClickedHandler,
                    onClickPhotoGallery,
                    onClickTimelineItemAuthor,
                    markwon,
                    onLikeTimelineItem,
                    onClickSubscription,
                    moreOptionsCallback,
                    timelinePermissions,
                    translationsRepository,
                    onClickBookmarkItem,
                    onClickTranslate,
                )
                // The item is looked up when the click happens, so a holder that has moved reports
                // the item now at its position.
                holder.bindClickWhileResumed { onClickTimelineItem.invoke(it) }
                holder


            }
            // Survey rows get no row-level click here; they have only the callbacks passed to the
            // holder, and no nested link list or lifecycle owner.
            INSIGHTS_SURVEY.value -> {
                val itemBinding = SurveyItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SurveyTimelineViewHolder(
                    itemBinding,
                    imageLoader,
                    onClickMarkAsReadHeader,
                    linkMessageClickedHandler,
                    onClickTimelineItemAuthor,
                    onLikeTimelineItem,
                    onClickSubscription,
                    moreOptionsCallback,
                    timelinePermissions,
                    translationsRepository,
                    onClickBookmarkItem,
                    sharedPrefsStorage,
                )
            }
            SHARED_POST.value -> {
                val itemBinding = AdapterItemTimelineSharePostBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                val linkAdapter = LinkPreviewAdapter(imageLoader, linkMessageClickedHandler)
                // For shared posts the link list sits inside the shared post's attachment view,
                // not in the body view that POST uses.
                itemBinding.sharedPostItem.sharedPostAttachment.recyclerView.apply {
                    layoutManager = NonScrollingLinearLayoutManager(parent.context)
                    addItemDecoration(spacingItemDecoration)
                    adapter = linkAdapter
                }

                val holder = SharedPostViewHolder(
                    itemBinding,
                    imageLoader,
                    sharedPrefsStorage,
                    onClickMarkAsReadHeader,
                    linkMessageClickedHandler,
                    onClickPhotoGallery,
                    onClickTimelineItemAuthor,
                    onClickSubscription,
                    markwon,
                    onLikeTimelineItem,
                    moreOptionsCallback,
                    timelinePermissions,
                    onClickBookmarkItem,
                    translationsRepository,
                    onClickTranslate
                )

                holder.bindClickWhileResumed {
                    onClickTimelineItem.invoke(it)
                }
                holder
            }
            WIKI.value -> {
                val itemBinding = ArticleTimelineItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // onClickTimelineItem goes both into this holder's constructor and into the row
                // click set just below.
                val holder = ArticleTimelineViewHolder(
                    itemBinding,
                    imageLoader,
                    sharedPrefsStorage,
                    onClickMarkAsReadHeader,
                    linkMessageClickedHandler,
                    onClickTimelineItemAuthor,
                    onClickTimelineItem,
                    onClickSubscription,
                    markwon,
                    onLikeTimelineItem,
                    moreOptionsCallback,
                    timelinePermissions,
                    onClickBookmarkItem,
                )
                holder.bindClickWhileResumed { onClickTimelineItem.invoke(it) }
                holder

            }
            // Event rows reuse the post layout with TimelineItemViewHolder, but without the nested
            // link list, the lifecycle owner or a row click here; onClickTimelineItem reaches them
            // only through the constructor.
            EVENT.value -> {
                val itemBinding = TimelineItemBinding3.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                TimelineItemViewHolder(
                    itemBinding,
                    imageLoader,
                    sharedPrefsStorage,
                    onClickMarkAsReadHeader,
                    linkMessageClickedHandler,
                    markwon,
                    onLikeTimelineItem,
                    onClickTimelineItem,
                    onClickTimelineItemAuthor,
                    onClickSubscription,
                    moreOptionsCallback,
                    timelinePermissions,
                    onClickBookmarkItem,
                )
            }
            // Page and community items share one layout and one holder class.
            PAGE.value, COMMUNITY.value -> {
                val itemBinding = SharedPageCommunityItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                val holder = SharedTimelineViewHolder(
                    itemBinding,
                    imageLoader,
                    sharedPrefsStorage,
                    onClickMarkAsReadHeader,
                    linkMessageClickedHandler,
                    onClickTimelineItemAuthor,
                    markwon,
                    onLikeTimelineItem,
                    onClickTimelineItem,
                    onClickSubscription,
                    moreOptionsCallback,
                    timelinePermissions,
                    onClickBookmarkItem,
                )
                holder.bindClickWhileResumed { onClickTimelineItem.invoke(it) }
                holder

            }
            BLOG.value -> {
                val itemBinding = ShareBlogItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                val holder = SharedBlogTimelineViewHolder(
                    itemBinding,
                    imageLoader,
                    sharedPrefsStorage,
                    onClickMarkAsReadHeader,
                    linkMessageClickedHandler,
                    onClickTimelineItemAuthor,
                    onClickSubscription,
                    markwon,
                    onLikeTimelineItem,
                    moreOptionsCallback,
                    timelinePermissions,
                    onClickBookmarkItem,
                )

                // Unlike the other rows, the blog row click is a plain listener that reads
                // holder.item. It is not limited to one click per resume and does not look up the
                // item by position.
                holder.rootView.setOnClickListener {
                    onClickTimelineItem.invoke(holder.item)
                }
                holder
            }
            STORY_POST.value -> {
                val itemBinding = TimelineStoryPostBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // Story posts are the only rows given coilImageLoader and imageUrlFormatter.
                // isAdvocacyEnabled() is read once when each holder is created, so a later flag
                // change reaches only holders created after it.
                val holder = StoryPostViewHolder(
                    binding = itemBinding,
                    openImageHandler = openImageHandler,
                    moreOptionsCallback = moreOptionsCallback,
                    onClickTimelineItemAuthor = onClickTimelineItemAuthor,
                    onClickTimelineItem = onClickTimelineItem,
                    onClickTranslate = onClickTranslate,
                    onLikeTimelineItem = onLikeTimelineItem,
                    onClickSubscription = onClickSubscription,
                    timelinePermissions = timelinePermissions,
                    sharedPrefsStorage = sharedPrefsStorage,
                    shareToNetworkEnabled = featureManager.isAdvocacyEnabled(),
                    linkMessageClickedHandler = linkMessageClickedHandler,
                    imageUrlFormatter = imageUrlFormatter,
                    imageLoader = coilImageLoader,
                    onClickBookmarkItem = onClickBookmarkItem,
                    translationsRepository = translationsRepository
                )
                holder.bindClickWhileResumed { onClickTimelineItem.invoke(it) }
                holder
            }
            else -> {
                // Used for any other type value: the same holder and callbacks as POST, but
                // without the lifecycle owner or the nested link-list setup.
                val itemBinding = TimelineItemBinding3.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                val holder = PostTimelineViewHolder(
                    itemBinding,
                    imageLoader,
                    sharedPrefsStorage,
                    onClickMarkAsReadHeader,
                    linkMessageClickedHandler,
                    onClickPhotoGallery,
                    onClickTimelineItemAuthor,
                    markwon,
                    onLikeTimelineItem,
                    onClickSubscription,
                    moreOptionsCallback,
                    timelinePermissions,
                    translationsRepository,
                    onClickBookmarkItem,
                    onClickTranslate
                )
                holder.bindClickWhileResumed { onClickTimelineItem.invoke(it) }
                holder

            }

        }
        return holder
    }

    /**
     * Only a row whose root view is a ComposeView is touched; its composition is disposed when the
     * row is recycled, and other roots are left as they are.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        (holder.itemView as? ComposeView)?.disposeComposition()
    }

    /**
     * Clicks on the holder's row reach block with the item at the holder's position (null for the
     * create-item header, which has no item, or a row not yet loaded), one click until the screen
     * resumes again (see bindClickWhileResumed in the base adapter).
     */
    private fun RecyclerView.ViewHolder.bindClickWhileResumed(block: (TimelineMentionsItem?) -> Unit) =
        bindClickWhileResumed(this) {
            // Read when the click happens, not when the holder was created, so it follows the row
            // the holder currently shows.
            val position = bindingAdapterPosition
            // Same header rule as getItem, getItemId and getItemViewType.
            val isHeader = position == 0 && timelinePermissions.canCreateTimelineItem
            // NO_POSITION means the holder is not bound to a row at the moment, so null is passed
            // instead of calling getItem. With the header on, a click at position 2 passes the
            // item at differ index 1.
            block(if (isHeader || position == RecyclerView.NO_POSITION) null else getItem(position))
        }
}

