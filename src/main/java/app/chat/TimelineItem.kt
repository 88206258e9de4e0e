package app.chat

import com.quaranix.messenger.android.io.model.LinkPreviewResponse
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse
import com.quaranix.messenger.android.io.model.receive.RelevantShareResponse
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import com.quaranix.messenger.android.io.model.receive.StoryTargetItemResponse
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import com.quaranix.messenger.android.io.model.receive.VideoPreviewResponse
import com.quaranix.messenger.android.io.persistence.data.TimelineData

/**
 * A row of the timeline table. The readers create it empty and then set each column, so every
 * column is a mutable field.
 */
class TimelineItem {
    @JvmField var internalId: Int? = null
    @JvmField var id: String = ""
    @JvmField var data: TimelineData? = null
    @JvmField var timelineSenderId: String = ""
    lateinit var author: SenderItemResponse
    @JvmField var recipient: SenderItemResponse? = null
    lateinit var itemType: TimelineItemType
    @JvmField var created: Long = 0L
    @JvmField var stickyExpiry: Long? = null
    @JvmField var restricted: Boolean? = null
    @JvmField var unread: Boolean? = null
    @JvmField var parentPublic: Boolean? = null
    @JvmField var remoteReference: String? = null
    @JvmField var reportThresholdExceeded: Boolean? = null
    @JvmField var likeCountResponse: LikeCountResponse? = null
    @JvmField var relevantShareResponse: RelevantShareResponse? = null
    @JvmField var commentCount: Int? = null
    @JvmField var linkPreviews: List<LinkPreviewResponse>? = null
    @JvmField var videoPreviews: List<VideoPreviewResponse>? = null
    @JvmField var permissions: PermissionsResponse? = null
    @JvmField var subscriptionToken: String? = null
    @JvmField var articleId: String? = null
    @JvmField var savedBookmark: Boolean = false
    @JvmField var bookMarkId: String? = null
    @JvmField var isPostConfirmed: Boolean = false
    @JvmField var storyTarget: StoryTargetItemResponse? = null
    @JvmField var subscribedForNotifications: Boolean = false
    @JvmField var isTranslatable: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimelineItem) return false
        return internalId == other.internalId && id == other.id && data == other.data &&
            timelineSenderId == other.timelineSenderId &&
            (if (::author.isInitialized) author else null) == (if (other::author.isInitialized) other.author else null) &&
            recipient == other.recipient &&
            (if (::itemType.isInitialized) itemType else null) == (if (other::itemType.isInitialized) other.itemType else null) &&
            created == other.created && stickyExpiry == other.stickyExpiry && restricted == other.restricted &&
            unread == other.unread && parentPublic == other.parentPublic && remoteReference == other.remoteReference &&
            reportThresholdExceeded == other.reportThresholdExceeded && likeCountResponse == other.likeCountResponse &&
            relevantShareResponse == other.relevantShareResponse && commentCount == other.commentCount &&
            linkPreviews == other.linkPreviews && videoPreviews == other.videoPreviews &&
            permissions == other.permissions && subscriptionToken == other.subscriptionToken &&
            articleId == other.articleId && savedBookmark == other.savedBookmark && bookMarkId == other.bookMarkId &&
            isPostConfirmed == other.isPostConfirmed && storyTarget == other.storyTarget &&
            subscribedForNotifications == other.subscribedForNotifications && isTranslatable == other.isTranslatable
    }

    override fun hashCode(): Int = id.hashCode() * 31 + created.hashCode()

    override fun toString(): String = "TimelineItem(id=$id, created=$created)"
}
