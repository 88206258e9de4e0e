/*
 * Holds a kind code and two untyped slots, first and second, whose contents depend on the
 * constructor used. Each method serves one use and casts the slots to what that constructor
 * stored; calling it on a holder built another way throws ClassCastException. The uses are a keyed
 * pool with a circular doubly linked list (get, put, removeLast, toString for kind 9), a camera
 * session wrapper, a pointer-input path tree (dispatchPointerEvents builds it, handlePointerEvent
 * walks it), an observer registry, database helpers, a version-to-mode cache and an ordered rule
 * runner. Only getInstance touches shared static state.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.SparseIntArray;
import android.widget.TextView;

import androidx.lifecycle.t0_2;

import app.repository.o2_2;

import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.g5_2;

import g.l0_2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;

import app.feature.lambda.g0_2;
import app.feature.lambda.m0_2;

import z.c1_2;
import z.d1_2;
import z.w0_2;

public class ObserverHolder implements d1_2, d8.o_2, il.j_2, bh.f_2, pt.r_2 {
    /**
     * Created on the first getInstance call and reused by every later call.
     */
    public static ObserverHolder instance;
    /**
     * Set once per constructor; toString branches on 9 and 24, and the int-only constructor on 9,
     * 12, 14, 17 and 23.
     */
    public final int kind;
    public Object first;
    public Object second;

    /**
     * Leaves both slots null; the second argument is never read.
     */
    public ObserverHolder(int kind, int unused)
    {
        this.kind = kind;
    }

    /**
     * Kind 16: first is the empty SparseIntArray cache that resolveMode fills, and second is the
     * checker it falls back to.
     */
    public ObserverHolder(Object ignored)
    {
        eg.e_2 defaultChecker = eg.e_2.d;
        kind = 16;
        first = new SparseIntArray();
        second = defaultChecker;
    }

    /**
     * Note the argument order (second, kind, first), which differs from the next constructor's
     * (first, second, kind).
     */
    public ObserverHolder(Object secondValue, int kind, Object firstValue)
    {
        this.kind = kind;
        second = secondValue;
        first = firstValue;
    }

    public ObserverHolder(Object firstValue, Object secondValue, int kind)
    {
        this.kind = kind;
        first = firstValue;
        second = secondValue;
    }

    /**
     * Kind 5: second starts as an empty root node that dispatchPointerEvents grows and
     * handlePointerEvent walks.
     */
    public ObserverHolder(w2.t_2 rootCoordinates)
    {
        kind = 5;
        rn.o_2.checkNotNullParameter(rootCoordinates, "rootCoordinates");
        first = rootCoordinates;
        second = new r2.g_2();
    }

    /**
     * Keeps the application context, not the given one, so the static singleton never holds onto a
     * shorter-lived context.
     */
    public ObserverHolder(Context context)
    {
        kind = 18;
        second = context.getApplicationContext();
    }

    /**
     * For kind 7, second is a set keyed by identity, so two equal but distinct objects count as
     * separate members; any other kind gets a DatabaseAdapter over this holder and the database.
     */
    public ObserverHolder(g0_2 database, int kind)
    {
        this.kind = kind;
        if (kind != 7) {
            first = database;
            second = new DatabaseAdapter(this, database, 1);
            return;
        }
        rn.o_2.checkNotNullParameter(database, "database");
        first = database;
        Set set = Collections.newSetFromMap(new IdentityHashMap<>());
        rn.o_2.checkNotNullExpressionValue(set, "newSetFromMap(IdentityHashMap())");
        second = set;
    }

    public ObserverHolder(CameraCaptureSession session, s.o_2 handlerHolder)
    {
        kind = 2;
        // The getClass call throws NullPointerException here for a null session, not later at
        // first use.
        session.getClass();
        first = session;
        second = handlerHolder;
    }

    public ObserverHolder(TextView view)
    {
        kind = 1;
        view.getClass();
        first = view;
    }

    // the kind decides which containers are created
    public ObserverHolder(int kind)
    {
        this.kind = kind;
        switch (kind) {
            // Kind 9 pairs a head entry for the linked list with the map from key to entry that
            // get, put and removeLast use.
            case 9:
                first = new x7.f_2(null);
                second = new HashMap<>();
                break;
            case 12:
                first = "";
                second = new ArrayList<>();
                break;
            case 14:
                // Kind 14: writes to the DataOutputStream in second land in the buffer in first,
                // which starts at 512 bytes and grows.
                first = new ByteArrayOutputStream(512);
                second = new DataOutputStream((ByteArrayOutputStream) first);
                break;
            case 17:
                // Kind 17: evaluate walks both TreeMaps in ascending key order.
                first = new TreeMap<>();
                second = new TreeMap<>();
                break;
            case 23:
                first = new LinkedList<>();
                second = new HashMap<>();
                break;
            default:
                first = new t0_2();
                second = new HashMap<>();
                break;
        }
    }

    /**
     * Kind 22: first is an empty Intent; the bundle in second carries both URIs under fixed keys.
     */
    public ObserverHolder(Uri inputUri, Uri outputUri)
    {
        kind = 22;
        first = new Intent();
        Bundle bundle = new Bundle();
        second = bundle;
        bundle.putParcelable("com.yalantis.ucrop.InputUri", inputUri);
        ((Bundle) second).putParcelable("com.yalantis.ucrop.OutputUri", outputUri);
    }

    /**
     * Kind 21: second stays null until putComponent creates a map, and buildSnapshot reads null as
     * an empty map.
     */
    public ObserverHolder(String value)
    {
        kind = 21;
        second = null;
        first = value;
    }

    public ObserverHolder()
    {
        kind = 13;
        first = new HashSet<>();
    }

    /**
     * Gets resources for another installed package; if that package is not found, it logs a
     * warning and returns the activity's own resources and package name, so the caller always gets
     * a result.
     */
    public static hg.n_2 loadResources(
            androidx.appcompat.app.a_2 activity, String packageName)
    {
        try {
            PackageManager pm = activity.getPackageManager();
            Resources resources = pm.getResourcesForApplication(packageName);

            return new hg.n_2(resources, packageName);
        } catch (PackageManager.NameNotFoundException e) {
        }

        Log.w("OssLicenses", "Unable to get resources for "
                + packageName + ", using local resources.");

        return new hg.n_2(activity.getResources(), activity.getPackageName());
    }


    /**
     * Later calls ignore their context argument.
     */
    public static ObserverHolder getInstance(Context context)
    {
        if (instance == null) {
            instance = new ObserverHolder(context);
            // Set after construction because it is built from the application context that the
            // constructor put in second.
            instance.first = new xg.c_2((Context) instance.second);
        }

        return instance;
    }

    /**
     * If the object in second holds an IOException in L, the bitmap (if any) is passed to
     * cacheUtil.c and then that exception is thrown; otherwise the method returns without doing
     * anything.
     */
    @Override
    public final void I(Bitmap bitmap,
                        x7.d_2 cacheUtil)
    {
        try {
            IOException iOException = ((o8.d_2) this.second).L;
            if (iOException != null) {
                if (bitmap != null) {
                    cacheUtil.c(bitmap);
                }
                throw iOException;
            }
        } catch (Throwable th) {
            // rethrow lets the checked IOException leave a method that does not declare it.
            throw rethrow(th);
        }
    }

    @Override
    public final void J()
    {
        // Holds the stream's lock so the update to M cannot interleave with other code
        // synchronized on the same stream.
        d8.w_2 bufferedStream = (d8.w_2) first;
        synchronized (bufferedStream) {
            bufferedStream.M = bufferedStream.e.length;
        }
    }

    @Override
    public final void f(nt.o_2 node, int depth) {
    }

    /**
     * Appends the text of each nt.q_2 node to the StringBuilder in first and ignores every other
     * node type, so first must be a StringBuilder.
     */
    @Override
    public final void i(nt.o_2 element, int index)
    {
        if (element instanceof nt.q_2) {
            nt.n_2 textNode = (nt.q_2) element;
            StringBuilder stringBuilder = (StringBuilder) first;
            stringBuilder.append(textNode.A());
        }
    }

    public int captureBurst(ArrayList arrayList,
                            Executor executor,
                            r.c1_2 captureCallback)
            throws CameraAccessException
    {
        // Wraps the callback with its executor and passes the handler from second's a field; the
        // int returned is the session's sequence id for the burst.
        s.j_2 wrappedCaptureCallback = new s.j_2(executor, captureCallback);
        return ((CameraCaptureSession) first)
                .captureBurst(arrayList, wrappedCaptureCallback, ((s.o_2) this.second).a);
    }

    public int setRepeatingRequest(CaptureRequest captureRequest,
                                   Executor executor,
                                   CameraCaptureSession.CaptureCallback captureCallback)
            throws CameraAccessException
    {
        s.j_2 wrappedCaptureCallback = new s.j_2(executor, captureCallback);
        return ((CameraCaptureSession) first)
                .setRepeatingRequest(captureRequest, wrappedCaptureCallback, ((s.o_2) this.second).a);
    }

    /**
     * Creates the map on first use; because the key is always the lj.e_2 class, a second call
     * replaces the first value.
     */
    public final void putComponent(lj.a_2 aVar)
    {
        if (((Map) this.second) == null) {
            this.second = new HashMap();
        }
        ((Map) this.second).put(lj.e_2.class, aVar);
    }

    /**
     * Returns null both when no row matches and when the stored long_value is SQL NULL.
     */
    public final Long getLongValue(String key) {
        TreeMap pool = m0_2.n0;
        m0_2 query = m3.r_2.a(1, "SELECT long_value FROM Preference where `key`=?");
        // Binds the key to the first ? placeholder, so the key is never spliced into the SQL text.
        query.u(1, key);
        ((g0_2) this.first).b();
        Cursor cursor = o2_2.L((g0_2) this.first, query, false);
        try {
            Long value = null;
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    value = Long.valueOf(cursor.getLong(0));
                }
            }
            return value;
        } finally {
            // Closing the cursor and releasing the query run in finally, so they happen even if
            // reading throws.
            cursor.close();
            query.x0();
        }
    }

    /**
     * The parser reads the stream in first; the finally reset rewinds it so the next reader starts
     * from the same place, which needs a stream that supports mark and reset.
     */
    public final int decodeStream(u7.d_2 headerParser) throws IOException {
        try {
            return headerParser.b((InputStream) first, (x7.h_2) second);
        } finally {
            ((InputStream) first).reset();
        }
    }

    @Override
    public final mi.a_2 a()
    {
        return x.e_2.C(new fi.i_2(this, 7));
    }

    /**
     * Removing an observer that was never added does nothing; otherwise its wrapper's e flag is
     * cleared and a task with the wrapper runs on the executor from x.e_2.K().
     */
    @Override
    public final void b(c1_2 observer)
    {
        synchronized (((Map) second)) {
            w0_2 wrapper = (w0_2) ((Map) second).remove(observer);
            if (wrapper != null) {
                wrapper.e.set(false);
                x.e_2.K().execute(new l0_2(this, 27, wrapper));
            }
        }
    }

    /**
     * Re-adding an observer replaces its wrapper: the old one's e flag is cleared and the posted
     * task gets both the old wrapper (null on first add) and the new one. Holding the map lock
     * keeps the map update and task posting in the same order across threads.
     */
    @Override
    public final void c(c1_2 observer, Executor executor)
    {
        synchronized (((Map) second)) {
            w0_2 previous = ((w0_2) ((Map) second).get(observer));
            if (previous != null) {
                previous.e.set(false);
            }
            w0_2 wrapper = new w0_2(observer, executor);
            ((Map) second).put(observer, wrapper);
            x.e_2.K().execute(new r.h_2(3, this, previous, wrapper));
        }
    }

    /**
     * Follows nodes down from the root and reuses a child whose b equals the next node, while
     * merging holds. It marks that child with h and adds the pointer id once. At the first miss,
     * merging stops and every remaining node becomes a new chain under the last match. With
     * existing A then B, input [A, B, C] reuses A and B and hangs C under B; input [A, D, B]
     * reuses A but creates new D and B.
     */
    public final void dispatchPointerEvents(long pointerId,
                                            w2.r_2 pointerInputNodes)
    {
        rn.o_2.checkNotNullParameter(pointerInputNodes, "pointerInputNodes");
        r2.g_2 root = (r2.g_2) second;
        int nodeCount = pointerInputNodes.S;
        boolean merging = true;
        for (int index = 0; index < nodeCount; index++) {
            c2.l_2 pointerInputModifierNode = (c2.l_2) pointerInputNodes.get(index);
            if (merging) {
                r2.f_2 firstOrNull = null;
                r1.f_2 children = root.a;
                int childCount = children.M;
                // Linear scan of the children; with no children it finds nothing and merging
                // stops.
                if (childCount > 0) {
                    Object[] array = children.e;
                    int childIndex = 0;
                    while (true) {
                        r2.f_2 child = (r2.f_2) array[childIndex];
                        if (rn.o_2.areEqual(child.b, pointerInputModifierNode)) {
                            firstOrNull = child;
                            break;
                        }
                        childIndex++;
                        if (childIndex >= childCount) {
                            break;
                        }
                    }
                }
                if (firstOrNull != null) {
                    firstOrNull.h = true;
                    r2.q_2 id = new r2.q_2(pointerId);
                    r1.f_2 pointerIds = firstOrNull.c;
                    // The g check keeps the same id from being added twice when a node is reached
                    // again.
                    if (!pointerIds.g(id)) {
                        pointerIds.b(new r2.q_2(pointerId));
                    }
                    root = firstOrNull;
                    continue;
                }
                merging = false;
            }
            r2.f_2 node = new r2.f_2(pointerInputModifierNode);
            r2.q_2 pointerEvent = new r2.q_2(pointerId);
            node.c.b(pointerEvent);
            root.a.b(node);
            root = node;
        }
    }

    /**
     * If the first pass over the root reports no changes, it returns false and skips the other two
     * passes.
     */
    public final boolean handlePointerEvent(x.d_2 internalPointerEvent,
                                            boolean changed)
    {
        rn.o_2.checkNotNullParameter(internalPointerEvent, "internalPointerEvent");

        r2.g_2 root = (r2.g_2) this.second;
        boolean hasChanges = root.a((Map) internalPointerEvent.M,
                (u2.t_2) this.first, internalPointerEvent, changed);
        boolean dispatched = false;
        if (!hasChanges) {
            return false;
        }
        boolean handled = ((r2.g_2) this.second).e((Map) internalPointerEvent.M,
                (u2.t_2) this.first, internalPointerEvent, changed);
        // d runs before the || test, so it is called even when the e pass already handled the
        // event; the result is true if either pass was.
        if (((r2.g_2) this.second).d(internalPointerEvent) || handled) {
            dispatched = true;
        }
        return dispatched;
    }

    /**
     * Copies the map, so putComponent calls after this do not change the snapshot.
     */
    public final ij.b_2 buildSnapshot()
    {
        String name = (String) this.first;
        Map map = this.second == null ?
                Collections.emptyMap() :
                Collections.unmodifiableMap(new HashMap((Map) this.second));
        ij.b_2 snapshot = new ij.b_2(map, name);
        return snapshot;
    }

    /**
     * Never returns; the RuntimeException return type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final void k(xl.f_2 emitter)
    {
        // An action built from this holder and the listener is attached to the emitter before the
        // listener is registered on the SharedPreferences in first.
        ed.c_2 messagesSyncer = new ed.c_2(emitter);
        ed.d_2 unregisterAction = new ed.d_2(this, messagesSyncer);
        emitter.e(
                new pl.a_2(unregisterAction));

        ((SharedPreferences) this.first).registerOnSharedPreferenceChangeListener(messagesSyncer);
    }

    @Override
    public final String toString()
    {
        switch (kind) {
            case 9:
                // Walks from the head's c link until it is back at the head, writing {key:count}
                // for each entry. Keys k1 with two values and k2 with none give "GroupedLinkedMap(
                // {k1:2}, {k2:0} )", and an empty list gives "GroupedLinkedMap(  )".
                StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
                x7.f_2 entry = ((x7.f_2) first).c;
                boolean hasKey = false;
                while (!entry.equals((x7.f_2) first)) {
                    sb.append('{');
                    sb.append(entry.a);
                    sb.append(':');
                    ArrayList arrayList = entry.b;
                    sb.append(arrayList != null ? arrayList.size() : 0);
                    sb.append("}, ");
                    entry = entry.c;
                    hasKey = true;
                }
                if (hasKey) {
                    // Drops the trailing ", " after the last entry; with no entries there is
                    // nothing to drop.
                    sb.delete(sb.length() - 2, sb.length());
                }
                sb.append(" )");
                return sb.toString();

            case 24:
                return first.toString();
                default:
                    return super.toString();
        }
    }

    /**
     * The set is copied and cleared before any listener runs, so a listener that adds itself again
     * during the callback waits for the next call and is not notified twice. Each listener gets 1
     * when useFirstState is true and 3 when it is false.
     */
    public final void notifyFailure(Exception exc, boolean useFirstState) {
        second = null;
        ji.l0_2 copyOf = ji.l0_2.o((Set) first);
        ((Set) first).clear();
        ji.a_2 it = copyOf.listIterator(0);
        while (it.hasNext()) {
            le.d_2 listener = (le.d_2) it.next();
            listener.getClass();
            listener.k(useFirstState ? 1 : 3, exc);
        }
    }

    @Override
    public final bh.n_2 r(Object obj)
    {
        Boolean bool = (Boolean) obj;
        return ((yi.k_2) second).e
                .v(new c0.b_2(this, 21, bool));
    }

    /**
     * Status 0 posts a task with result.a; any other status posts a task carrying that status.
     * Either way the callback runs on the Handler in second.
     */
    public final void postResult(k4.d_2 result)
    {
        int status = result.b;
        if (status == 0) {
            h2.p_2 callback = (h2.p_2) first;
            ((Handler) second).post(new k4.a_2(0, this,
                    callback, result.a
            ));
            return;
        }
        h2.p_2 callback = (h2.p_2) first;
        ((Handler) second).post(new b.d_2(this, callback, status, 5));
    }

    /**
     * Moves the key's entry to just after the head, so recently requested keys stay far from the
     * tail that removeLast reads. It returns the entry's newest value, or null when it has none.
     * When the entry already exists, a() is called on the key passed in.
     */
    public final Object get(x7.k_2 key) {
        x7.f_2 entry = (x7.f_2) ((Map) second).get(key);
        if (entry == null) {
            entry = new x7.f_2(key);
            ((Map) second).put(key, entry);
        } else {
            key.a();
        }
        // unlink the entry and move it to the front of the list
        x7.f_2 previous = entry.d;
        previous.c = entry.c;
        entry.c.d = previous;
        x7.f_2 head = (x7.f_2) first;
        entry.d = head;
        entry.c = head.c;
        entry.c.d = entry;
        entry.d.c = entry;
        ArrayList values = entry.b;
        int size = values != null ? values.size() : 0;
        if (size > 0) {
            return entry.b.remove(size - 1);
        }
        return null;
    }

    /**
     * New keys go in just before the head, which is the tail end; existing keys keep their place.
     * Values for one key stack up and get returns the last one added.
     */
    public final void put(x7.k_2 key, Object obj) {
        x7.f_2 entry = (x7.f_2) ((Map) second).get(key);
        if (entry == null) {
            entry = new x7.f_2(key);
            // unlink the new entry and insert it at the back of the list
            x7.f_2 previous = entry.d;
            previous.c = entry.c;
            entry.c.d = previous;
            x7.f_2 head = (x7.f_2) first;
            entry.d = head.d;
            entry.c = head;
            head.d = entry;
            entry.d.c = entry;
            ((Map) second).put(key, entry);
        } else {
            key.a();
        }
        if (entry.b == null) {
            entry.b = new ArrayList();
        }
        entry.b.add(obj);
    }

    /**
     * Starts at the tail and returns the newest value of the first entry that has one. Empty
     * entries met on the way are unlinked, removed from the map, and a() is called on their keys.
     * Returns null once it wraps back to the head.
     */
    public final Object removeLast() {
        x7.f_2 last = ((x7.f_2) first).d;
        // walk backwards, dropping entries that have no values left
        while (true) {
            if (last.equals((x7.f_2) first)) {
                return null;
            }
            Object removed = null;
            ArrayList values = last.b;
            int size = values != null ? values.size() : 0;
            if (size > 0) {
                removed = last.b.remove(size - 1);
            }
            if (removed != null) {
                return removed;
            }
            x7.f_2 previous = last.d;
            previous.c = last.c;
            last.c.d = previous;
            Object key = last.a;
            ((Map) second).remove(key);
            ((x7.k_2) key).a();
            // last.d still points to the previous entry, because unlinking changes only the
            // neighbours' links.
            last = last.d;
        }
    }

    /**
     * s runs only if j returns normally, while n runs in finally, so an exception from the
     * callable skips s.
     */
    public final void runInTransaction(FeatureManager callable) {
        ((g0_2) first).b();
        ((g0_2) first).c();
        try {
            ((es.a_2) second).j(callable);
            ((g0_2) first).s();
        } finally {
            ((g0_2) first).n();
        }
    }

    /**
     * Looks up the mode cached for client.d(). On a miss, a cached higher version whose mode is 0
     * gives 0; otherwise the checker in second decides, and the result is cached. With a cache of
     * {20:0}, version 15 gives 0 without asking the checker, while version 25 asks it. A mode of
     * -1 is stored but still counts as a miss next time.
     */
    public final int resolveMode(Context context, hg.i_2 client) {
        androidx.camera.extensions.internal.sessionprocessor.c_2.r(context);
        androidx.camera.extensions.internal.sessionprocessor.c_2.r(client);
        int version = client.d();
        int cached = ((SparseIntArray) first).get(version, -1);
        if (cached == -1) {
            int mode = -1;
            for (int index = 0; index < ((SparseIntArray) first).size(); index++) {
                int keyAt = ((SparseIntArray) first).keyAt(index);
                if (keyAt > version && ((SparseIntArray) first).get(keyAt) == 0) {
                    mode = 0;
                    break;
                }
            }
            if (mode == -1) {
                mode = ((eg.f_2) second).b(context, version);
            }
            ((SparseIntArray) first).put(version, mode);
            return mode;
        }
        return cached;
    }

    /**
     * Runs every rule in first in ascending key order against a fresh clone of state.M. If a rule
     * returns something other than a g_2, or its status is 2, state.M is restored to that clone,
     * undoing the rule's changes. Rules in second then all run with no rollback, and their
     * statuses are computed but ignored.
     */
    public final void evaluate(RowMapper rowMapper,
                               g8.a_2 state) {
        g5_2 stateWrapper = new g5_2(state);

        Iterator iterator = ((TreeMap) first).keySet().iterator();
        com.google.android.gms.internal.measurement.n_2 result = null;
        while (iterator.hasNext()) {
            com.google.android.gms.internal.measurement.b_2 snapshot =
                    ((com.google.android.gms.internal.measurement.b_2) state.M).clone();
            result = ((com.google.android.gms.internal.measurement.m_2) ((TreeMap) first).get((Integer) iterator.next()))
                    .g(rowMapper, Collections.singletonList(stateWrapper));

            int status = -1;
            if (result instanceof com.google.android.gms.internal.measurement.g_2) {
                status = f3_2.g(result.c());
            }
            if (status == 2 || status == -1) {
                state.M = snapshot;
            }
        }
        for (Object obj : ((TreeMap) second).keySet()) {
            result = ((com.google.android.gms.internal.measurement.m_2) ((TreeMap) second).get((Integer) obj))
                    .g(rowMapper, Collections.singletonList(stateWrapper));
            if (result instanceof com.google.android.gms.internal.measurement.g_2) {
                f3_2.g(result.c());
            }
        }
    }
}
