/*
 * Binds one saved-bookmark row. bind casts the list item to a BookmarkItemState, chooses a layout
 * section by the enum ordinal of the item type, fills that section from the SavedBookMarkItem, and
 * then attaches the card and remove click handlers. The shared message in the event, article, page
 * and wiki sections always takes the same path: markwon renders it, ViewUtils binds its links
 * against the participants with rootView as the fallback view, it gets the action link color, and
 * it is hidden when the raw message is null or empty. Post rows, and any ordinal without its own
 * branch, go through setUpPostItem. setUpPostItem splits attachments between an image grid and a
 * link-and-attachment preview list. The holder keeps only constructor values, so everything a bind
 * changes lives in the binding's views.
 */
package app.bookmark.ui

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseViewHolder
import app.ui.base.ListItem
import clicks.ViewClickListener
import com.quaranix.bito.engage.android.R
import app.timeline.details.LinkPreviewAdapter as TimelineDetailsLinkAndAttachmentPreviewAdapter
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem
import com.quaranix.messenger.android.ui.recyclerview.NonScrollingLinearLayoutManager
import app.ui.binding.SavedBookmarkItemBinding
import app.persistence.cursor.getDateRange as formatSubtitle
import app.core2.JsonMapParser
import app.photo.AttachmentsListener
import imageloader.ImageLoader as ImgLoader
import imageloader.ImageLoader
import app.home.news.OpenImageHandler
import app.channel.contacts.TextCallback
import app.chat.BookmarkItemState
import markdown.MarkdownRenderer
import sorting.SortComparator
import app.format.teaserImageUrl as formatTeaserImage
import timeline.TimelineAuthorClickListener
import app.sync2.TranslationsRepository
import app.sync2.TranslationRepository as TranslationsRepositoryImpl
import app.attachments.ViewUtils
import java.util.Locale

/**
 * Holds the listeners, loaders and renderers the row needs, and bind and setUpPostItem load every
 * image through imgLoader. translationsRepository must be a TranslationRepository instance,
 * because the ordinal-10 branch casts it.
 */
class SavedBookmarkItemViewHolder(
    val binding: SavedBookmarkItemBinding,
    val bookmarkListener: BookmarkListener,
    @JvmField
    val openImageHandler: OpenImageHandler,
    val onClickPhotoGallery: AttachmentsListener,
    @JvmField
    val linkMessageClickedHandler: TextCallback,
    val onClickTimelineItemAuthor: TimelineAuthorClickListener,
    @JvmField
    val imageLoader: ImageLoader,
    val imgLoader: ImgLoader,
    val markwon: MarkdownRenderer,
    val spacingItemDecoration: RecyclerView.ItemDecoration,
    val translationsRepository: TranslationsRepository
) : BaseViewHolder(binding.rootView) {
    companion object {
        const val DEFAULT_ITEM_TYPE = 0
    }

    /** The row's root view, which mention links hand other taps on to. */
    private val rootView: View
        get() = binding.rootView

    /**
     * Returns without touching any view when the list item or its bookmark is null, and a non-null
     * item of another class makes the cast throw ClassCastException. Otherwise exactly one branch
     * of the when runs, and the two shared click listeners are set after it.
     */
    override fun bind(listItem: ListItem?) {
        val itemState = listItem as BookmarkItemState?
        val bookmarkItem = itemState?.item ?: return
        // This runs for every item type before the branch, and the ordinal-10 branch sets it
        // again.
        binding.storyPostBinding.storyPostLayout.isClickable = false
        // The remove label is read from resources on every bind, so it follows the current
        // context's configuration.
        val removeFromListStr = binding.rootView.context
            .getString(R.string.bookmarking_remove_from_list)
        binding.removeItemLabel.text = removeFromListStr
        // Item types are matched by their enum ordinal
        when (bookmarkItem.itemType.ordinal) {
            // Ordinal 1 fills the shared-event section with the author header, the sharer's
            // message, the event cover, the title, the start date and time, a date-range line and
            // the location.
            1 -> {
                val participants = itemState.participants
                val eventBinding = binding.sharedEventBinding
                val headerView = eventBinding.headerBinding

                headerView.postHeaderLayout.visibility = View.GONE
                eventBinding.eventLayout.isClickable = false
                binding.eventTypeLayout.visibility = View.VISIBLE

                eventBinding.eventHeaderLayout.setContent(
                    bookmarkItem, onClickTimelineItemAuthor
                )
                val eventData = bookmarkItem.event
                val sharedTarget = bookmarkItem.relevantSharedData
                val text = sharedTarget?.data?.message?.let { markwon.toMarkdown(it) }

                eventBinding.eventDescription.let {
                    it.text = text
                    ViewUtils.bindLinks(
                        it, participants, linkMessageClickedHandler, rootView
                    )
                    val ctx = rootView.context
                    it.setLinkTextColor(ContextCompat.getColor(ctx, R.color.action_color))
                    // Visibility follows the raw message string rather than the rendered text:
                    // null or empty hides the view, and any other string shows it.
                    it.visibility = if (sharedTarget?.data?.message.isNullOrEmpty())
                        View.GONE
                    else View.VISIBLE
                }

                // A cover URL that is null, empty or only whitespace hides the image. For example,
                // a cover of " " gives false here, so the empty-string fallback below is never the
                // URL that gets loaded.
                val hasTeaserImage =
                    eventData != null && eventData.imageUrls?.cover?.isNotBlank() == true

                if (hasTeaserImage) {
                    imgLoader
                        .loadPlaceholderImage(eventData?.imageUrls?.cover ?: "")
                        .into(eventBinding.eventImage)
                    eventBinding.eventImage.visibility = View.VISIBLE
                } else {
                    eventBinding.eventImage.visibility = View.GONE
                }

                val title = eventData?.title
                eventBinding.eventText.text = title

                val startTime = eventData?.startDate
                val locale = Locale.getDefault()
                // Date and time both come from the same startDate and the default locale. With no
                // event or no start date, both status texts are set to null and show nothing.
                val startDate = startTime?.let { JsonMapParser.formatDate(it, locale) }
                eventBinding.eventStatusText.text = startDate

                val formattedTime = startTime?.let { JsonMapParser.formatTime(it, locale) }
                eventBinding.eventStatusText2.text = formattedTime

                // A missing start or end date is passed as an empty string and a missing allDay
                // flag as false, so formatSubtitle always gets non-null arguments.
                val startDateTimeText = eventData?.startDate ?: ""
                val endDateTimeText = eventData?.endDate ?: ""
                val eventTextDate = formatSubtitle(
                    startDateTimeText, endDateTimeText, Locale.getDefault(), eventData?.allDay ?: false
                )
                eventBinding.eventTextDate.text = eventTextDate

                val eventLocation = eventData?.location
                eventBinding.eventLocation.text = eventLocation
            }

            // Ordinal 0 shares setUpPostItem with every ordinal that has no branch of its own.
            0 -> {
                setUpPostItem(bookmarkItem, itemState.participants)
            }

            // Ordinal 5 shows the bookmark's article in the blog section, with author, title,
            // date, excerpt, avatar and teaser filled only when the article is non-null.
            5 -> {
                val participants = itemState.participants
                val blogItem = binding.sharedBlogBinding
                val postHeaderView = blogItem.headerBinding
                val eventData = bookmarkItem.article
                val sharedTarget = bookmarkItem.relevantSharedData
                val message = sharedTarget?.data?.message?.let { markwon.toMarkdown(it) }

                postHeaderView.postHeaderLayout.visibility = View.GONE
                binding.blogShareTypeLayout.visibility = View.VISIBLE
                blogItem.blogLayout.isClickable = false

                blogItem.timelineHeader.setContent(bookmarkItem, onClickTimelineItemAuthor)

                blogItem.body.let {
                    it.text = message
                    ViewUtils.bindLinks(
                        it, participants, linkMessageClickedHandler, rootView
                    )
                    val ctx = rootView.context
                    it.setLinkTextColor(ContextCompat.getColor(ctx, R.color.action_color))
                    it.visibility = if (sharedTarget?.data?.message.isNullOrEmpty())
                        View.GONE
                    else View.VISIBLE
                }

                if (eventData != null) {
                    val authorBinding = blogItem.authorBinding
                    val author = eventData.author
                    // A missing article date becomes an empty string, so dateText always receives
                    // a string.
                    val date = eventData.date?.let {
                        JsonMapParser.format(it, rootView.context.resources)
                    } ?: ""

                    authorBinding.authorText.text = author.displayName
                    authorBinding.titleText.text = eventData.title
                    authorBinding.dateText.text = date
                    authorBinding.excerptText.text = eventData.description

                    imgLoader.loadAvatarWithFallback(
                        author.imageUrls?.avatar,
                        author.displayNameInitials,
                        author.color,
                        authorBinding.avatarView,
                        authorBinding.avatarInitials
                    )

                    val teaserImage = authorBinding.teaserImage
                    val image = eventData.teaserImage
                    // Any teaser image object is enough to show the view, and its URL comes from
                    // formatTeaserImage. The event branch differs: it tests the cover string for
                    // blankness.
                    if (image != null) {
                        imgLoader
                            .loadPlaceholderImage(image.formatTeaserImage())
                            .into(teaserImage)
                        teaserImage.visibility = View.VISIBLE
                    } else {
                        teaserImage.visibility = View.GONE
                    }
                }
            }

            // Ordinals 2 and 3 share the page section and read the page, or the workspace when
            // page is null. When both are null, only the header and the message are filled.
            2, 3 -> {
                val participants = itemState.participants
                val page = bookmarkItem.page ?: bookmarkItem.workspace
                val sharedPageBinding = binding.sharedPageBinding
                val postHeaderView = sharedPageBinding.headerBinding

                postHeaderView.postHeaderLayout.visibility = View.GONE
                binding.sharePageTypeLayout.visibility = View.VISIBLE

                sharedPageBinding.timelineHeader.setContent(
                    bookmarkItem, onClickTimelineItemAuthor
                )
                val sharedTarget = bookmarkItem.relevantSharedData
                val text = sharedTarget?.data?.message?.let { markwon.toMarkdown(it) }

                sharedPageBinding.timestamp.let {
                    it.text = text
                    ViewUtils.bindLinks(
                        it, participants, linkMessageClickedHandler, rootView
                    )
                    val ctx = rootView.context
                    it.setLinkTextColor(ContextCompat.getColor(ctx, R.color.action_color))
                    it.visibility = if (sharedTarget?.data?.message.isNullOrEmpty())
                        View.GONE
                    else View.VISIBLE
                }

                if (page != null) {
                    sharedPageBinding.subtitle.text = page.name
                    val secondText = page.description
                    sharedPageBinding.author.run {
                        // A null description becomes the text "null" here, but isNullOrEmpty on
                        // the next line hides the view in that case.
                        setText(secondText.toString())
                        visibility = if (secondText.isNullOrEmpty()) View.GONE else View.VISIBLE
                    }
                    // The text is cleared, and the start icon is the globe for public pages and
                    // the lock for others.
                    sharedPageBinding.excerpt.run {
                        this.text = ""
                        val resId = if (page.isPublic) R.drawable.ic_globe_12dp else R.drawable.ic_lock_n200_12dp
                        setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0)
                    }
                    sharedPageBinding.date.run {
                        // The member count is shown as a plain number, with the colleagues icon at
                        // its start.
                        this.text = page.memberCount.toString()
                        ViewUtils.setStartDrawable(
                            this,
                            R.drawable.ic_bar_icon_colleagues,
                            R.dimen.content_margin_third
                        )
                    }
                    val imageUrl = page.imageUrls?.avatar
                    imgLoader
                        .loadAvatarWithFallback(
                            imageUrl,
                            page.initials,
                            page.color,
                            sharedPageBinding.image,
                            sharedPageBinding.title
                        )
                }
            }

            // Ordinal 4 shows the article in the wiki section with an author-and-app line, the
            // title and the author avatar, while the date and excerpt are always hidden.
            4 -> {
                val participants = itemState.participants
                val pageData = bookmarkItem.article
                val sharedTarget = bookmarkItem.relevantSharedData

                val sharedWikiBinding = binding.sharedWikiBinding
                val postHeaderView = sharedWikiBinding.headerBinding

                postHeaderView.postHeaderLayout.visibility = View.GONE
                binding.timelinePostBinding.postLayout.isClickable = false
                binding.wikiTypeLayout.visibility = View.VISIBLE

                sharedWikiBinding.timelineHeaderView.setContent(
                    bookmarkItem, onClickTimelineItemAuthor
                )
                val text = sharedTarget?.data?.message?.let { markwon.toMarkdown(it) }

                sharedWikiBinding.wikiTextView.let {
                    it.text = text
                    ViewUtils.bindLinks(
                        it, participants, linkMessageClickedHandler, rootView
                    )
                    val ctx = rootView.context
                    it.setLinkTextColor(ContextCompat.getColor(ctx, R.color.action_color))
                    it.visibility = if (sharedTarget?.data?.message.isNullOrEmpty())
                        View.GONE
                    else View.VISIBLE
                }

                val contentBinding = sharedWikiBinding.contentBinding
                // Joins the author name and the app name with a bullet, so names A and B give "A •
                // B". String.format writes a missing value as the word null.
                val pageName = String.format(
                    "%s • %s", pageData?.author?.displayName, pageData?.app?.name
                )
                contentBinding.authorText.text = pageName
                val createdOn = pageData?.title
                contentBinding.titleText.text = createdOn
                contentBinding.dateText.visibility = View.GONE
                contentBinding.excerptText.visibility = View.GONE

                imgLoader.loadAvatarWithFallback(
                    pageData?.author?.imageUrls?.avatar,
                    pageData?.author?.displayNameInitials,
                    pageData?.author?.color,
                    contentBinding.avatarView,
                    contentBinding.avatarInitials
                )
            }

            // Ordinal 11 shows the survey section with the bookmark's title, teaser content and
            // button label, and keeps the options page hidden. The respond button gets its own
            // ActionClickListener built from the bookmark and this holder.
            11 -> {
                val description = bookmarkItem.title
                val subtitle = bookmarkItem.teaserContent
                val btnText = bookmarkItem.surveyButtonText

                binding.apply {
                    surveyLayout.visibility = View.VISIBLE
                    surveyBinding.questionSection.let {
                        it.titleText.text = description
                        it.contentText.text = subtitle
                        it.respondButton.text = btnText
                    }
                    surveyBinding.optionsSection.questionListPageLayout.visibility = View.GONE
                    surveyBinding.questionSection.respondButton.setOnClickListener(
                        ActionClickListener(bookmarkItem, this@SavedBookmarkItemViewHolder)
                    )
                }
            }

            // Ordinal 10 sets the story header and the poll, reaction and share rows from two
            // nullable flags. It then renders the story body with Compose inside storyComposeView.
            10 -> {
                binding.storyPostBinding.run {
                    storyPostLayout.isClickable = false
                    storyHeaderView.binding.instagramLeftText.visibility = View.GONE

                    // Only an explicit true shows the poll container; a null flag counts as false.
                    val showPoll = bookmarkItem.showPoll == true
                    storyMessageContainer.visibility = if (showPoll) View.VISIBLE else View.GONE

                    val showActionIcon = bookmarkItem.showActionIcon == true
                    // The reactions row and the share row are exclusive: true shows reactions,
                    // while false or null shows share.
                    if (showActionIcon) {
                        reactionsLayout.visibility = View.VISIBLE
                        shareLayout.visibility = View.GONE
                    } else {
                        reactionsLayout.visibility = View.GONE
                        shareLayout.visibility = View.VISIBLE
                    }

                    storyHeaderView.apply {
                        visibility = View.VISIBLE
                        setContent(bookmarkItem)
                    }

                    // The cast throws ClassCastException unless the injected repository is a
                    // TranslationRepository. The read-more label comes from getTextBlocking and
                    // the translate label from getText.
                    val repository = translationsRepository as TranslationsRepositoryImpl
                    val readMore = repository.getTextBlocking(R.string.timeline_read_more)
                    val translateString = repository.getText(R.string.translate)

                    // setContent replaces the composition on each bind. A page tap inside
                    // BookmarkContent opens this bookmark through bookmarkListener, which is also
                    // passed as the action listener.
                    storyComposeView.setContent {
                        BookmarkContent(
                            item = bookmarkItem,
                            readMore = readMore,
                            translate = translateString,
                            actionListener = bookmarkListener,
                            onPageClicked = {
                                bookmarkListener.openBookmarkItem(bookmarkItem)
                            }
                        )
                    }
                }
            }

            else -> {
                setUpPostItem(bookmarkItem, itemState.participants)
            }
        }
        // These are set after the when, so the card and the remove control get listeners for every
        // non-null item, whatever its type. They pass action codes 0 and 1 respectively.
        binding.bookmarkCard.setOnClickListener(
            ActionClickListener(this, bookmarkItem, 0)
        )
        binding.removeItemLayout.setOnClickListener(
            ActionClickListener(this, bookmarkItem, 1)
        )
    }

    /**
     * Fills the timeline post section with the header, the truncated message and its links, the
     * read-more marker, a grid of locally stored images and a preview list of every other
     * attachment. participants may be null and is passed unchanged to ViewUtils.bindLinks.
     */
    fun setUpPostItem(bookMarkItem: SavedBookMarkItem, participants: List<*>?) {
        binding.storyPostBinding.apply {
            storyHeaderView.visibility = View.GONE
            // Full width, wrapped height and zero margins replace the post card's layout params on
            // every bind.
            val cardViewLayoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            cardViewLayoutParams.setMargins(0, 0, 0, 0)
            binding.timelinePostBinding.run {
                postCardView.setLayoutParams(cardViewLayoutParams)
                binding.timelinePostBinding.postMessageItem.timelineHeaderView.setContent(
                    bookMarkItem, onClickTimelineItemAuthor
                )
                headerView.postHeaderLayout.visibility = View.GONE
                binding.postTypeLayout.visibility = View.VISIBLE
                postLayout.isClickable = false

                // A null message renders as empty text; the rendered text is
                // cut to 220 characters.
                val truncated = bookMarkItem.message.orEmpty().let { message ->
                    JsonMapParser.truncate(markwon.toMarkdown(message), 220)
                }
                // Read more shows only when the truncated text ends in '…'. The isNotEmpty check
                // keeps last() from throwing NoSuchElementException when the message is empty.
                val supportPost = truncated.isNotEmpty() && truncated.last() == '…'

                val recyclerView = postMessageItem.linkPreview
                // The layout manager, adapter and a new adapter are set on every bind; the
                // decoration is taken off before it is added, so a recycled holder keeps one.
                recyclerView.layoutManager =
                    NonScrollingLinearLayoutManager(binding.rootView.context)
                recyclerView.removeItemDecoration(spacingItemDecoration)
                recyclerView.addItemDecoration(spacingItemDecoration)
                recyclerView.adapter = TimelineDetailsLinkAndAttachmentPreviewAdapter(
                    imgLoader,
                    linkMessageClickedHandler
                )
                postMessageItem.message.text = truncated
                ViewUtils.bindLinks(
                    postMessageItem.message,
                    participants,
                    linkMessageClickedHandler,
                    rootView
                )

                val ctx = rootView.context
                postMessageItem.message.setLinkTextColor(ContextCompat.getColor(ctx, R.color.action_color))
                postMessageItem.readMore.visibility =
                    if (supportPost) View.VISIBLE else View.GONE

                val attachments = bookMarkItem.attachments
                // With no attachments, or none that is a local image, the image view is hidden.
                if (attachments != null) {
                    val imagesList = ArrayList<Attachment>()

                    for (item in attachments) {
                        // Only attachments that are both images and stored locally go into the
                        // grid.
                        if (item.isImage() && item.isStoredLocally()) {
                            imagesList.add(item)
                        }
                    }

                    if (imagesList.isNotEmpty()) {
                        val imagesView = postMessageItem.images
                        imagesView.bindImages(imagesList, imgLoader)
                        imagesView.visibility = View.VISIBLE
                        // The grid's click listener receives this holder, code 6 and the same list
                        // the grid was bound with.
                        imagesView.setOnClickListener(
                            ViewClickListener(
                                this@SavedBookmarkItemViewHolder, 6,
                                imagesList
                            )
                        )
                    } else {
                        binding.timelinePostBinding.postMessageItem.images.visibility = View.GONE
                    }
                } else {
                    binding.timelinePostBinding.postMessageItem.images.visibility = View.GONE
                }

                // The preview order is sorted videos first, then sorted web attachments, then the
                // non-grid attachments in their given order. For example, two videos, one web
                // attachment and one remote image give four rows in that order. sortedWith builds
                // new lists and leaves the item's own lists unsorted.
                val allAttachmentsList = ArrayList<Any>()
                val videos = bookMarkItem.videos
                if (videos != null) {
                    videos.sortedWith(SortComparator(7))
                        .let { attachments ->
                            allAttachmentsList.addAll(attachments)
                        }
                }

                val webAttachments = bookMarkItem.webAttachments
                if (webAttachments != null) {
                    webAttachments.sortedWith(
                        SortComparator(8)
                    ).let { attachments ->
                        allAttachmentsList.addAll(attachments)
                    }
                }

                if (attachments != null) {
                    val nonImageAttachments = ArrayList<Attachment>()
                    for (item in attachments) {
                        // This test is the exact negation of the grid filter, so each attachment
                        // lands in either the grid or the preview list, never both and never
                        // neither.
                        if (!item.isImage() || !item.isStoredLocally()) {
                            nonImageAttachments.add(item)
                        }
                    }
                    allAttachmentsList.addAll(nonImageAttachments)
                }

                recyclerView.let { recycler ->
                    if (allAttachmentsList.isNotEmpty()) {
                        recycler.visibility = View.VISIBLE
                        // The cast holds because the adapter was set to this type earlier in the
                        // same call.
                        val recyclerAdapter =
                            recycler.adapter as TimelineDetailsLinkAndAttachmentPreviewAdapter
                        recyclerAdapter.items = allAttachmentsList
                        // The whole item list is replaced, so every row is refreshed rather than
                        // single positions.
                        recyclerAdapter.notifyDataSetChanged()
                    } else {
                        // An empty list hides the preview even though its layout manager,
                        // decoration and adapter are already attached.
                        recycler.visibility = View.GONE
                    }
                }
            }
        }
    }
}
