package app.persistence

import android.content.SharedPreferences
import sync.SyncMarker

/**
 * Reads and writes the sync markers (the stored range of a paged sync) in the shared preferences,
 * the lower bound under one key and the upper bound under another, for example
 * "channel-sync-marker-min" and "channel-sync-marker-max".
 */
class SyncMarkerStore(val sharedPreferences: SharedPreferences) {

    /** The stored marker, or null until both of its keys have been written. */
    fun readMarker(minKey: String, maxKey: String): SyncMarker? {
        if (!sharedPreferences.contains(minKey) || !sharedPreferences.contains(maxKey)) {
            return null
        }
        return SyncMarker(
            sharedPreferences.getLong(minKey, Long.MIN_VALUE),
            sharedPreferences.getLong(maxKey, Long.MIN_VALUE)
        )
    }

    fun writeMarker(minKey: String, maxKey: String, marker: SyncMarker) {
        sharedPreferences.edit()
            .putLong(minKey, marker.min)
            .putLong(maxKey, marker.max)
            .apply()
    }

    /**
     * The stored marker as a [T], built with T's (min, max) constructor of two longs; null while
     * no marker is stored.
     */
    inline fun <reified T : Any> loadSyncMarker(minKey: String, maxKey: String): T? {
        val marker = readMarker(minKey, maxKey) ?: return null
        if (marker is T) {
            return marker
        }
        val longType = Long::class.javaPrimitiveType
        return T::class.java.getConstructor(longType, longType).newInstance(marker.min, marker.max)
    }
}
