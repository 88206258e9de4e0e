package app.marker

import app.chat.Message
import app.chat.SyncMarker

/**
 * The range (since, until) a channel's sync marker covers once [items] are stored, this value
 * being the stored lower bound and [until] the upper one. With no items the range stays as it is;
 * an empty marker (Long.MIN_VALUE bounds, see [SyncMarker.EMPTY]) takes both bounds from the items.
 * Otherwise a [backward] page (newest first, going down) moves the lower bound down and any other
 * page moves the upper bound up.
 */
fun Long.markerFor(until: Long, items: List<Message>, backward: Boolean): Pair<Long, Long> {
    if (items.isEmpty()) return this to until
    val lowest = items.minOf { it.updatedId }
    val highest = items.maxOf { it.updatedId }
    if (this == SyncMarker.EMPTY.since && until == SyncMarker.EMPTY.until) return lowest to highest
    return if (backward) minOf(this, lowest) to until else this to maxOf(until, highest)
}
