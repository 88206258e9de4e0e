package notificationlist

/** A callback that takes nothing and returns nothing, e.g. the error callback of a notification click. */
typealias OnUnit = () -> Unit
