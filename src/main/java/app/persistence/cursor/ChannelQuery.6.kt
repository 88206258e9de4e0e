package app.persistence.cursor

import android.database.Cursor
import app.chat.ItemExtras
import app.chat.TimelineEntry
import app.chat.TimelineItem
import collections.LookupMap
import androidx.room.util.CursorUtil
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import app.persistence.notifications.ComponentRef
import inject.ComponentHolder
import mapping.CursorMapper

class ChannelQuery(val holder: ComponentHolder) : CursorMapper() {

    /**
     * Maps every row to a TimelineEntry in two passes: first gathering ids, then building items
     * with their comments and extras loaded in bulk. The cursor must be positioned before the
     * first row on entry.
     */
    private fun readTimelineItems(cursor: Cursor): java.util.ArrayList<TimelineEntry> {
        val col_internalId = CursorUtil.getColumnIndexOrThrow(cursor, "internalId")
        val col_id = CursorUtil.getColumnIndexOrThrow(cursor, "id")
        val col_data = CursorUtil.getColumnIndexOrThrow(cursor, "data")
        val col_timelineSenderId = CursorUtil.getColumnIndexOrThrow(cursor, "timelineSenderId")
        val col_author = CursorUtil.getColumnIndexOrThrow(cursor, "author")
        val col_recipient = CursorUtil.getColumnIndexOrThrow(cursor, "recipient")
        val col_itemType = CursorUtil.getColumnIndexOrThrow(cursor, "itemType")
        val col_created = CursorUtil.getColumnIndexOrThrow(cursor, "created")
        val col_stickyExpiry = CursorUtil.getColumnIndexOrThrow(cursor, "stickyExpiry")
        val col_restricted = CursorUtil.getColumnIndexOrThrow(cursor, "restricted")
        val col_unread = CursorUtil.getColumnIndexOrThrow(cursor, "unread")
        val col_parentPublic = CursorUtil.getColumnIndexOrThrow(cursor, "parentPublic")
        val col_remoteReference = CursorUtil.getColumnIndexOrThrow(cursor, "remoteReference")
        val col_reportThresholdExceeded = CursorUtil.getColumnIndexOrThrow(cursor, "reportThresholdExceeded")
        val col_likeCountResponse = CursorUtil.getColumnIndexOrThrow(cursor, "likeCountResponse")
        val col_relevantShareResponse = CursorUtil.getColumnIndexOrThrow(cursor, "relevantShareResponse")
        val col_commentCount = CursorUtil.getColumnIndexOrThrow(cursor, "commentCount")
        val col_linkPreviews = CursorUtil.getColumnIndexOrThrow(cursor, "linkPreviews")
        val col_videoPreviews = CursorUtil.getColumnIndexOrThrow(cursor, "videoPreviews")
        val col_permissions = CursorUtil.getColumnIndexOrThrow(cursor, "permissions")
        val col_subscriptionToken = CursorUtil.getColumnIndexOrThrow(cursor, "subscriptionToken")
        val col_articleId = CursorUtil.getColumnIndexOrThrow(cursor, "articleId")
        val col_savedBookmark = CursorUtil.getColumnIndexOrThrow(cursor, "savedBookmark")
        val col_bookmarkId = CursorUtil.getColumnIndexOrThrow(cursor, "bookMarkId")
        val col_isPostConfirmed = CursorUtil.getColumnIndexOrThrow(cursor, "isPostConfirmed")
        val col_storyTarget = CursorUtil.getColumnIndexOrThrow(cursor, "storyTarget")
        val col_subscribedForNotifications = CursorUtil.getColumnIndexOrThrow(cursor, "subscribedForNotifications")
        val col_isTranslatable = CursorUtil.getColumnIndexOrThrow(cursor, "isTranslatable")

        val childrenMap = LookupMap<String, ArrayList<Any?>?>()
        val extrasMap = LookupMap<String, ItemExtras?>()

        // Collect all ids first so the related rows can be loaded in one go
        while (cursor.moveToNext()) {
            val timeLineId = cursor.getString(col_id)
            // Duplicate ids share one children list, and only the first sighting creates it, so a
            // repeated id never resets an already placed list.
            if (childrenMap.getOrDefault(timeLineId, null) == null) {
                childrenMap.put(timeLineId, ArrayList())
            }
            // Every id gets a null placeholder so findExtrasFor knows which items to look up; ids
            // with no extras found keep null and reach TimelineEntry as null.
            extrasMap.put(cursor.getString(col_id), null)
        }
        // Rewind to before the first row so the second pass starts again from row zero; without it
        // the second loop would see no rows and return an empty list.
        cursor.moveToPosition(-1)
        // The holder must be a ComponentRef whose value is a TimelineQuery; otherwise the casts
        // here and below throw ClassCastException before any row is mapped.
        val ref = holder as ComponentRef
        (ref.value as TimelineQuery).findCommentsFor(childrenMap)
        (ref.value as TimelineQuery).findExtrasFor(extrasMap)

        // Capacity is sized to the row count since the loop adds exactly one entry per row.
        val result = ArrayList<TimelineEntry>(cursor.count)
        while (cursor.moveToNext()) {
            val timelineItem = TimelineItem()

            timelineItem.internalId = if (cursor.isNull(col_internalId)) null else cursor.getInt(col_internalId)
            timelineItem.id = cursor.getString(col_id)
            timelineItem.data = (ref.value as TimelineQuery).converters.toItemData(if (cursor.isNull(col_data)) null else cursor.getString(col_data))
            timelineItem.timelineSenderId = cursor.getString(col_timelineSenderId)
            // A null author column, or a converter returning null, throws here, so every row must
            // carry an author.
            timelineItem.author = (ref.value as TimelineQuery).converters.toSender(if (cursor.isNull(col_author)) null else cursor.getString(col_author))!!
            timelineItem.recipient = (ref.value as TimelineQuery).converters.toSender(if (cursor.isNull(col_recipient)) null else cursor.getString(col_recipient))
            // The stored text must match a TimelineItemType constant name exactly; null throws on
            // the non-null assertion and an unknown name makes valueOf throw
            // IllegalArgumentException.
            timelineItem.itemType = TimelineItemType.valueOf((if (cursor.isNull(col_itemType)) null else cursor.getString(col_itemType))!!)
            timelineItem.created = cursor.getLong(col_created)
            timelineItem.stickyExpiry = if (cursor.isNull(col_stickyExpiry)) null else cursor.getLong(col_stickyExpiry)
            timelineItem.restricted = if (cursor.isNull(col_restricted)) null else cursor.getInt(col_restricted) != 0
            timelineItem.unread = if (cursor.isNull(col_unread)) null else cursor.getInt(col_unread) != 0
            timelineItem.parentPublic = if (cursor.isNull(col_parentPublic)) null else cursor.getInt(col_parentPublic) != 0
            timelineItem.remoteReference = if (cursor.isNull(col_remoteReference)) null else cursor.getString(col_remoteReference)
            timelineItem.reportThresholdExceeded = if (cursor.isNull(col_reportThresholdExceeded)) null else cursor.getInt(col_reportThresholdExceeded) != 0
            timelineItem.likeCountResponse = (ref.value as TimelineQuery).converters.toLikeCount(if (cursor.isNull(col_likeCountResponse)) null else cursor.getString(col_likeCountResponse))
            timelineItem.relevantShareResponse = (ref.value as TimelineQuery).converters.toRelevantShare(if (cursor.isNull(col_relevantShareResponse)) null else cursor.getString(col_relevantShareResponse))
            timelineItem.commentCount = if (cursor.isNull(col_commentCount)) null else cursor.getInt(col_commentCount)
            timelineItem.linkPreviews = (ref.value as TimelineQuery).converters.toLinkPreviews(if (cursor.isNull(col_linkPreviews)) null else cursor.getString(col_linkPreviews))
            timelineItem.videoPreviews = (ref.value as TimelineQuery).converters.toVideoPreviews(if (cursor.isNull(col_videoPreviews)) null else cursor.getString(col_videoPreviews))
            timelineItem.permissions = (ref.value as TimelineQuery).converters.toPermissions(if (cursor.isNull(col_permissions)) null else cursor.getString(col_permissions))
            timelineItem.subscriptionToken = if (cursor.isNull(col_subscriptionToken)) null else cursor.getString(col_subscriptionToken)
            timelineItem.articleId = if (cursor.isNull(col_articleId)) null else cursor.getString(col_articleId)
            // No null check here: a NULL column reads as 0 on a standard cursor, so the flag
            // becomes false rather than null. The same applies to the other non-null flags below.
            timelineItem.savedBookmark = cursor.getInt(col_savedBookmark) != 0
            timelineItem.bookMarkId =  if (cursor.isNull(col_bookmarkId)) null else cursor.getString(col_bookmarkId)
            timelineItem.isPostConfirmed = cursor.getInt(col_isPostConfirmed) != 0
            timelineItem.storyTarget = (ref.value as TimelineQuery).converters.toStoryTarget(if (cursor.isNull(col_storyTarget)) null else cursor.getString(col_storyTarget))
            timelineItem.subscribedForNotifications = cursor.getInt(col_subscribedForNotifications) != 0
            timelineItem.isTranslatable = cursor.getInt(col_isTranslatable)!= 0

            // The fallback gives an item an empty, unshared list if its id has no entry in
            // childrenMap after the lookup.
            val messageItemChildren = childrenMap.getOrDefault(cursor.getString(col_id), null) ?: ArrayList()
            val extra = extrasMap.getOrDefault(cursor.getString(col_id), null)
            val entryItem = TimelineEntry(timelineItem, messageItemChildren, extra)
            result.add(entryItem)
        }
        return result
    }
}
