/*
 * Packs thirty single-argument lambda bodies into one class, with the final kind field choosing
 * the body on each invoke call. Named constants fix kinds 0 to 26, and kinds 27 to 29 are built in
 * the static block. The bodies cover view-tree lookups, context unwrapping, option setup on
 * navigation receivers, destination walks, listener dispatch, load-state updates keyed by APPEND,
 * PREPEND and REFRESH, and calls on a y5.b_2. Several kinds share a helper that switches on kind
 * again, and no instance holds mutable state, so the constants can be shared.
 */
package app.ui.popup;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.k1_2;
import androidx.lifecycle.x1_2;

import com.quaranix.bito.engage.android.R;

import dn.y_2;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import k5.b0_2;
import k5.s_2;
import k5.u_2;

import app.persistence.notifications.l0_2;
import app.persistence.notifications.m1_2;
import app.persistence.notifications.o1_2;
import app.persistence.notifications.z1_2;

import u2.w0_2;

import yn.r_2;

import z2.t_2;
import z2.v_2;

public final class LambdaRegistry extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Each constant's number is its kind; kinds 1 and 3, 9 and 10, 13 and 14, and 19 to 21 run
     * identical code, and 5 and 7 differ only in a null-check message.
     */
    public static final LambdaRegistry IGNORE_LONG = new LambdaRegistry(0);
    public static final LambdaRegistry EMPTY_LAYOUT = new LambdaRegistry(1);
    public static final LambdaRegistry MARK_SEMANTICS = new LambdaRegistry(2);
    public static final LambdaRegistry SECOND_EMPTY_LAYOUT = new LambdaRegistry(3);
    public static final LambdaRegistry INITIALIZER = new LambdaRegistry(4);
    public static final LambdaRegistry PARENT_VIEW = new LambdaRegistry(5);
    public static final LambdaRegistry LIFECYCLE_OWNER_FROM_TAG = new LambdaRegistry(6);
    public static final LambdaRegistry VIEW_PARENT = new LambdaRegistry(7);
    public static final LambdaRegistry VIEW_MODEL_STORE_OWNER_FROM_TAG = new LambdaRegistry(8);
    public static final LambdaRegistry BASE_CONTEXT = new LambdaRegistry(9);
    public static final LambdaRegistry UNWRAP_CONTEXT = new LambdaRegistry(10);
    public static final LambdaRegistry NO_ANIMATION = new LambdaRegistry(11);
    public static final LambdaRegistry POP_UP_TO_FLAG = new LambdaRegistry(12);
    public static final LambdaRegistry PARENT_IF_START = new LambdaRegistry(13);
    public static final LambdaRegistry PARENT_IF_START_DESTINATION = new LambdaRegistry(14);
    public static final LambdaRegistry PARENT_DESTINATION = new LambdaRegistry(15);
    public static final LambdaRegistry START_DESTINATION = new LambdaRegistry(16);
    public static final LambdaRegistry NAV_OPTIONS_FLAG = new LambdaRegistry(17);
    public static final LambdaRegistry RUN_LISTENER = new LambdaRegistry(18);
    public static final LambdaRegistry REFERENCE_CLEARED = new LambdaRegistry(19);
    public static final LambdaRegistry REFERENCE_GONE = new LambdaRegistry(20);
    public static final LambdaRegistry REFERENCE_EMPTY = new LambdaRegistry(21);
    public static final LambdaRegistry INVOKE_ACTION = new LambdaRegistry(22);
    public static final LambdaRegistry SET_FLAG = new LambdaRegistry(23);
    public static final LambdaRegistry REQUIRE_REFRESH = new LambdaRegistry(24);
    public static final LambdaRegistry CURRENT_STATE = new LambdaRegistry(25);
    public static final LambdaRegistry REFRESH_STATE = new LambdaRegistry(26);
    // Selects which lambda body this instance runs
    public final int kind;

    static {
        // Kinds 27 to 29 are constructed here without a field; invoke sends them to its last three
        // branches.
        new LambdaRegistry(27);
        new LambdaRegistry(28);
        new LambdaRegistry(29);
    }

    /**
     * super(1) sets the lambda arity to one; kind is not range-checked, so a negative value or one
     * above 28 runs the final default branch of invoke.
     */
    public LambdaRegistry(int i10) {
        super(1);
        this.kind = i10;
    }

    /**
     * Steps one level through a ContextWrapper to its base context and returns null for any other
     * Context, so a caller applying it repeatedly walks down a chain of wrappers until null.
     */
    public final Context baseContext(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "it");
        if (context instanceof ContextWrapper) {
            return ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * A parent that is not a View, such as the top of a window's view tree, yields null, which
     * ends any upward walk.
     */
    public final View parentView(View view) {
        switch (this.kind) {
            case 5:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "currentView");
                    ViewParent parent = view.getParent();
                    return parent instanceof View ? (View) parent : null;
                }
            default:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
                    ViewParent parent = view.getParent();
                    return parent instanceof View ? (View) parent : null;
                }
        }
    }

    /**
     * True once get() returns null, that is after the reference is cleared or its object
     * collected.
     */
    public final Boolean isCleared(WeakReference weakReference) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(weakReference, "it");
        return Boolean.valueOf(weakReference.get() == null);
    }

    /**
     * Kinds 13 and 14 return the L parent only when its p0 equals this destination's Z, else null;
     * kind 15 returns L as is, possibly null; the default, kind 16 and others, works only on a
     * u_2, calling m with its own p0 and true, and returns null for any other destination.
     */
    public final s_2 relatedDestination(s_2 destination) {
        switch (this.kind) {
            case 13:
            case 14:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destination, "destination");
                    u_2 parent = destination.L;
                    if (parent != null && parent.p0 == destination.Z) {
                        return parent;
                    }
                    return null;
                }
            case 15:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destination, "it");
                return destination.L;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destination, "it");
                if (destination instanceof u_2) {
                    u_2 graph = (u_2) destination;
                    return graph.m(graph.p0, true);
                }
                return null;
        }
    }

    /**
     * Kind 23 sets d to true; the other branch, reached from invoke only by kind 24, marks APPEND
     * and then PREPEND as REQUIRES_REFRESH and leaves REFRESH as it was.
     */
    public final void updateState(m5.d_2 state) {
        switch (this.kind) {
            case 23:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "it");
                state.d = true;
                return;
            default:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "it");
                    z1_2 append = z1_2.APPEND;
                    m5.a_2 requiresRefresh = m5.a_2.REQUIRES_REFRESH;
                    state.d(append, requiresRefresh);
                    state.d(z1_2.PREPEND, requiresRefresh);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        y_2 unit = y_2.a;
        switch (this.kind) {
            // Unboxes the long only through the Number cast, which throws ClassCastException for
            // another type; the value itself is dropped.
            case 0:
                ((Number) obj).longValue();
                return unit;
            case 1:
                // Kinds 1 and 3 only null-check the layout receiver and place nothing.
                w0_2 layoutScope = (w0_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutScope, "$this$layout");
                return unit;
            case 2:
                // Writes the unit value under key z2.r_2.q into the semantics receiver.
                v_2 semantics = (v_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                r_2[] properties = t_2.a;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semantics, "<this>");
                z2.u_2 key = z2.r_2.q;
                ((z2.j_2) semantics).e(key, unit);
                return unit;
            case 3:
                w0_2 layoutScope2 = (w0_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutScope2, "$this$layout");
                return unit;
            case 4:
                // Returns a fresh k1_2 on every call, so no two calls share one.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((f5.c_2) obj, "$this$initializer");
                return new k1_2();
            case 5:
                return parentView((View) obj);
            case 6:
                View view2 = (View) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view2, "viewParent");
                // Kinds 6 and 8 return the view's tag only when it has the expected type, so an
                // unset tag and a tag of another type both give null.
                Object tag = view2.getTag(R.id.view_tree_lifecycle_owner);
                if (tag instanceof g0_2) {
                    return (g0_2) tag;
                }
                return null;
            case 7:
                return parentView((View) obj);
            case 8:
                View view4 = (View) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view4, "view");
                Object tag2 = view4.getTag(R.id.view_tree_view_model_store_owner);
                if (tag2 instanceof x1_2) {
                    return (x1_2) tag2;
                }
                return null;
            case 9:
                return baseContext((Context) obj);
            case 10:
                return baseContext((Context) obj);
            case 11:
                // Kind 11 sets both a and b of the anim receiver to 0, while kinds 12 and 17 each
                // set one flag on their receiver to true.
                k5.c_2 animOptions = (k5.c_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animOptions, "$this$anim");
                animOptions.a = 0;
                animOptions.b = 0;
                return unit;
            case 12:
                k5.g0_2 popUpToOptions = (k5.g0_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popUpToOptions, "$this$popUpTo");
                popUpToOptions.a = true;
                return unit;
            case 13:
                return relatedDestination((s_2) obj);
            case 14:
                return relatedDestination((s_2) obj);
            case 15:
                return relatedDestination((s_2) obj);
            case 16:
                return relatedDestination((s_2) obj);
            case 17:
                b0_2 navOptions = (b0_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navOptions, "$this$navOptions");
                navOptions.b = true;
                return unit;
            case 18:
                // The listener must be an m1_2 or the cast throws; its e picks the call: 0 or 1
                // call c() on the target as an o1_2, any other value invokes the target as a
                // Function0, so e = 2 with an o1_2 target fails with ClassCastException.
                l0_2 listener = (l0_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "it");
                m1_2 listenerImpl = (m1_2) listener;
                int listenerKind = listenerImpl.e;
                Object target = listenerImpl.L;
                switch (listenerKind) {
                    case 0:
                        ((o1_2) target).c();
                        break;
                    case 1:
                        ((o1_2) target).c();
                        break;
                    default:
                        ((kotlin.jvm.functions.Function0) target).invoke();
                        break;
                }
                return unit;
            case 19:
                return isCleared((WeakReference) obj);
            case 20:
                return isCleared((WeakReference) obj);
            case 21:
                return isCleared((WeakReference) obj);
            case 22:
                // Runs the given action at once on the calling thread and drops whatever it
                // returns.
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function0, "it");
                function0.invoke();
                return unit;
            case 23:
                updateState((m5.d_2) obj);
                return unit;
            case 24:
                updateState((m5.d_2) obj);
                return unit;
            case 25:
                m5.d_2 state = (m5.d_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "it");
                return state.c();
            case 26:
                m5.d_2 loadStates = (m5.d_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadStates, "it");
                // Linear scan of c for the first entry whose a is REFRESH; for entries [APPEND,
                // REFRESH, REFRESH] the b of the second one is returned, and an empty list or one
                // with no REFRESH entry gives null.
                Iterator it = loadStates.c.iterator();
                Object element;
                while (true) {
                    if (!it.hasNext()) {
                        element = null;
                        break;
                    } else {
                        element = it.next();
                        if (((m5.b_2) element).a == z1_2.REFRESH) {
                            break;
                        }
                    }
                }
                m5.b_2 entry = (m5.b_2) element;
                if (entry != null) {
                    return entry.b;
                }
                return null;
            // Kinds 27 and 28 call o and U on the y5.b_2; every other remaining kind, 29 included
            // and any out-of-range value, calls L.
            case 27:
                y5.b_2 database = (y5.b_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "obj");
                return database.o();
            case 28:
                y5.b_2 database2 = (y5.b_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database2, "db");
                return database2.U();
            default:
                y5.b_2 database3 = (y5.b_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database3, "obj");
                return database3.L();
        }
    }
}
