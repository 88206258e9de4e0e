package app.marker.calc

import com.quaranix.messenger.android.io.model.receive.ChannelResponse

/**
 * The range (min, max) of update ids the channel sync marker covers once [channels] are stored,
 * [min] and [max] being the stored bounds (null when no marker is stored yet). With no channels
 * the range stays as it is; with no marker both bounds come from the channels. Otherwise a
 * [backward] page (newest first, going down) moves the lower bound down and any other page moves
 * the upper bound up, as the message sync's marker does.
 */
fun mergeSyncMarkers(min: Long?, max: Long?, channels: List<ChannelResponse>, backward: Boolean): Pair<Long, Long> {
    if (channels.isEmpty()) return (min ?: Long.MIN_VALUE) to (max ?: Long.MIN_VALUE)
    val lowest = channels.minOf { it.getUpdatedId() }
    val highest = channels.maxOf { it.getUpdatedId() }
    if (min == null || max == null) return lowest to highest
    return if (backward) minOf(min, lowest) to max else min to maxOf(max, highest)
}
