package timeline

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.MenuHost
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.FeatureManager
import app.photo.AttachmentsListener
import app.apps.ui.InjectableFragment
import com.quaranix.bito.engage.android.R
import app.ui.binding.FragmentTimelineBinding
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.home.timeline.TimelineAdapter
import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import com.hoc081098.viewbindingdelegate.viewBinding
import app.persistence.cursor.ContactDao
import app.sync.MimeTypeResolver
import app.sync.WebSocketSubscription as SubscriptionTopic
import app.sync.UserTimelineItemCreatedTopic.INSTANCE as TimelineSubscription
import entities.NewsItemData
import timeline.BaseTimelineItemViewHolder
import app.chat.Sender
import app.di2.EventHolder
import app.home.news.TimelineType as FeedType
import app.home.news.OpenImageHandler
import app.home.news.ScrollToTopTarget
import items.NewsItem
import app.json.SessionStore
import app.json.TimelineMentionsItem
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.util.kotlin.MoreOption
import app.channel.contacts.TextCallback
import app.sync2.LiveDataHolder
import app.ui.recyclerview.EdgeSpacingDecoration as ItemSpacingDecoration
import util.fadeIn
import util.fadeOut
import util.openInBrowser

class TimelineFragment : InjectableFragment(R.layout.fragment_timeline, 19), ScrollToTopTarget,
    TimelineItemCallback, TextCallback, AttachmentsListener,
    TimelineItemActionCallback,
    OpenImageHandler, FilePickerClickListener,
    TimelineUpdateListener, TimelineAuthorClickListener, TimelineItemClickListener, LikeTimelineItemListener,
    SubscriptionClickListener, BookmarkItemClickListener, TimelineCreateItemListener, TimelineTextClickListener {

    // Set by InjectableFragment's injection.
    lateinit var timelineAdapterFactory: app.di2.TimelineAdapterFactory
    lateinit var chatSyncCoordinator: app.sync.ChatSyncCoordinator

    val viewModel: TimelineViewModel by viewModels()
    val binding: FragmentTimelineBinding by viewBinding(FragmentTimelineBinding::bind)

    fun submitList(list: List<String>) {
        navigator().openImageViewer(list)
    }

    var isLoadingMore = false

    @Inject
    lateinit var mimeTypeGuesser: MimeTypeResolver

    @Inject
    lateinit var invalidationTracker: LiveDataHolder

    @Inject
    lateinit var eventHolder: EventHolder

    @Inject
    lateinit var sessionStore: SessionStore

    @Inject
    lateinit var contactDao: ContactDao

    @Inject
    lateinit var featureManager: FeatureManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.pagedItems.observe(viewLifecycleOwner) {
            timelineAdapter.submitList(it)
        }
        viewModel.loadingFlag.observe(viewLifecycleOwner) { isLoading ->
            binding.swipeRefresh.isRefreshing = isLoading
        }
        viewModel.errorState.observe(viewLifecycleOwner) { error ->
            error?.let { showErrorMessage() }
        }

        invalidationTracker.rawLiveData.observe(viewLifecycleOwner) {
            trackVisibleItems()
        }
        // The adapter is a lazy fragment field, so it outlives the view; the layout manager is
        // created for each new view, and the recycler is rebound to the same adapter each time.
        this.layoutManager = LinearLayoutManager(requireContext())
        binding.timelineRecycler.apply {
            layoutManager = this@TimelineFragment.layoutManager
            addItemDecoration(itemDecoration)
            adapter = timelineAdapter
        }
        viewModel.refreshState.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = false
        }

        binding.timelineRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls can reach the end of the list, so upward scrolls never
                // request more items.
                if (dy > 0) {
                    val visibleItemCount = layoutManager.childCount
                    val pastVisibleItemCount = layoutManager.findFirstVisibleItemPosition()
                    val total =
                        timelineAdapter.itemCount

                    // This fires once the first visible position plus the visible child count
                    // reaches the adapter count. With 10 items, first visible 6 and 4 children
                    // visible, 6 + 4 >= 10 requests more. It can fire on every scroll event near
                    // the end, so repeated requests must be tolerated by requestMoreItems.
                    if (visibleItemCount + pastVisibleItemCount >= total) {
                        viewModel.requestMoreItems()
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}
        })

        binding.swipeRefresh.apply {
            setColorSchemeColors(ContextCompat.getColor(context, R.color.action_color))
            setOnRefreshListener {
                trackVisibleItems()
                viewModel.refreshTimeline(false)
            }
        }
    }

    val timelineAdapter: TimelineAdapter by lazy {
        // Built by the fragment's adapter factory (TimelineFactoryLambda's adapter kind).
        (TimelineFactoryLambda(this@TimelineFragment, 2).invoke() as TimelineAdapter).apply {
            // Stable ids let the recycler keep item views matched across list submissions instead
            // of rebinding everything.
            setHasStableIds(true)
        }
    }

    private val itemDecoration by lazy { ItemSpacingDecoration() }

    private lateinit var layoutManager: LinearLayoutManager

    fun onItemClick(timelineItem: TimelineMentionsItem) {
        viewModel.trackItemClick(timelineItem)
        viewModel.markAsRead(timelineItem)
    }

    fun showErrorMessage() {
        val message = viewModel.noPermissionSubtitle
        // Each call replaces the earlier observer on the same LiveData for the view lifetime, so
        // every later emission shows one toast.
        message.removeObservers(viewLifecycleOwner)
        message.observe(viewLifecycleOwner) {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }
    }

    fun openTimelineItemDetails(timelineItem: TimelineMentionsItem) {
        val item = timelineItem.timelineItem
        navigator().openTimelineDetails(item.id, isStory = item.type == TimelineItemType.STORY_POST)
    }

    fun handleItemClick(timelineItem: TimelineMentionsItem) {
        val item = timelineItem.timelineItem
        try {
            when (item.type) {
                TimelineItemType.STORY_POST -> {
                    navigator().openTimelineDetails(item.id)
                }
                TimelineItemType.WIKI -> {
                    deepLinkRouter().handleUrl(
                        navigator().articleUrl(item.data?.article?.articleTarget?.params)
                    )
                }
                TimelineItemType.COMMUNITY -> {
                    navigator().openCommunity(item.data?.workspace?.target?.params?.slug ?: "")
                }
                TimelineItemType.PAGE -> {
                    // The observer is registered before checkNavigation, so an emission that
                    // checkNavigation triggers is not missed. Each click on a page item replaces
                    // the earlier observer.
                    viewModel.navigationEvent.removeObservers(viewLifecycleOwner)
                    viewModel.navigationEvent.observe(viewLifecycleOwner) {
                        openTimelineItemDetails(timelineItem)
                    }
                    item.data?.page?.target?.params?.slug?.let { pageSlug ->
                        viewModel.checkNavigation(
                            pageSlug,
                            TimelineItemType.PAGE
                        )
                    }
                }
                TimelineItemType.EVENT -> {
                    // Event items use the same order as pages, but listen on dialogEvent instead
                    // of navigationEvent.
                    viewModel.dialogEvent.removeObservers(viewLifecycleOwner)
                    viewModel.dialogEvent.observe(viewLifecycleOwner) {
                        openTimelineItemDetails(timelineItem)
                    }
                    item.data?.event?.slug?.let { eventSlug ->
                        viewModel.checkNavigation(
                            eventSlug,
                            TimelineItemType.EVENT
                        )
                    }
                }
                TimelineItemType.BLOG -> {
                    // Falls back to an empty article when the item carries no article parameters
                    var newsItem = NewsItem(NewsItemData.EMPTY)
                    // A missing article id becomes an empty string, while the other fields are
                    // passed through as they are.
                    item.data?.article?.articleTarget?.params?.let { params ->
                        newsItem = NewsItem(
                            NewsItemData(
                                params.id ?: "",
                                params.appId,
                                params.senderId,
                                appKey = params.appKey
                            )
                        )
                    }
                    navigator().openArticle(newsItem.news)
                }
                else -> {
                    navigator().openTimelineDetails(item.id)
                }
            }
        } catch (e: Exception) {
            showErrorMessage()
        }
    }

    fun trackVisibleItems() {
        binding.executePendingBindings()
        // Visibility is computed only when post view tracking or analytics is enabled.
        if (!viewModel.featureManager.isPostViewTrackingEnabled() && !viewModel.featureManager.isAnalyticsEnabled()) return

        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        val globalVisibleRect = Rect()
        binding.timelineRecycler.getGlobalVisibleRect(globalVisibleRect)

        // If nothing is laid out, the first and last positions are both NO_POSITION (-1), so the
        // loop runs once and findViewByPosition returns null.
        for (i in first..last) {
            val noViewType = layoutManager.findViewByPosition(i)
            if (noViewType != null) {
                val pivotViewHolder = binding.timelineRecycler.findContainingViewHolder(noViewType)
                val viewHolder =
                    if (pivotViewHolder is BaseTimelineItemViewHolder) {
                        binding.timelineRecycler.findContainingViewHolder(noViewType) as BaseTimelineItemViewHolder
                    } else {
                        null
                    }
                // Only timeline item holders report visibility. Other view types, such as headers,
                // are skipped.
                if (pivotViewHolder != null && viewHolder != null) {

                    val localRect = Rect()
                    val bounds = noViewType.getLocalVisibleRect(localRect)
                    val height = noViewType.measuredHeight
                    // If getLocalVisibleRect reports no visible part, the item counts as 0%. For
                    // example, 150 of 200 px visible gives 75%, which qualifies.
                    val visiblePercent =
                        if (bounds) (localRect.height().toDouble() / height * 100) else 0.0
                    // An item counts as seen once at least 75% of it is on screen
                    if (visiblePercent >= 75) {
                        launch {
                            viewHolder.onVisible(noViewType)
                        }
                    }
                }
            }
        }
    }

    fun openImagePicker() {
        navigator().openFilePicker(this, viewModel.senderId, viewModel.senderName, "key_open_image_picker", viewModel.senderType)
        // The timeline subscription is dropped while the picker is open.
        viewModel.unsubscribeFromTimeline()
    }

    /** A tap on the "share something" header opens item creation, leaving the timeline subscription. */
    override fun invoke(user: androidx.lifecycle.LiveData<*>) {
        navigator().openCreateTimelineItem(this, viewModel.senderId, viewModel.senderName, null, viewModel.senderType)
        viewModel.unsubscribeFromTimeline()
    }

    /** A tap on a timeline row marks the item read (onItemClick) and opens it; a row without an item does nothing. */
    override fun invoke(item: TimelineMentionsItem?) {
        item?.let {
            onItemClick(it)
            openTimelineItem(it)
        }
    }

    /** A tap on a timeline item's author, handled like a sender update. */
    override fun onAuthorClick(sender: Sender) = onSenderUpdate(sender)

    /** The "share something" header's image picker button. */
    override fun onUpdate() = openImagePicker()

    /** Opens item creation with the file picker; like the image picker, it drops the timeline subscription. */
    override fun invoke(file: Any?) {
        navigator().openFilePicker(this, viewModel.senderId, viewModel.senderName, "key_open_file_picker", viewModel.senderType)
        viewModel.unsubscribeFromTimeline()
    }

    fun openLink(url: String) {
        deepLinkRouter().handleUrl(url, viewModel.senderId, viewModel.feedType)
    }

    override fun scrollToTop() {
        if (timelineAdapter.itemCount > 0) {
            binding.timelineRecycler.scrollToPosition(0)
        }
    }

    /** The options sheet's report action: the item is reported on its own screen. */
    fun showCommentsOption(moreOptionItem: MoreOption) {
        return navigator().openReportItem(moreOptionItem.id, true)
    }

    fun deleteOption(moreOptionItem: MoreOption) {
        viewModel.fetchItem(moreOptionItem.id)
    }


    companion object {
        val CREATE_NEW_REQUEST = 3
    }

    fun refreshPost(postId: String) {
        viewModel.refreshPost(postId)
    }

    /** The translate button of an item (it passes the item's id) shows or hides its translation. */
    override fun onTextClick(text: String) = refreshPost(text)

    /** The screen's link router, as the timeline calls it. */
    fun deepLinkRouter() = contentHolder

    /** An item that is at least 75% on screen counts as seen now, as a tapped one does. */
    private fun BaseTimelineItemViewHolder.onVisible(view: View) {
        item?.let { viewModel.trackItemClick(it) }
    }

    fun onDownloadRequested(downloadUrl: String, mimeType: String?) {
        navigator().sendDownload(downloadUrl, mimeTypeGuesser.getMimeTypeFromPath(downloadUrl))
    }

    fun onSenderUpdate(sender: Sender) {
        try {
            // Only feed types with ordinals 1 to 3 check for the timeline's own sender. For those,
            // a click on the own sender, matched by id or slug, scrolls to the top instead of
            // navigating.
            if (viewModel.feedType.ordinal in 1..3) {
                if (sender.id == viewModel.senderId || sender.slug == viewModel.senderId) {
                    // This scrolls only when ownSenderClicked emits, and each such click adds
                    // another observer.
                    viewModel.ownSenderClicked.observe(viewLifecycleOwner) {
                        scrollToTop()
                    }
                } else {
                    navigator().openSenderTarget(sender)
                }
            } else {
                navigator().openSenderTarget(sender)
            }
        } catch (e: Exception) {
            showErrorMessage()
        }
    }

    fun copyLinkOption(moreOptionItem: MoreOption) {
        val context = requireContext()
        val domain = viewModel.sharedPrefsStorage.getDomain()
        val urlString = "https://"+"$domain/timeline/item/${moreOptionItem.id}"
        context.openInBrowser(urlString)
    }

    fun shareOption(moreOptionItem: MoreOption) {
        navigator().openReportItem(moreOptionItem.id, blockUserOrPost = true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity() as MenuHost).invalidateMenu()
        // The initial load runs only on a fresh start. After recreation, the view model already
        // holds the data.
        if (savedInstanceState == null) {
            viewModel.refreshTimeline(false)
        }
    }

    override fun onResume() {
        super.onResume()
        if (viewModel.featureManager.isPostCreationEnabled()) {
            // The lifecycle owner is the fragment, not the view, and this runs on every resume, so
            // the earlier observer is removed first.
            viewModel.screenTitle.removeObservers(this)
            viewModel.screenTitle.observe(this) {
                activity?.invalidateOptionsMenu()
            }
            if (activity is HomeActivity) {
                val homeActivity = activity as HomeActivity
                if (homeActivity.viewModel.canCreatePost()) {
                    // The fab appears faster (100 ms) than it hides (200 ms).
                    homeActivity.binding.fab.fadeIn(100L)
                } else {
                    homeActivity.binding.fab.fadeOut(200L)
                }
            }
        }
    }

    /** The timeline home tab, once active, names itself in the app bar and shows home's Create button where posting is allowed. */
    override fun hideAppBarContent() {
        super.hideAppBarContent()
        (activity as? HomeActivity)?.let { homeActivity ->
            viewModel.screenTitle.removeObservers(viewLifecycleOwner)
            viewModel.screenTitle.observe(viewLifecycleOwner) { title ->
                // A title that arrives later is written only while the timeline is the shown tab.
                if (homeActivity.activeFragment == this) homeActivity.toolbarBinding.apply {
                    titleText.text = title
                    titleText.contentDescription = title
                    toolbar.contentDescription = title
                }
            }
            if (viewModel.featureManager.isPostCreationEnabled() && homeActivity.viewModel.canCreatePost()) homeActivity.binding.fab.fadeIn(100L)
            else homeActivity.binding.fab.fadeOut(200L)
        }
    }

    override fun onStart() {
        super.onStart()
        val viewModel = viewModel
        if (viewModel.featureManager.isPostViewTrackingEnabled()) {
            viewModel.launch { viewModel.sendTrackedViews() }
        }
    }

    override fun onStop() {
        super.onStop()

        if (viewModel.isOwnPersonalTimeline()) {
            val lastUpdated = System.currentTimeMillis() - invalidationTracker.lastUpdate
            // Reload only when the data is older than a minute and the list is still near the top
            val dataChanged = lastUpdated > 60 * 1000
            // Position < 2 means the first or second item is at the top. Deeper positions are left
            // alone so the reader's scroll position isn't lost.
            if (dataChanged && layoutManager.findFirstVisibleItemPosition() < 2) {
                viewModel.refreshTimeline(false)
            }
        }
        // Tracking runs on stop so items still on screen are recorded before the fragment leaves
        // view.
        trackVisibleItems()
        with(viewModel) {
            if (feedType == FeedType.PERSONAL_TIMELINE) {
                SubscriptionTopic("", null, null, TimelineSubscription).let {
                    // The topic key guards against registering a second observeForever for the
                    // same subscription. The observer is stored so it can be found and removed
                    // later.
                    if (!activeSubscriptions.containsKey(it)) {
                        val observer =
                            activeSubscriptions[it] ?: Observer { _ ->
                                refreshTimeline(false)
                            }
                        // observeForever is not tied to any lifecycle, so it keeps refreshing the
                        // timeline until it is removed from activeSubscriptions.
                        webSocketSubscriptionManager.observe(it).observeForever(
                            observer
                        )
                        viewModel.activeSubscriptions[it] = observer
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful create on the own personal timeline unpins shared items and hides the
        // empty view. Other request codes fall through to the default handling.
        if (requestCode == CREATE_NEW_REQUEST && viewModel.isOwnPersonalTimeline()) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.unpinSharedItems()
                binding.emptyView.visibility = View.GONE
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /** A tap on an item's like count: likes the item, or takes the like back. */
    fun onLikeClick(item: TimelineMentionsItem) = viewModel.likeItem(item)

    fun onSubscriptionClick(item: TimelineMentionsItem) = viewModel.refreshItem(item.timelineItem)

    fun onBookmarkClick(item: TimelineMentionsItem) = viewModel.toggleBookmark(item.timelineItem)

    /** A tap on an item's mark-as-read header opens the item like a row tap. */
    override fun handleItem(timelineItem: TimelineMentionsItem) = handleItemClick(timelineItem)

    /** A link tapped in an item's text or link preview. */
    override fun accept(str: String) = openLink(str)

    /** A tap on an item's photo gallery opens the image viewer on its images. */
    override fun onAttachmentsChanged(list: List<*>) = navigator().openPhotoGallery(list)

    /** An image tapped in an item's rich text (url, kind "image"): opens it in the image viewer. */
    override fun open(openImageHandler: String, openImageHandler2: String) = submitList(listOf(openImageHandler))

    /** A tap on a timeline row or shared post: opens the item the way its type calls for. */
    fun openTimelineItem(timelineItem: TimelineMentionsItem) = handleItemClick(timelineItem)

    /** The options sheet's fourth action (shown where the user may report the item) reports it. */
    override fun onItemPinned(item: MoreOption) = showCommentsOption(item)

    /** The sheet's second action (Copy link, shown on the review domain) opens the post's link. */

    override fun onItemHidden(item: MoreOption) = copyLinkOption(item)

    /** The sheet's first action (Block, always shown) opens the report screen to block the post. */
    override fun onItemBookmarked(item: MoreOption) = shareOption(item)

    override fun onItemRemoved(item: MoreOption) = deleteOption(item)
}
