package app.bookmark.ui

import com.quaranix.messenger.android.io.model.LinkPreviewResponse
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import com.quaranix.messenger.android.io.model.receive.VideoPreviewResponse
import com.quaranix.messenger.android.io.persistence.data.ArticleTimelineData
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem
import com.quaranix.messenger.android.io.persistence.data.SharedEventData

// The stored bookmark's fields under the names the saved bookmark holder reads.

/** The bookmarked post's files. */
val SavedBookMarkItem.attachments: ArrayList<Attachment>?
    get() = attachment

/** The post's video previews, listed first among its previews. */
val SavedBookMarkItem.videos: ArrayList<VideoPreviewResponse>?
    get() = videoPreviews

/** The post's link previews, listed after the videos. */
val SavedBookMarkItem.webAttachments: ArrayList<LinkPreviewResponse>?
    get() = linkPreviews

/** Whether the story post asks for a read confirmation: its confirmation container is shown. */
val SavedBookMarkItem.showPoll: Boolean?
    get() = readConfirmation

/** Whether the user has confirmed reading the story post: the confirmed state replaces the button. */
val SavedBookMarkItem.showActionIcon: Boolean?
    get() = isReadConfirmed

val SharedEventData.title: String
    get() = name

val SharedEventData.allDay: Boolean
    get() = fullDay

val SharedEventData.location: String?
    get() = place

/** Who wrote the article: its sender. */
val ArticleTimelineData.author: SenderItemResponse
    get() = sender

/** When the article was published. */
val ArticleTimelineData.date: Long?
    get() = publishDate

/** The article's teaser text, shown as its excerpt. */
val ArticleTimelineData.description: String?
    get() = teaserText

fun Attachment.isImage(): Boolean = isImage

fun Attachment.isStoredLocally(): Boolean = isStoredLocally
