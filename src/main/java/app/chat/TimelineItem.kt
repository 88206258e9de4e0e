package app.chat

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.home.news.CommentsTarget
import app.sync.TimelineItemTopic
import app.sync.TopicDestination
import com.quaranix.messenger.android.io.model.LinkPreviewResponse
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse
import com.quaranix.messenger.android.io.model.receive.RelevantShareResponse
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import com.quaranix.messenger.android.io.model.receive.StoryTargetItemResponse
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import com.quaranix.messenger.android.io.model.receive.VideoPreviewResponse
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.io.persistence.data.TimelineData

/**
 * A timeline item as the cache keeps it: one row of the timelineItems table, in the column order
 * that the cursor readers use.
 */
@Entity(tableName = "timelineItems")
data class TimelineItem(
    @PrimaryKey(autoGenerate = true) @JvmField var internalId: Int? = null,
    @JvmField var id: String? = null,
    @JvmField var data: TimelineData? = null,
    @JvmField var timelineSenderId: String? = null,
    @JvmField var author: SenderItemResponse? = null,
    @JvmField var recipient: SenderItemResponse? = null,
    @JvmField var itemType: TimelineItemType? = null,
    @JvmField var created: Long = 0L,
    @JvmField var stickyExpiry: Long? = null,
    @JvmField var restricted: Boolean? = null,
    @JvmField var unread: Boolean? = null,
    @JvmField var parentPublic: Boolean? = null,
    @JvmField var remoteReference: String? = null,
    @JvmField var reportThresholdExceeded: Boolean? = null,
    @JvmField var likeCountResponse: LikeCountResponse? = null,
    @JvmField var relevantShareResponse: RelevantShareResponse? = null,
    @JvmField var commentCount: Int? = null,
    @JvmField var linkPreviews: List<LinkPreviewResponse>? = null,
    @JvmField var videoPreviews: List<VideoPreviewResponse>? = null,
    @JvmField var permissions: PermissionsResponse? = null,
    @JvmField var subscriptionToken: String? = null,
    @JvmField var articleId: String? = null,
    @JvmField var savedBookmark: Boolean = false,
    @JvmField var bookMarkId: String? = null,
    @JvmField var isPostConfirmed: Boolean = false,
    @JvmField var storyTarget: StoryTargetItemResponse? = null,
    @JvmField var subscribedForNotifications: Boolean = false,
    @JvmField var isTranslatable: Boolean = false,
    /** The item's files; not a column of the cache, so they stand only on items read from the server. */
    @JvmField var attachments: List<Attachment>? = null,
    /**
     * Whether the item is the user's own: its like and comment buttons are not offered, its counts
     * are shown instead. Not a column of the cache.
     */
    @JvmField var isOwnItem: Boolean? = null
) : CommentsTarget {
    /** The share that the item stands for in the feed, as the readers of the item call it. */
    val relevantShare: RelevantShareResponse?
        get() = relevantShareResponse

    /** The item's content, as the timeline screens read it. */
    val timelineData: TimelineData?
        get() = data

    /** The kind of item, as the timeline screens read it. */
    val type: TimelineItemType?
        get() = itemType

    /** Reported often enough to be held for review: the screens show a notice in place of its body and footer. */
    val isUnderReview: Boolean?
        get() = reportThresholdExceeded

    /**
     * A pinned (sticky) item shows the pinned header while it is unread and [pinnedUntil] has not
     * passed, as the event and shared-post rows check unread and stickyExpiry.
     */
    val isPinned: Boolean?
        get() = unread

    /** When the pin ends, in milliseconds. */
    val pinnedUntil: Long?
        get() = stickyExpiry

    /** The item's link previews, as the timeline rows list them. */
    val links: List<LinkPreviewResponse>?
        get() = linkPreviews

    /** The item's video previews, listed after the links. */
    val pages: List<VideoPreviewResponse>?
        get() = videoPreviews

    /** The link previews, as the shared-post screen lists them first. */
    val previewLinks: List<LinkPreviewResponse>?
        get() = linkPreviews

    /** The video previews, as the shared-post screen lists them after the links. */
    val previewAttachments: List<VideoPreviewResponse>?
        get() = videoPreviews

    /** Who posted the item: its author. */
    val sender: SenderItemResponse?
        get() = author

    /** The item's likes, as the timeline screens read them. */
    val likeCount: LikeCountResponse?
        get() = likeCountResponse

    // CommentsTarget is a Java interface: its getters are overridden as functions over the fields.
    // A shared item is commented, liked and subscribed through its share, as toggleBookmark does.
    override fun getId() = id
    override fun getRealTargetId(): String = relevantShareResponse?.id ?: id.orEmpty()
    override fun getTargetType(): TargetTypeEnum =
        if (relevantShareResponse != null) TargetTypeEnum.TIMELINE_SHARE else TargetTypeEnum.TIMELINE_ITEM
    /** The sender that owns the item's content: its author. */
    override fun getSenderId(): String? = author?.id
    override fun getPermissions() = permissions
    override fun getSubscribedForNotifications() = subscribedForNotifications
    override fun getCommentSubscriptionToken() = subscriptionToken
    override fun subscriptionDestination(): TopicDestination = TimelineItemTopic.INSTANCE
}
