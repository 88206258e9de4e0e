package sync

/**
 * The range of update ids that a paged sync has stored: [min] is the oldest and [max] the newest
 * bound reached so far. SyncMarkerStore keeps it in the shared preferences under a min and a
 * max key.
 */
data class SyncMarker(val min: Long, val max: Long)
