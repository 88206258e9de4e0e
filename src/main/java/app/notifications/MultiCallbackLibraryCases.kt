/*
 * Serves as a callback for several player and event-store interfaces at once, with owner holding
 * the object each callback reads. Callbacks with a single purpose ignore kind. execute and invoke
 * switch on kind, with else as the catch-all. Each case casts owner to the type it expects, so a
 * mismatch fails only when that callback runs.
 */
package app.notifications

import android.view.Display

import app.core.CaptureSessionTask
import core.LoadTask
import core.TransactionTask

import he.c0_2
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Player
import storage.RowMapper
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.video.VideoSize

/**
 * The library-internal cases of [MultiCallback], moved out of it verbatim: ExoPlayer's DRM event,
 * FLAC seek, codec score, frame-rate and player-listener callbacks and transport-runtime's event
 * store transactions, under machine names whose other halves don't exist here. Left out of the
 * build (pending-sources.txt); the libraries run their own copies.
 */
class MultiCallbackLibraryCases(
    val owner: Any?,
    val kind: Int,
) : com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection<Any?>,
    com.google.android.exoplayer2.util.ListenerSet.Event<Any?>,
    com.google.android.exoplayer2.util.Consumer<Any?>,
    com.google.android.exoplayer2.extractor.BinarySearchSeeker.SeekTimestampConverter,
    ye.t_2<Any?> {
    override fun accept(listener: Any) {
        val error = owner as Exception
        (listener as com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher).drmSessionManagerError(error)
    }

    /**
     * Example: 1 000 000 µs at 44 100 Hz gives sample 44 100. Multiplying before dividing keeps
     * microsecond precision.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long {
        val metadata = owner as com.google.android.exoplayer2.extractor.FlacStreamMetadata
        // Sample number for the given time, clamped to the valid sample range.
        return com.google.android.exoplayer2.util.Util.constrainValue(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L)
    }

    /**
     * Returns the chosen case's result; case 11 and the default return null.
     */
    override fun execute(): Any? =
        when (kind) {
            // Case 10 runs a TransactionTask with a value derived from two store fields and
            // returns its result as an Int.
            10 -> {
                val store = owner as de.j_2
                val elapsed = (store.L as fe.b_2).a() - store.S.d
                store.f0(TransactionTask(store, elapsed, 1)) as Int
            }

            11 -> {
                val store = (owner as ce.i_2).i as de.j_2
                store.f0(de.f_2(store, 0))
                null
            }

            // Case 12 runs a parameterless query over log_event_dropped through the store.
            12 -> {
                val store = owner as de.j_2
                store.f0(
                    CaptureSessionTask(
                        store,
                        "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                        HashMap(),
                        RowMapper(7),
                    ),
                ) as ae.a_2
            }

            else -> {
                // Default: each item the store returns for a LoadTask is passed on with 1 and
                // false.
                val initializer = owner as ce.k_2
                val store = initializer.b as de.j_2
                for (context in store.f0(LoadTask(17)) as Iterable<xd.i_2>) {
                    (initializer.c as ce.c_2).a(context, 1, false)
                }
                null
            }
        }

    /**
     * Scores 1 only when the codec's MIME type matches the format's sample or alternative MIME
     * type and the codec's check accepts the format; otherwise 0.
     */
    override fun g(codecInfo: Any?): Int {
        val format = owner as Format
        val info = codecInfo as com.google.android.exoplayer2.mediacodec.MediaCodecInfo
        val mimeType = info.mimeType
        return if ((mimeType == format.sampleMimeType || mimeType == com.google.android.exoplayer2.mediacodec.MediaCodecUtil.getAlternativeCodecMimeType(format)) && info.c(format, false)) 1 else 0
    }

    /**
     * Example: a 60 Hz display gives k = 16 666 666 ns and l = 13 333 332 ns. With no display both
     * get the same constant after a warning.
     */
    fun updateFrameRate(display: Display?) {
        val helper = owner as yf.r_2
        if (display != null) {
            // Frame period in nanoseconds; the second value is 80% of it.
            helper.k = (1E9 / display.refreshRate).toLong()
            helper.l = helper.k * 80L / 100L
        } else {
            com.google.android.exoplayer2.util.Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            helper.k = -9223372036854775807L
            helper.l = -9223372036854775807L
        }
    }

    /**
     * Forwards owner to the Player.Listener event picked by kind; any kind outside 16–22 reports a
     * video size change.
     */
    override fun invoke(listener: Any) {
        when (kind) {
            16 -> {
                val state = owner as MediaMetadata
                (listener as Player.Listener).onMediaMetadataChanged(state)
            }

            17 -> {
                val value = owner as CueGroup
                (listener as Player.Listener).onCues(value)
            }

            18 -> {
                val source = owner as c0_2
                (listener as Player.Listener).onMediaMetadataChanged(source.e.O)
            }

            19 -> {
                val value = owner as com.google.android.exoplayer2.metadata.Metadata
                (listener as Player.Listener).onMetadata(value)
            }

            20 -> {
                val list = owner as List<Nothing>
                (listener as Player.Listener).onCues(list)
            }

            21 -> {
                val value = owner as com.google.android.exoplayer2.DeviceInfo
                (listener as Player.Listener).onDeviceInfoChanged(value)
            }

            22 -> {
                val value = owner as kf.c_2
                (listener as Player.Listener).k(value)
            }

            else -> {
                val value = owner as VideoSize
                (listener as Player.Listener).onVideoSizeChanged(value)
            }
        }
    }
}
