package app.sync

/** Outcome of a session check: still valid, ended (signed out), or not decidable right now. */
enum class SessionStatus {
    SUCCESS,
    FAILED,
    RETRY,
}
