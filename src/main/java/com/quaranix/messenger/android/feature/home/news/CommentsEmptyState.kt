package com.quaranix.messenger.android.feature.home.news

import app.sync.EmptyMarker

/** Why a comment list shows its empty state instead of comments. */
enum class CommentsEmptyState : EmptyMarker {
    PARENT_ITEM_NOT_COMMENTABLE
}

/** The parent item denies commenting: its permissions don't grant it. */
val PARENT_ITEM_NOT_COMMENTABLE: EmptyMarker = CommentsEmptyState.PARENT_ITEM_NOT_COMMENTABLE
