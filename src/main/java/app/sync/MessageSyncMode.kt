package app.sync

/** How [ChatSyncCoordinator] syncs a channel's messages: all of them, or page by page backwards. */
enum class MessageSyncMode {
    ALL_MESSAGES,
    PAGED,
}
