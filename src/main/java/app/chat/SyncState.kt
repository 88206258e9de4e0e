package app.chat

/** How far a message got on its way to the server. */
enum class SyncState {
    SENDING,
    NOT_DELIVERED,
    DELIVERED
}
