@file:JvmName("TimelineItemCopies")

package app.attachment.dao

import app.chat.TimelineItem

/** The item with another internalId and every other field as it is (the data class's copy, for Java). */
fun withInternalId(item: TimelineItem, internalId: Int?): TimelineItem = item.copy(internalId = internalId)
