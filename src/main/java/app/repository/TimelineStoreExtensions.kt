package app.repository

import app.attachment.dao.TimelineRepository as AttachmentTimelineRepository
import app.chat.TimelineEntry
import app.chat.TimelineItem
import com.quaranix.messenger.android.io.model.receive.BookmarkResponse
import com.quaranix.messenger.android.io.model.receive.LanguageMapping
import com.quaranix.messenger.android.io.model.receive.StoryTargetItemResponse
import com.quaranix.messenger.android.io.model.receive.TimelineItemResponse
import com.quaranix.messenger.android.io.persistence.data.TimelineData

/*
 * The calls TimelineRepository makes on the timeline store (app.attachment.dao.TimelineRepository),
 * in the shape it uses them: named arguments and suspending reads over the store's Java members.
 */

/** The stored timeline item of a loaded entry. */
val TimelineEntry.timelineItem: TimelineItem get() = item

/** The stored entry with the given id, or null when no row has it. */
suspend fun AttachmentTimelineRepository.getTimelineItem(id: String): TimelineEntry? =
    findById(id) as TimelineEntry?

/** Replaces the data column of the item with the given id. */
suspend fun AttachmentTimelineRepository.updateData(id: String, data: TimelineData) {
    updateTimelineData(id, data)
}

/** Stores whether the user gets notifications for the item. */
fun AttachmentTimelineRepository.setSubscribed(id: String?, subscribed: Boolean) {
    timelineDao.setSubscribed(id, subscribed)
}

/** Marks the item with the given remote reference as read-confirmed. */
fun AttachmentTimelineRepository.markStoryRead(remoteReference: String) {
    database.openHelper.writableDatabase.execSQL(
        "UPDATE timelineItems SET isPostConfirmed = 1 WHERE remoteReference = ?",
        arrayOf<Any?>(remoteReference)
    )
}

/**
 * Saves a page of timeline responses for [senderId] in one transaction, with the bookmarks, read
 * confirmations, story targets and translations that belong to them.
 */
@Suppress("UNCHECKED_CAST")
fun AttachmentTimelineRepository.saveTimelineItems(
    items: List<TimelineItemResponse>,
    senderId: String,
    subscribedFetch: Boolean = false,
    bookmarks: List<BookmarkResponse>? = emptyList(),
    readConfirmations: Map<String, Any?>? = emptyMap(),
    storyTargets: List<*>? = emptyList<StoryTargetItemResponse>(),
    translations: Map<String, LanguageMapping>,
    userLanguage: String?,
    defaultLanguage: List<String>?
) {
    database.runInTransaction {
        AttachmentTimelineRepository.saveTimelineItems(
            this, items, senderId, subscribedFetch, bookmarks,
            readConfirmations as Map<String, Boolean>?,
            storyTargets as List<StoryTargetItemResponse>?,
            translations, userLanguage, defaultLanguage
        )
    }
}

/** The language the user reads content in, as the timeline store saves translations for it. */
fun app.json.SessionStore.getUserLanguage(): String = getContentLanguage()

/** The languages the network offers content in. */
fun app.json.SessionStore.getDefaultLanguage(): List<String> = getActiveLanguages()
