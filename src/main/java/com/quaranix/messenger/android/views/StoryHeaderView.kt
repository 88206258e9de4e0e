/*
 * Fills a story header with the author's avatar and name, the creation time, and a target-audience
 * label with a counter built from the story's segments. bindItem (timeline items) and setContent
 * (saved bookmarks) both set the timestamp, load the avatar through bindAvatar and then call
 * bindTarget. bindTarget picks segments, reduces them to display entries and wires the label and
 * counter to open a segment sheet. imageLoader and translationRepository are lateinit and must be
 * assigned before a bind reaches the avatar or a counter that has text.
 */
package com.quaranix.messenger.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.attachments.ComponentLayoutBase
import app.base.FeatureManager
import app.chat.Contact
import app.chat.TimelineItem
import app.core2.JsonMapParser
import app.timeline.details.ClickHandler
import app.json.SessionStore
import app.sync2.TranslationsRepository
import app.ui.binding.StoryHeaderBinding
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.model.receive.SegmentsItemResponse
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import com.quaranix.messenger.android.io.model.receive.StoryTargetItemResponse
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem
import imageloader.ImageLoader
import segments.ui.SegmentsFragment
import timeline.TimelineAuthorClickListener
import timeline.TimelineItemActionCallback
import extensions.activity

class StoryHeaderView(context: Context, attrs: AttributeSet?) : ComponentLayoutBase(context, attrs, 0, 0, 2) {

    lateinit var imageLoader: ImageLoader

    lateinit var sharedPrefStorage: SessionStore

    lateinit var featureManager: FeatureManager

    lateinit var translationRepository: TranslationsRepository

    /** The bound story; the menu is ignored until one is bound. */
    var item: TimelineItem? = null
        private set

    internal lateinit var callback: TimelineItemActionCallback

    val binding by lazy {
        StoryHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        binding.avatarImage.setOnClickListener {
            ClickHandler(context, 28, this@StoryHeaderView).onClick(it)
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    private fun bindTarget(callerName: String?, storyTargetItem: StoryTargetItemResponse?) {
        // The label and badge are hidden when the target is null or has no segments.
        val visibility = if (storyTargetItem?.segments.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.titleText.text = callerName
        val avatars: MutableList<SegmentsItemResponse> = ArrayList()
        val allThreads = storyTargetItem?.segments
            ?.filter { it.type == "ALL" }
        // A segment of type "ALL" wins: only the first one is kept. Otherwise each segment whose
        // type contains DIRECT, GROUP or PAGE is kept.
        if (allThreads != null && allThreads.isNotEmpty()) {
            storyTargetItem?.segments
                ?.filter { it.type == "ALL" }
                ?.let { avatars.add(it.first()) }
        } else {
            storyTargetItem?.segments?.forEach {
                if (it.type.contains("DIRECT")) avatars.add(it)
                if (it.type.contains("GROUP")) avatars.add(it)
                if (it.type.contains("PAGE")) avatars.add(it)
            }
        }

        // Sorting by type string puts DIRECT before GROUP before PAGE.
        val sortSegments = if (avatars.size > 1) {
            avatars.sortedWith(compareBy { it.type })
        } else {
            avatars
        }
        if (sortSegments.isNotEmpty()) {
            binding.badgeImage.visibility = visibility
            binding.timeText.apply { this.visibility = visibility }.apply {
                // The label is the first non-DIRECT segment the target is a member of, or else the
                // first DIRECT one. For example, [DIRECT a, GROUP g] with g's id in memberOf gives
                // g's name.
                val segmentName = sortSegments
                    .filter { it.type != "DIRECT" && storyTargetItem?.memberOf?.contains(it.id) == true }
                    .firstOrNull()
                    ?.name ?: sortSegments.firstOrNull { it.type == "DIRECT" }?.name
                text = segmentName
            }

            val memberOf = storyTargetItem?.memberOf
            val displaySegments: MutableList<SegmentsItemResponse> = ArrayList()
            val directSegments: MutableList<SegmentsItemResponse> = ArrayList()
            val groupSegments: MutableList<SegmentsItemResponse> = ArrayList()
            val pageSegments: MutableList<SegmentsItemResponse> = ArrayList()
            sortSegments.forEach {
                when (it.type) {
                    "DIRECT" -> directSegments.add(it)
                    "GROUP" -> groupSegments.add(it)
                    "PAGE" -> pageSegments.add(it)
                }
            }
            // several direct targets collapse into the first one plus an "others" entry
            if (directSegments.size > 1) {
                displaySegments.add(directSegments.first())
                // For example, three direct segments give the first one plus an entry with the
                // plural text for 2 and an empty id.
                val othersCount = directSegments.size - 1
                val othersText = binding.root.context.resources.getQuantityString(
                    R.plurals.stories_target_audience_others,
                    othersCount,
                    othersCount
                )
                displaySegments.add(SegmentsItemResponse("", "DIRECT", othersText))
            } else if (directSegments.isNotEmpty()) {
                displaySegments.add(directSegments.first())
            }
            // Groups and pages are added only when their id is in memberOf, in memberOf order.
            memberOf?.forEach { memberId ->
                groupSegments.forEach { if (memberId == it.id) displaySegments.add(it) }
                pageSegments.forEach { if (memberId == it.id) displaySegments.add(it) }
            }

            val groupSegment = displaySegments.filter { it.type == "GROUP" && storyTargetItem?.memberOf?.contains(it.id) == true }
            val directView = displaySegments.filter { it.type == "DIRECT" }
            val pageSegment = displaySegments.filter { it.type == "PAGE" && storyTargetItem?.memberOf?.contains(it.id) == true }
            // True when more than one member group or more than one member page is displayed.
            val multiTargets = groupSegment.size > 1 || pageSegment.size > 1
            val allSegment = sortSegments.filter { it.type == "ALL" }
            // This counts the display entries after the first and is zero whenever an ALL segment
            // exists. For example, one direct plus one member group gives 1, which shows the
            // counter.
            val displayAvatars = if (allSegment.isEmpty()) displaySegments.size - 1 else 0

            // The segment sheet opens only when a direct entry is shown together with several
            // targets.
            val isDirectDisplayed = directView.isNotEmpty() && multiTargets

            binding.counterText.apply {
                text = when {
                     multiTargets -> translationRepository.getTextBlocking(R.string.stories_target_audience_and_others)
                    directView.size > 1 -> translationRepository.observeQuantityText(R.plurals.stories_target_audience_others, (directView.size -1) ).value
                    else -> ""
                }
                this.visibility = if (displayAvatars == 0) View.GONE else View.VISIBLE
            }


            // Because bindTarget runs after bindItem, this replaces the author-click listener on
            // timeText, but only when there is at least one segment.
            binding.timeText.setOnClickListener { showSegments(displaySegments, isDirectDisplayed) }
            binding.counterText.setOnClickListener { showSegments(displaySegments, isDirectDisplayed) }
        }
        // The subtitle's drawables are cleared and the menu button is hidden on every bind.
        binding.subtitleText?.setCompoundDrawablesWithIntrinsicBounds(DEFAULT_VALUE, DEFAULT_VALUE, DEFAULT_VALUE, DEFAULT_VALUE)
        binding.menuButton.visibility = View.GONE
    }

    fun bindAvatar(
        author: SenderItemResponse,
        isUser: Boolean,
    ) {
        // Non-user authors use the fallback loader. User authors pass the colour before the
        // initials string to loadAvatar.
        if (isUser.not()) {
            imageLoader.loadAvatarWithFallback(
                author.imageUrls.avatar,
                author.displayNameInitials,
                author.color,
                binding.avatarView?.avatarImage,
                binding.avatarView?.avatarInitials
            )
        } else {
            val imageUrl = author.imageUrls.avatar
            imageLoader.loadAvatar(
                imageUrl,
                author.color,
                author.displayNameInitials.toString(),
                binding.avatarView?.avatarImage,
                binding.avatarView?.avatarInitials
            )
        }
    }

    /** The form the timeline's post holder calls. */
    fun bind(
        timelineItem: TimelineItem,
        postCallback: TimelineItemActionCallback,
        onClickAuthor: TimelineAuthorClickListener,
    ) = bindItem(timelineItem, postCallback, onClickAuthor)

    fun bindItem(
        item: TimelineItem,
        callback: TimelineItemActionCallback,
        onClickSender: TimelineAuthorClickListener,
    ) {
        // The callback and item are stored before the author check, so they are set even when the
        // author is null. A story without an author keeps the avatar, clicks and target from the
        // view's previous bind.
        this.callback = callback
        this.item = item
        binding.subtitleText?.text =  JsonMapParser.formatTimestamp(item.created, resources)
        val storyAuthor = item.author ?: return
        bindAvatar(storyAuthor, storyAuthor.typeName == "user")
        binding.titleText.setOnClickListener { onClickSender.onAuthorClick(storyAuthor.toSender()) }
        binding.timeText.setOnClickListener { onClickSender.onAuthorClick(storyAuthor.toSender()) }

        val storyTargetItem = item.storyTarget
        bindTarget(storyAuthor.displayName, storyTargetItem)
    }

    private fun showSegments(segments: List<SegmentsItemResponse>, areDirectSegmentsPresent: Boolean) {
        if (areDirectSegmentsPresent) {
            // The fragment is added without a tag; nothing happens when the context yields no
            // activity.
            this.context.activity?.supportFragmentManager?.apply {
                beginTransaction().add(SegmentsFragment(segments), null).commit()
            }
        }
    }

    fun setContent(item: SavedBookMarkItem) {
        // set date and author
        binding.subtitleText?.text = item.created?.let {  JsonMapParser.formatTimestamp(it, resources)  }
        val storyAuthor = item.author
        if (storyAuthor != null) bindAvatar(storyAuthor, storyAuthor.typeName == "user")

        // set target data
        val storyTargetItem = item.storyTarget
        bindTarget(item.author?.displayName, storyTargetItem)
    }
}
