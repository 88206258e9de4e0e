package poll.ui

/** Called by a [WidgetActionListener] once the vote it was handed has been applied. */
fun interface WidgetUiCallback {
    operator fun invoke()
}
