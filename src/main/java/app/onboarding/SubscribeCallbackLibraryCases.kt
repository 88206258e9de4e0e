package app.onboarding


import app.ui.common.c1_2
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.media.DeniedByServerException
import android.media.MediaCodec
import android.media.MediaDrm
import android.media.MediaDrmResetException
import android.media.NotProvisionedException
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.os.SystemClock
import android.system.ErrnoException
import android.system.OsConstants
import android.util.Log
import android.util.SparseArray
import android.view.Surface
import app.sync.SocketConnection
import app.sync.SwitchedCallback
import app.sync.TaskRunnable
import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.audio.AudioSink.InitializationException
import com.google.android.exoplayer2.audio.AudioSink.WriteException
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager.MissingSchemeDataException
import com.google.android.exoplayer2.drm.DrmSession.DrmSessionException
import com.google.android.exoplayer2.drm.UnsupportedDrmException
import com.google.android.exoplayer2.mediacodec.MediaCodecDecoderException
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer.DecoderInitializationException
import com.google.android.exoplayer2.upstream.FileDataSource.FileDataSourceException
import com.google.android.exoplayer2.upstream.HttpDataSource.HttpDataSourceException
import com.google.android.exoplayer2.upstream.HttpDataSource.InvalidContentTypeException
import com.google.android.exoplayer2.upstream.HttpDataSource.InvalidResponseCodeException
import com.google.android.exoplayer2.upstream.UdpDataSource.UdpDataSourceException
import he.n2_2
import he.o0_2
import he.p0_2
import he.y1_2
import if_.d1_2
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.Type
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import ji.b1_2
import app.core.q0_2
import app.core.r1_2
import app.core.x1_2
import uq.r0_2
import x.n1_2
import z.m1_2
import z.z0_2

class SubscribeCallbackLibraryCases(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
) : ol.b_2<Any?>, r3.j_2<Any?>, tt.m_2<Any?, Any?>, ee.a_2<Any?>, xf.j_2<Any?>, xf.k_2<Any?>,
    uf.m_2<Any?>, pj.a_2, bh.c_2<Any?>, bh.a_2<Any?, Any?> {

    override fun a(value: Any?) {
        when (kind) {
            1 -> {
                val client = first as yt.d_2
                val customHeaders = second as List<zt.c_2>?
                val event = value as zt.b_2
                // The connect branch sends a STOMP CONNECT frame. In the heart-beat header the
                // send interval comes from client.j.c, and 0 means no heartbeats are asked of the
                // server.
                when (event.a.ordinal) {
                    0 -> {
                        val headers = ArrayList<zt.c_2>()
                        headers.add(zt.c_2("accept-version", "1.1,1.2"))
                        headers.add(zt.c_2("heart-beat", "${client.j.c},0"))
                        if (customHeaders != null) {
                            // Custom headers follow the defaults in the frame. A null list sends
                            // the defaults alone.
                            headers.addAll(customHeaders)
                        }
                        val connectFrame = zt.d_2("CONNECT", headers, null).a()
                        (client.a as SocketConnection).send(connectFrame).b(sl.f_2(TaskRunnable(client, 3, event)))
                    }
                    1 -> {
                        Log.d("d", "Socket closed")
                        client.a()
                    }
                    2 -> {
                        Log.d("d", "Socket closed with error")
                        client.i.onNext(event)
                    }
                }
                return
            }
            else -> {
                val client = first as yt.d_2
                val request = second as yt.e_2
                client.f(request).b(sl.h_2())
                return
            }
        }
    }

    override fun b(rendererIndex: Int, group: d1_2, support: IntArray): b1_2<Any?> {
        when (kind) {
            25 -> {
                val parameters = first as uf.i_2
                val language = second as String
                d7.s_2.i(4, "initialCapacity")
                var elements = arrayOfNulls<Any>(4)
                var size = 0
                var trackIndex = 0
                while (trackIndex < group.e) {
                    val trackSupport = support[trackIndex]
                    val trackInfo = uf.l_2(rendererIndex, group, trackIndex, parameters, trackSupport, language)
                    val newSize = size + 1
                    if (elements.size < newSize) {
                        // The array grows only when it is full. The slots past size stay null,
                        // which is why size is passed along with the array.
                        elements = Arrays.copyOf(elements, l.e_2.p(elements.size, newSize))
                    }
                    elements[size] = trackInfo
                    trackIndex++
                    size = newSize
                }
                return ji.l0_2.m(size, elements)
            }
            else -> {
                val parameters = first as uf.i_2
                val mixedMimeTypeSupports = second as IntArray
                val mixedSupport = mixedMimeTypeSupports[rendererIndex]
                val viewportWidth = parameters.n0
                val viewportHeight = parameters.o0
                var maxPixels: Int
                // If either viewport dimension is unbounded, there is no pixel cap.
                if (viewportWidth != Int.MAX_VALUE && viewportHeight != Int.MAX_VALUE) {
                    maxPixels = Int.MAX_VALUE
                    for (trackIndex in 0 until group.e) {
                        val format = group.S[trackIndex]
                        val width = format.v0
                        if (width > 0) {
                            val height = format.w0
                            if (height > 0) {
                                val heightBound: Int
                                val widthBound: Int
                                // Swap the viewport bounds when the orientation may change and differs from the video's
                                if (parameters.p0 && (width > height) != (viewportWidth > viewportHeight)) {
                                    // The bounds are swapped so that a portrait video is measured
                                    // against a portrait viewport, and a landscape one against a
                                    // landscape viewport.
                                    heightBound = viewportWidth
                                    widthBound = viewportHeight
                                } else {
                                    widthBound = viewportWidth
                                    heightBound = viewportHeight
                                }
                                // This fits the video's aspect ratio into the bounds, using
                                // ceiling division. For a 640x480 video in 1280x720, scaledWidth
                                // is 460800 and scaledHeight is 614400, so the point is
                                // (ceil(460800/480), 720) = (960, 720). For 1920x1080 in the same
                                // bounds, both products are 1382400 and the point is (1280, 720).
                                val scaledWidth = width * heightBound
                                val scaledHeight = height * widthBound
                                val point: Point
                                if (scaledWidth >= scaledHeight) {
                                    point = Point(widthBound, (scaledHeight + width - 1) / width)
                                } else {
                                    point = Point((scaledWidth + height - 1) / height, heightBound)
                                }
                                val pixelCount = format.v0 * height
                                // A track counts only if it reaches 98% of the fitted size on both
                                // axes; for (960, 720) that means at least 940 by 705. The
                                // smallest such pixel count becomes the cap. If no track
                                // qualifies, maxPixels stays Int.MAX_VALUE and every track is
                                // treated as within the viewport.
                                if (format.v0 >= (point.x * 0.98f).toInt() && height >= (point.y * 0.98f).toInt() && pixelCount < maxPixels) {
                                    maxPixels = pixelCount
                                }
                            }
                        }
                    }
                } else {
                    maxPixels = Int.MAX_VALUE
                }
                d7.s_2.i(4, "initialCapacity")
                var elements = arrayOfNulls<Any>(4)
                var size = 0
                var trackIndex = 0
                while (trackIndex < group.e) {
                    val format = group.S[trackIndex]
                    val width = format.v0
                    // A dimension of -1 is unknown. Such a track fails the viewport test whenever
                    // a cap exists, because pixelCount -1 is never accepted.
                    val pixelCount = if (width != -1 && format.w0 != -1) width * format.w0 else -1
                    val isWithinViewport = maxPixels == Int.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels
                    val trackSupport = support[trackIndex]
                    val trackInfo = uf.o_2(rendererIndex, group, trackIndex, parameters, trackSupport, mixedSupport, isWithinViewport)
                    val newSize = size + 1
                    if (elements.size < newSize) {
                        elements = Arrays.copyOf(elements, l.e_2.p(elements.size, newSize))
                    }
                    elements[size] = trackInfo
                    trackIndex++
                    size = newSize
                }
                return ji.l0_2.m(size, elements)
            }
        }
    }

    override fun c(listener: Any?, flags: xf.g_2) {
        val collector = first as ie.r_2
        val player = second as y1_2
        val events = ut.e_2(flags, collector.X)
        val metricsListener = listener as ie.w_2
        if ((events.L as xf.g_2).b() == 0) {
            return
        }

        var i = 0
        while (i < (events.L as xf.g_2).b()) {
            val eventFlag = (events.L as xf.g_2).a(i)
            val eventTime = (events.M as SparseArray<*>).get(eventFlag) as ie.b_2
            if (eventFlag == 0) {
                val sessionManager = metricsListener.b
                synchronized(sessionManager) {
                    checkNotNull(sessionManager.d)
                    val previousTimeline = sessionManager.e
                    sessionManager.e = eventTime.b
                    val iterator = sessionManager.c.values.iterator()
                    while (iterator.hasNext()) {
                        val session = iterator.next() as ie.s_2
                        // A session is kept only if session.b accepts the timeline change and
                        // session.a does not match this event time. Removed sessions with e set
                        // are reported through d.f. If the removed session was the active one in
                        // f, f is cleared first.
                        if (session.b(previousTimeline, sessionManager.e) && !session.a(eventTime)) {
                            continue
                        }
                        iterator.remove()
                        if (session.e) {
                            if (session.a == sessionManager.f) {
                                sessionManager.f = null
                            }
                            sessionManager.d.f(eventTime, session.a)
                        }
                    }
                    sessionManager.b(eventTime)
                }
            } else if (eventFlag == 11) {
                val sessionManager = metricsListener.b
                val discontinuityReason = metricsListener.k
                synchronized(sessionManager) {
                    checkNotNull(sessionManager.d)
                    val isAutomaticTransition = discontinuityReason == 0
                    val iterator = sessionManager.c.values.iterator()
                    while (iterator.hasNext()) {
                        val session = iterator.next() as ie.s_2
                        if (session.a(eventTime)) {
                            iterator.remove()
                            if (session.e) {
                                val isActiveSession = session.a == sessionManager.f
                                if (isAutomaticTransition && isActiveSession) {
                                    session.f
                                }
                                if (isActiveSession) {
                                    sessionManager.f = null
                                }
                                sessionManager.d.f(eventTime, session.a)
                            }
                        }
                    }
                    sessionManager.b(eventTime)
                }
            } else {
                metricsListener.b.c(eventTime)
            }
            i++
        }

        // One timestamp is shared by every event sent from this call, so error, network and state
        // events from the same flags report the same elapsed time.
        val realtimeMs = SystemClock.elapsedRealtime()

        if (events.q(0)) {
            val eventTime = (events.M as SparseArray<*>).get(0) as ie.b_2
            if (metricsListener.j != null) {
                metricsListener.d(eventTime.b, eventTime.d)
            }
        }

        // The first selected track that carries DRM init data decides the DRM type. The search
        // stops at that track.
        if (events.q(2) && metricsListener.j != null) {
            val iterator = (player as he.f0_2).B().e.listIterator(0)
            var drmInitData: le.l_2? = null
            search@ while (iterator.hasNext()) {
                val trackGroup = iterator.next() as n2_2
                for (index in 0 until trackGroup.e) {
                    if (trackGroup.X[index]) {
                        drmInitData = trackGroup.L.S[index].t0
                        if (drmInitData != null) {
                            break@search
                        }
                    }
                }
            }
            if (drmInitData != null) {
                val builder = metricsListener.j as PlaybackMetrics.Builder
                // The DRM type stays 1 unless a scheme matches one of the three known UUIDs. The
                // first scheme that matches wins.
                var drmType = 1
                for (schemeIndex in 0 until drmInitData.S) {
                    val uuid = drmInitData.e[schemeIndex].L
                    if (uuid == he.i_2.d) {
                        drmType = 3
                        break
                    }
                    if (uuid == he.i_2.e) {
                        drmType = 2
                        break
                    }
                    if (uuid == he.i_2.c) {
                        drmType = 6
                        break
                    }
                }
                builder.setDrmType(drmType)
            }
        }

        if (events.q(1011)) {
            metricsListener.z++
        }

        // A pending exception is reported once and then cleared, so the same error is never sent
        // twice.
        val playbackException = metricsListener.n
        if (playbackException != null) {
            val isManifestLoad = metricsListener.v == 4
            val errorCode = playbackException.e
            val errorInfo: n4.u_2
            // An exception with code 1001 is mapped without looking at its cause.
            if (errorCode == 1001) {
                errorInfo = n4.u_2(20, 0)
            } else {
                val isRendererError: Boolean
                val rendererFormatSupport: Int
                if (playbackException is ExoPlaybackException) {
                    // An exception that is not an ExoPlaybackException counts as a non-renderer
                    // error with format support 0, so the renderer branches below are skipped.
                    isRendererError = playbackException.m0 == 1
                    rendererFormatSupport = playbackException.q0
                } else {
                    rendererFormatSupport = 0
                    isRendererError = false
                }
                // Every other exception must carry a cause; a null cause throws here.
                val cause = playbackException.cause!!
                errorInfo = if (cause is IOException) {
                    if (cause is InvalidResponseCodeException) {
                        n4.u_2(5, cause.S)
                    } else if (cause !is InvalidContentTypeException && cause !is ParserException) {
                        val isHttpError = cause is HttpDataSourceException
                        if (!isHttpError && cause !is UdpDataSourceException) {
                            if (errorCode == 1002) {
                                n4.u_2(21, 0)
                            } else if (cause is DrmSessionException) {
                                val drmCause = cause.cause!!
                                val sdkInt = xf.d0_2.a
                                // Each SDK check comes before its type test, so these MediaDrm
                                // exception classes are referenced only on API levels that have
                                // them.
                                if (sdkInt >= 21 && drmCause is MediaDrm.MediaDrmStateException) {
                                    // The error code and the sub-error code both derive from the
                                    // same value, which is parsed from the diagnostic info.
                                    val subErrorCode = xf.d0_2.o(drmCause.diagnosticInfo)
                                    n4.u_2(ie.w_2.c(subErrorCode), subErrorCode)
                                } else if (sdkInt >= 23 && drmCause is MediaDrmResetException) {
                                    n4.u_2(27, 0)
                                } else if (sdkInt >= 18 && drmCause is NotProvisionedException) {
                                    n4.u_2(24, 0)
                                } else if (sdkInt >= 18 && drmCause is DeniedByServerException) {
                                    n4.u_2(29, 0)
                                } else if (drmCause is UnsupportedDrmException) {
                                    n4.u_2(23, 0)
                                } else if (drmCause is MissingSchemeDataException) {
                                    n4.u_2(28, 0)
                                } else {
                                    n4.u_2(30, 0)
                                }
                            } else if (cause is FileDataSourceException && cause.cause is FileNotFoundException) {
                                val fileNotFoundException = cause.cause!!
                                val osError = fileNotFoundException.cause
                                // EACCES separates a file that exists but is not readable from one
                                // that is missing.
                                if (xf.d0_2.a >= 21 && osError is ErrnoException && osError.errno == OsConstants.EACCES) {
                                    n4.u_2(32, 0)
                                } else {
                                    n4.u_2(31, 0)
                                }
                            } else {
                                n4.u_2(9, 0)
                            }
                        } else {
                            // For HTTP and UDP failures, a network type of 1 from the observer
                            // takes precedence over any inspection of the cause.
                            val networkObserver = xf.u_2.h(metricsListener.a)
                            val networkType = synchronized(networkObserver.b) { networkObserver.a }
                            if (networkType == 1) {
                                n4.u_2(3, 0)
                            } else {
                                val innerCause = cause.cause
                                if (innerCause is UnknownHostException) {
                                    n4.u_2(6, 0)
                                } else if (innerCause is SocketTimeoutException) {
                                    n4.u_2(7, 0)
                                } else if (isHttpError && (cause as HttpDataSourceException).M == 1) {
                                    n4.u_2(4, 0)
                                } else {
                                    n4.u_2(8, 0)
                                }
                            }
                        }
                    } else {
                        n4.u_2(if (isManifestLoad) 10 else 11, 0)
                    }
                } else if (isRendererError && (rendererFormatSupport == 0 || rendererFormatSupport == 1)) {
                    n4.u_2(35, 0)
                } else if (isRendererError && rendererFormatSupport == 3) {
                    n4.u_2(15, 0)
                } else if (isRendererError && rendererFormatSupport == 2) {
                    n4.u_2(23, 0)
                } else if (cause is DecoderInitializationException) {
                    n4.u_2(13, xf.d0_2.o(cause.S))
                } else if (cause is MediaCodecDecoderException) {
                    n4.u_2(14, xf.d0_2.o(cause.e))
                } else if (cause is OutOfMemoryError) {
                    n4.u_2(14, 0)
                } else if (cause is InitializationException) {
                    n4.u_2(17, cause.e)
                } else if (cause is WriteException) {
                    n4.u_2(18, cause.e)
                } else if (xf.d0_2.a >= 16 && cause is MediaCodec.CryptoException) {
                    val cryptoErrorCode = cause.errorCode
                    n4.u_2(ie.w_2.c(cryptoErrorCode), cryptoErrorCode)
                } else {
                    n4.u_2(22, 0)
                }
            }
            val errorEvent = PlaybackErrorEvent.Builder()
                .setTimeSinceCreatedMillis(realtimeMs - metricsListener.d)
                .setErrorCode(errorInfo.a)
                .setSubErrorCode(errorInfo.b)
                .setException(playbackException)
                .build()
            metricsListener.c.reportPlaybackErrorEvent(errorEvent)
            metricsListener.A = true
            metricsListener.n = null
        }

        if (events.q(2)) {
            val tracks = (player as he.f0_2).B()
            val hasVideo = tracks.a(2)
            val hasAudio = tracks.a(1)
            val hasText = tracks.a(3)
            // Formats are cleared only when at least one of video, audio or text is present. A
            // track change with none of them leaves all three unchanged.
            if (hasVideo || hasAudio || hasText) {
                if (!hasVideo && !xf.d0_2.a(metricsListener.r, null)) {
                    val reason = if (metricsListener.r == null) 1 else 0
                    metricsListener.r = null
                    metricsListener.g(1, realtimeMs, null, reason)
                }
                if (!hasAudio && !xf.d0_2.a(metricsListener.s, null)) {
                    val reason = if (metricsListener.s == null) 1 else 0
                    metricsListener.s = null
                    metricsListener.g(0, realtimeMs, null, reason)
                }
                if (!hasText && !xf.d0_2.a(metricsListener.t, null)) {
                    val reason = if (metricsListener.t == null) 1 else 0
                    metricsListener.t = null
                    metricsListener.g(2, realtimeMs, null, reason)
                }
            }
        }

        // A pending video format is applied only once its height is known. Until then it stays in
        // o, and kind 23 of invoke can fill in the size from a later video size event.
        if (metricsListener.a(metricsListener.o)) {
            val pendingVideo = metricsListener.o
            val format = pendingVideo.M as p0_2
            if (format.w0 != -1) {
                val reason = pendingVideo.L
                if (!xf.d0_2.a(metricsListener.r, format)) {
                    // The first format reported for a track type, when its reason is 0, is sent
                    // with reason 1 instead. Every later change keeps its own reason.
                    val trigger = if (metricsListener.r == null && reason == 0) 1 else reason
                    metricsListener.r = format
                    metricsListener.g(1, realtimeMs, format, trigger)
                }
                // o is cleared only after the format has been applied. A pending format with no
                // size survives to the next call.
                metricsListener.o = null
            }
        }
        if (metricsListener.a(metricsListener.p)) {
            val pendingAudio = metricsListener.p
            val format = pendingAudio.M as p0_2
            val reason = pendingAudio.L
            if (!xf.d0_2.a(metricsListener.s, format)) {
                val trigger = if (metricsListener.s == null && reason == 0) 1 else reason
                metricsListener.s = format
                metricsListener.g(0, realtimeMs, format, trigger)
            }
            metricsListener.p = null
        }
        if (metricsListener.a(metricsListener.q)) {
            val pendingText = metricsListener.q
            val format = pendingText.M as p0_2
            val reason = pendingText.L
            if (!xf.d0_2.a(metricsListener.t, format)) {
                val trigger = if (metricsListener.t == null && reason == 0) 1 else reason
                metricsListener.t = format
                metricsListener.g(2, realtimeMs, format, trigger)
            }
            metricsListener.q = null
        }

        val networkObserver = xf.u_2.h(metricsListener.a)
        val currentNetworkType = synchronized(networkObserver.b) { networkObserver.a }
        // The observer's value is mapped to the reported network type, and any unlisted value
        // becomes 1. An event is sent only when the mapped type differs from the last one in m.
        val networkType = when (currentNetworkType) {
            0 -> 0
            1 -> 9
            2 -> 2
            3 -> 4
            4 -> 5
            5 -> 6
            7 -> 3
            9 -> 8
            10 -> 7
            else -> 1
        }
        if (networkType != metricsListener.m) {
            metricsListener.m = networkType
            val networkEvent = NetworkEvent.Builder()
                .setNetworkType(networkType)
                .setTimeSinceCreatedMillis(realtimeMs - metricsListener.d)
                .build()
            metricsListener.c.reportNetworkEvent(networkEvent)
        }

        val exoPlayer = player as he.f0_2
        if (exoPlayer.E() != 2) {
            metricsListener.u = false
        }
        exoPlayer.d0()
        if (exoPlayer.i0.f == null) {
            metricsListener.w = false
        } else if (events.q(10)) {
            metricsListener.w = true
        }

        val playbackState = exoPlayer.E()
        // The order of these checks sets the precedence: u first, then w, then player state 4,
        // then 2, then 3. State 1 maps to 12 only after some state has already been reported.
        // Otherwise the previous state is kept.
        val newPlaybackState = if (metricsListener.u) {
            5
        } else if (metricsListener.w) {
            13
        } else if (playbackState == 4) {
            11
        } else if (playbackState == 2) {
            val previousState = metricsListener.l
            // While in state 2, the result stays 2 if the previous reported state was 0 or 2.
            // Otherwise it depends on D() and i0.m.
            if (previousState != 0 && previousState != 2) {
                if (!exoPlayer.D()) {
                    7
                } else {
                    exoPlayer.d0()
                    if (exoPlayer.i0.m == 0) 6 else 10
                }
            } else {
                2
            }
        } else if (playbackState == 3) {
            if (!exoPlayer.D()) {
                4
            } else {
                exoPlayer.d0()
                if (exoPlayer.i0.m != 0) 9 else 3
            }
        } else if (playbackState == 1 && metricsListener.l != 0) {
            12
        } else {
            metricsListener.l
        }

        // A state event is sent only when the state changes. A is set alongside, as it is for
        // error events.
        if (metricsListener.l != newPlaybackState) {
            metricsListener.l = newPlaybackState
            metricsListener.A = true
            val stateEvent = PlaybackStateEvent.Builder()
                .setState(metricsListener.l)
                .setTimeSinceCreatedMillis(realtimeMs - metricsListener.d)
                .build()
            metricsListener.c.reportPlaybackStateEvent(stateEvent)
        }

        // Every session is dropped here. Unlike the branches above, d may be null in this path, so
        // each report is null-checked.
        if (events.q(1028)) {
            val sessionManager = metricsListener.b
            val eventTime = (events.M as SparseArray<*>).get(1028) as ie.b_2
            synchronized(sessionManager) {
                sessionManager.f = null
                val iterator = sessionManager.c.values.iterator()
                while (iterator.hasNext()) {
                    val session = iterator.next() as ie.s_2
                    iterator.remove()
                    if (session.e) {
                        val sessionListener = sessionManager.d
                        if (sessionListener != null) {
                            sessionListener.f(eventTime, session.a)
                        }
                    }
                }
            }
        }
    }

    override fun f(): Any? {
        when (kind) {
            11 -> {
                val scheduler = first as ce.i_2
                val eventIds = second as Iterable<*>
                val store = scheduler.c as de.j_2
                // An empty id list skips the statement entirely.
                if (eventIds.iterator().hasNext()) {
                    val statement = "DELETE FROM events WHERE _id in " + de.j_2.y0(eventIds)
                    store.f().compileStatement(statement).execute()
                }
                return null
            }
            else -> {
                val scheduler = first as ce.i_2
                val droppedCounts = second as Map<*, *>
                // One dropped-count record is written per log source, all with the same reason.
                for (entry in droppedCounts.entries) {
                    val count = (entry.value as Int).toLong()
                    val reason = ae.c_2.INVALID_PAYLOD
                    val logSource = entry.key as String
                    val store = scheduler.i as de.j_2
                    store.f0(ce.h_2(count, logSource, reason))
                }
                return null
            }
        }
    }

    override fun g(task: bh.g_2<Any?>) {
        val service = first as uj.g_2
        val intent = second as Intent
        service.a(intent)
    }

    override fun h(event: pj.c_2) {
        val firstListener = first as pj.a_2
        val secondListener = second as pj.a_2
        // The listeners are called in order. If the first throws, the second is not called.
        firstListener.h(event)
        secondListener.h(event)
    }

    override fun invoke(listener: Any?) {
        when (kind) {
            // These kinds only check the listener's type. A listener that is not ie.c_2 throws
            // ClassCastException.
            13, 14, 15, 16, 18, 19, 20, 21, 22 -> {
                listener as ie.c_2
            }
            23 -> {
                val videoSize = second as yf.w_2
                val metricsListener = listener as ie.w_2
                val pendingVideo = metricsListener.o
                if (pendingVideo != null) {
                    val format = pendingVideo.M as p0_2
                    // The size is copied in only while the pending format lacks it. A format that
                    // already has a size is left alone.
                    if (format.w0 == -1) {
                        // Fill in the video size that the pending format does not carry yet
                        val builder = o0_2(format)
                        builder.p = videoSize.e
                        builder.q = videoSize.L
                        val sizedFormat = p0_2(builder)
                        metricsListener.o = r1_2(sizedFormat, pendingVideo.L, pendingVideo.S as String, 7)
                    }
                }
            }
            else -> {
                val eventTime = first as ie.b_2
                val loadData = second as if_.r_2
                val metricsListener = listener as ie.w_2
                // Load events without a media period id are ignored. The session id is resolved
                // under the session manager's lock.
                if (eventTime.d != null) {
                    val format = checkNotNull(loadData.c)
                    val sessionManager = metricsListener.b
                    val mediaPeriodId = eventTime.d
                    val timeline = eventTime.b
                    val sessionId = synchronized(sessionManager) {
                        sessionManager.a(timeline.g(mediaPeriodId.a, sessionManager.b).M, mediaPeriodId).a
                    }
                    val formatUpdate = r1_2(format, loadData.d, sessionId, 7)
                    // Types 0 and 2 share the o slot. A type not listed here is dropped.
                    when (loadData.b) {
                        0, 2 -> metricsListener.o = formatUpdate
                        1 -> metricsListener.p = formatUpdate
                        3 -> metricsListener.q = formatUpdate
                    }
                }
            }
        }
    }

    override fun n(completer: r3.i_2<Any?>): String {
        return when (kind) {
            0 -> {
                val session = first as q0_2
                val configBuilder = second as z.d0_2
                configBuilder.b(r.m_2(session, completer))
                "submitStillCapture"
            }
            2 -> {
                val cameraX = first as x.u_2
                val context = second as Context
                val executor = cameraX.d
                executor.execute(s.g_2(cameraX, context, executor, completer, SystemClock.elapsedRealtime(), 1))
                "CameraX initInternal"
            }
            3 -> {
                val imageCapture = first as x.k0_2
                val request = second as x.f0_2
                imageCapture.w.j(fi.i_2(completer, 1), x.e_2.K())
                imageCapture.L()
                c1_2.I("ImageCapture", "issueTakePicture")
                val builder = z.d0_2()
                val captureConfig = imageCapture.u
                builder.a = captureConfig.c
                builder.c(captureConfig.b)
                builder.a(Collections.unmodifiableList(imageCapture.v.g as List<Any?>))
                builder.d(imageCapture.y)
                // Only when g() is 256 are request.b and, if the f0.c_2 lookup returns null,
                // request.a written into the capture config.
                if (imageCapture.g() == 256) {
                    if (f0.b_2.a(f0.c_2::class.java) == null) {
                        (builder.e as z0_2).l(z.f0_2.i, request.a)
                    }
                    (builder.e as z0_2).l(z.f0_2.j, request.b)
                }
                builder.b(imageCapture.x_3)
                val future = imageCapture.M(Arrays.asList(builder.e()))
                val callback = r.u_2(imageCapture, 1, completer)
                val executor = x.e_2.K()
                (future as d0.e_2).i(d0.b_2(future, callback), executor)
                completer.a(x.b0_2(future, 0), x.e_2.y())
                "takePictureInternal"
            }
            4 -> {
                val request = first as n1_2
                val completerRef = second as AtomicReference<Any?>
                // The completer is only stored here. Whoever reads the reference is responsible
                // for completing it.
                completerRef.set(completer)
                "SurfaceRequest-surface-recreation(" + request.hashCode() + ")"
            }
            5 -> {
                val renderer = first as i0.g_2
                val outputSurface = second as i0.l_2
                renderer.b(r.h_2(5, renderer, outputSurface, completer), r.g_2(2))
                "Init GlRenderer"
            }
            6 -> {
                val processor = first as rq.e_2
                val request = second as i0.i_2
                (processor.e as Executor).execute(r.h_2(6, processor, completer, request))
                "InternalImageProcessor#process " + request.hashCode()
            }
            7 -> {
                val provider = first as androidx.camera.lifecycle.c_2
                val cameraX = second as x.u_2
                synchronized(provider.a) {
                    val future = d0.e_2.a(provider.c).c(fi.i_2(cameraX, 2), x.e_2.y())
                    val listener = x1_2(3, provider, completer, cameraX)
                    val executor = x.e_2.y()
                    future.i(d0.b_2(future, listener), executor)
                    "ProcessCameraProvider-initializeCameraX"
                }
            }
            8 -> {
                val videoCapture = first as l0.p0_2
                val sessionConfig = second as m1_2
                // The stream id is the completer's hashCode. The tag shows the same value in hex,
                // so a hashCode of 255 gives "...streamUpdate[0xff]".
                val streamId: Int = completer.hashCode()
                ((sessionConfig.c as z.d0_2).g as z.b1_2).a.put("androidx.camera.video.VideoCapture.streamUpdate", streamId)
                // The completed flag is shared between the capture callback and the runnable
                // registered on the completer.
                val completed = AtomicBoolean(false)
                val callback = l0.m0_2(completed, completer, sessionConfig)
                completer.a(r.h_2(8, completed, sessionConfig, callback), x.e_2.y())
                (sessionConfig.c as z.d0_2).b(callback)
                String.format(
                    "%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate",
                    Integer.valueOf(completer.hashCode())
                )
            }
            else -> {
                val textureView = first as u0.z_2
                val surface = second as Surface
                c1_2.I("TextureViewImpl", "Surface set on Preview.")
                textureView.h.b(surface, x.e_2.y(), u0.u_2(completer, 1))
                "provideSurface[request=" + textureView.h + " surface=" + surface + "]"
            }
        }
    }

    override fun p(value: Any?): Any? {
        val type = first as Type
        val converter = second as tt.m_2<Any?, Any?>
        val body = value as r0_2
        // A body of length 0 yields null without calling the converter. A String target reads the
        // raw body instead of converting it.
        return if (body.f() != 0L) {
            try {
                if (x.e_2.E(type) != String::class.java) converter.p(body) else body.m0()
            } catch (e: Exception) {
                xt.c_2.a.e(e, e.localizedMessage)
                dn.y_2.a
            }
        } else {
            null
        }
    }

    override fun w(task: bh.g_2<Any?>): Any? {
        val context = first as Context
        val intent = second as Intent
        // Only a task result of 402 starts the uj.h_2 call. Any other task is returned unchanged.
        return if ((task.e() as Int) == 402) {
            uj.h_2.a(context, intent).b(l.a_2(8), SwitchedCallback(3))
        } else {
            task
        }
    }
}
