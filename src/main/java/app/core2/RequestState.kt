package app.core2

/**
 * The states of sending a report under the names the report screens use (see [ReportStatus]).
 */
object RequestState {
    /** The report was sent. */
    @JvmField
    val SUCCESS: ReportStatus = FitCenterTransform.INSTANCE
}
