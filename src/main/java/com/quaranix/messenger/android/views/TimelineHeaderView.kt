package com.quaranix.messenger.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.attachments.ComponentLayoutBase
import app.attachments.SenderClickListener
import app.base.FeatureManager
import app.chat.TimelineItem
import app.core2.JsonMapParser
import app.json.SessionStore
import app.timeline.details.ClickHandler
import app.ui.binding.ViewTimelineHeaderBinding
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem
import imageloader.ImageLoader
import timeline.TimelineAuthorClickListener
import timeline.TimelineItemActionCallback

/**
 * Header of a timeline post: the author's avatar and name, where the post went, how long ago it
 * was written and the menu of the post. The injection base fills imageLoader, sessionStore and viewHelper.
 */
class TimelineHeaderView(context: Context, attrs: AttributeSet?) : ComponentLayoutBase(context, attrs, 0, 0, 3) {

    lateinit var imageLoader: ImageLoader

    lateinit var sessionStore: SessionStore

    /** Decides with the session's permissions what the menu offers; the injection base fills it. */
    lateinit var viewHelper: FeatureManager

    val featureManager: FeatureManager
        get() = viewHelper

    /** The bound post; the menu is ignored until one is bound. */
    var item: TimelineItem? = null
        private set

    /** Receives the menu's actions for the bound post. */
    var callback: TimelineItemActionCallback? = null
        private set

    val binding: ViewTimelineHeaderBinding by lazy {
        ViewTimelineHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bind(item: TimelineItem, callback: TimelineItemActionCallback, onClickSender: TimelineAuthorClickListener) {
        this.item = item
        this.callback = callback
        val author = item.author
        binding.nameText.text = author?.displayName
        binding.timeText.text = JsonMapParser.formatTimestamp(item.created, resources)
        imageLoader.loadAvatarWithFallback(
            author?.imageUrls?.avatar,
            author?.displayNameInitials,
            author?.color,
            binding.avatarBinding.avatarImage,
            binding.avatarBinding.avatarInitials
        )
        // Members of an external workspace carry a badge on their avatar.
        binding.badgeImage.visibility = if (author?.externalWorkspaceMember == true) View.VISIBLE else View.GONE
        // A post written into another sender's timeline names that sender above the author.
        val recipient = item.recipient
        if (recipient != null && recipient.id != author?.id) {
            binding.titleText.text = recipient.displayName
            binding.titleText.visibility = View.VISIBLE
        } else {
            binding.titleText.visibility = View.GONE
        }
        val onAuthor = SenderClickListener(author, onClickSender, 0)
        binding.avatarBinding.root.setOnClickListener(onAuthor)
        binding.nameText.setOnClickListener(onAuthor)
        binding.progressBar.visibility = View.GONE
        binding.menuImage.setOnClickListener(ClickHandler(context, MENU_PHASE, this))
    }

    /**
     * Shows a saved bookmark's author, where it was posted and when, as [bind] does for a post; a
     * bookmark has no post menu here, its row offers the remove action.
     */
    fun setContent(item: SavedBookMarkItem, onClickSender: TimelineAuthorClickListener) {
        val author = item.author
        binding.nameText.text = author?.displayName
        binding.timeText.text = JsonMapParser.formatTimestamp(item.created, resources)
        imageLoader.loadAvatarWithFallback(
            author?.imageUrls?.avatar,
            author?.displayNameInitials,
            author?.color,
            binding.avatarBinding.avatarImage,
            binding.avatarBinding.avatarInitials
        )
        binding.badgeImage.visibility = if (author?.externalWorkspaceMember == true) View.VISIBLE else View.GONE
        val recipient = item.recipient
        if (recipient != null && recipient.id != author?.id) {
            binding.titleText.text = recipient.displayName
            binding.titleText.visibility = View.VISIBLE
        } else {
            binding.titleText.visibility = View.GONE
        }
        val onAuthor = SenderClickListener(author, onClickSender, 0)
        binding.avatarBinding.root.setOnClickListener(onAuthor)
        binding.nameText.setOnClickListener(onAuthor)
        binding.progressBar.visibility = View.GONE
        binding.menuImage.visibility = View.GONE
    }

    companion object {
        /** ClickHandler phase of the post menu: any phase it does not list opens it. */
        private const val MENU_PHASE = -1
    }
}
