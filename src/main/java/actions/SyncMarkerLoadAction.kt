package actions

import app.persistence.SyncMarkerStore
import sync.SyncMarker

/**
 * Deferred read of a stored sync marker: invoking it loads the marker under [minKey] and [maxKey]
 * from [factory], or null when none is stored. [classId] names the call site that made it.
 */
class SyncMarkerLoadAction(
    val classId: Int,
    private val factory: SyncMarkerStore,
    private val minKey: String,
    private val maxKey: String,
) : () -> SyncMarker? {
    override fun invoke(): SyncMarker? = factory.loadSyncMarker<SyncMarker>(minKey, maxKey)
}
