package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

/** The kind of event that a push message tells of; the JSON holds the constant's name. */
@Keep
enum class EventType {
    CHAT_MESSAGE_CREATED,
    BLOG_ARTICLE_PUBLISHED,
    BADGE_COUNT_UPDATE,
    EVENT_REFERENCED,
    CUSTOM
}
