package timelinedetails

/**
 * Where a like or bookmark toggle of the timeline details screen stands: NONE until one is made,
 * FINISH once its request has returned.
 */
enum class SharedEventHolder {
    NONE,
    FINISH,
}
