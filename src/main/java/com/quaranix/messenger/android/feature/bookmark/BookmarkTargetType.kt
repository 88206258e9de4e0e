package com.quaranix.messenger.android.feature.bookmark

import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import com.quaranix.messenger.android.io.persistence.data.ArticleTarget
import com.quaranix.messenger.android.io.persistence.data.ArticleTimelineData
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem
import com.quaranix.messenger.android.io.persistence.data.TimelinePage

/**
 * What a saved bookmark points at, as the saved bookmarks screen opens it: a comment (on a post,
 * as a reply, or on an article), a shared community or page, a blog article, or any other
 * timeline item.
 */
enum class BookmarkTargetType {
    COMMENT,
    REPLY,
    COMMUNITY,
    PAGE,
    ARTICLE_COMMENT,
    NEWS,
    OTHER
}

/**
 * The kind of target, from the bookmark's target type and the item it was saved from: a comment
 * whose item carries an article is a comment on that article; a stored bookmark does not tell a
 * reply from a comment, so it is opened as a comment.
 */
val SavedBookMarkItem.timelineItemType: BookmarkTargetType
    get() = when {
        targetType == TargetTypeEnum.COMMENT.value ->
            if (article != null) BookmarkTargetType.ARTICLE_COMMENT else BookmarkTargetType.COMMENT
        targetType == TargetTypeEnum.BLOG_ARTICLE.value -> BookmarkTargetType.NEWS
        itemType == TimelineItemType.COMMUNITY -> BookmarkTargetType.COMMUNITY
        itemType == TimelineItemType.PAGE -> BookmarkTargetType.PAGE
        else -> BookmarkTargetType.OTHER
    }

/** The timeline item the bookmark was saved from, else the bookmarked target itself. */
val SavedBookMarkItem.itemId: String
    get() = targetItemId ?: targetId ?: ""

/** The item that holds the bookmarked comment: the timeline item it was saved from. */
val SavedBookMarkItem.parentItemId: String
    get() = targetItemId ?: targetId ?: ""

/** The shared community (workspace) of the bookmarked item. */
val SavedBookMarkItem.community: TimelinePage?
    get() = workspace

/** The article of the bookmarked item. */
val SavedBookMarkItem.articleData: ArticleTimelineData?
    get() = article

/** Where the article points: its target, with the parameters of its address. */
val ArticleTimelineData.target: ArticleTarget?
    get() = articleTarget
