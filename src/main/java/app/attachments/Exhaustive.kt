package app.attachments

/**
 * Turns a `when` over an enum or sealed type into an expression, so the compiler insists that
 * every case is handled.
 */
val <T> T.exhaustive: T
    get() = this
