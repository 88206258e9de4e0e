/*
 * Stores four untyped arguments and gives them a meaning in each of two interface methods. apply
 * runs a raw SQL query on the database it is given, then passes the cursor and a u0.d_2 built from
 * the query owner, params and mapper to de.j_2.z0. n calls e() on each surface in order under t.a,
 * undoing with b() if one is closed. It then stores the list in t.k, stores the completer i in t.i
 * once, passes the callback to scope.a's j and returns a label.
 */
package app.core

import android.database.sqlite.SQLiteDatabase

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.impl.DeferrableSurface.SurfaceClosedException

import app.chat.Attachment
import app.repository.ProfileImageType
import app.sync.UploadManager

import kotlinx.coroutines.async

import app.core.j2_2

/**
 * The library-internal halves of CaptureSessionTask (transport-runtime's event-store query and
 * CameraX's capture-session opener), moved here verbatim; left out of the build (see README).
 */
class CaptureSessionTaskLibraryCases(val owner: Any?, val payload: Any?, val extra: Any?, val callback: Any?) : r3.j_2, de.h_2 {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Any? {
        val s = owner as de.j_2
        val sql = payload as String
        val params = extra as Map<String, Any?>
        val mapper = callback as w6.n_2
        val db = t as SQLiteDatabase
        // With an empty argument array, the SQL cannot use ? placeholders; params is handed on
        // with the mapper instead of being bound here.
        val cursor = db.rawQuery(sql, emptyArray())
        return de.j_2.z0(cursor, u0.d_2(8, s, params, mapper)) as ae.a_2?
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(CameraAccessExceptionCompat::class, SurfaceClosedException::class)
    override fun n(i: r3.i_2): String {
        val t = owner as j2_2
        val attachSurfaceList = payload as List<z.k0_2>
        val scope = extra as s.m_2
        val callbackOnExecutor = callback as t.o_2?
        synchronized(t.a) {
            // Both blocks lock the same t.a. Kotlin's synchronized uses reentrant JVM monitors, so
            // the inner one does not block.
            synchronized(t.a) {
                t.o()
                if (attachSurfaceList.isNotEmpty()) {
                    var currentIndex = 0
                    try {
                        // If e() throws on index 2, b() runs on indexes 1 and then 0 and the
                        // exception is rethrown, leaving t.k as it was.
                        while (currentIndex < attachSurfaceList.size) {
                            (attachSurfaceList[currentIndex] as z.k0_2).e()
                            currentIndex++
                        }
                    } catch (e: SurfaceClosedException) {
                        // Release the surfaces that were already taken before the failure.
                        while (--currentIndex >= 0) {
                            (attachSurfaceList[currentIndex] as z.k0_2).b()
                        }
                        throw e
                    }
                }
                t.k = attachSurfaceList
            }
            c0.f_2.m(
                "The openCaptureSessionCompleter can only set once!",
                t.i == null
            )
            // t.i is written only after its null check is passed to c0.f_2.m.
            t.i = i
            (scope.a as w6.l_2).j(callbackOnExecutor)
            // The label includes t's string form.
            return "openCaptureSession[session=$t]"
        }
    }
}
