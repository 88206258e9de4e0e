package app.bookmark.ui

/** The saved bookmark rows' name for the screen's click callback. */
typealias BookmarkListener = bookmarks.BookmarkClickCallback
