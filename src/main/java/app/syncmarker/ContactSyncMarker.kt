package app.syncmarker

/** The range of contact update ids that the local contacts cover, as SyncMarkerStore loads it. */
data class ContactSyncMarker(val minId: Long, val maxId: Long)
