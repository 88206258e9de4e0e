package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.LinkPreviewResponse
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import com.quaranix.messenger.android.io.model.receive.SharedTargetDataResponse
import com.quaranix.messenger.android.io.model.receive.StoryTargetItemResponse
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import com.quaranix.messenger.android.io.model.receive.VideoPreviewResponse
import java.io.Serializable

/**
 * A row of the memory database's `bookmarkItems` table: a timeline item the user saved, with the
 * paging state of the page it came in. The properties are the table's columns, in its order.
 */
data class SavedBookMarkItem(
    @JvmField val idBookmark: String?,
    @JvmField val created: Long?,
    @JvmField val author: SenderItemResponse?,
    @JvmField val recipient: SenderItemResponse?,
    @JvmField val targetId: String?,
    @JvmField val targetType: String?,
    @JvmField val content: String?,
    @JvmField val message: String?,
    @JvmField val readConfirmation: Boolean?,
    @JvmField val wasDeleted: Boolean,
    @JvmField val totalElements: Long,
    @JvmField val last: Boolean?,
    @JvmField val pageable: Long,
    @JvmField val itemType: TimelineItemType,
    @JvmField val event: SharedEventData?,
    @JvmField val article: ArticleTimelineData?,
    @JvmField val page: TimelinePage?,
    @JvmField val workspace: TimelinePage?,
    @JvmField val relevantSharedData: SharedTargetDataResponse?,
    @JvmField val targetItemId: String?,
    @JvmField val attachment: ArrayList<Attachment>?,
    @JvmField val linkPreviews: ArrayList<LinkPreviewResponse>?,
    @JvmField val videoPreviews: ArrayList<VideoPreviewResponse>?,
    @JvmField val storyTarget: StoryTargetItemResponse?,
    @JvmField val isReadConfirmed: Boolean?,
    @JvmField val teaserTitle: String?,
    @JvmField val teaserContent: String?,
    @JvmField val teaserImage: TeaserMedia?,
    @JvmField val surveyLink: String?,
    @JvmField val surveyButtonText: String?,
    @JvmField val title: String?,
    @JvmField val surveyType: String?,
) : Serializable {
    /** The bookmark's id, under the name the repository and the bookmark actions read. */
    @JvmField val id: String? = idBookmark
}
