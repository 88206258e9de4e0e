/*
 * Undoes one registration when a disposal handle is disposed, judged by a kind number fixed at
 * construction. The constructor stores an owner, the kind and a payload, and dispose casts both
 * objects to the types that kind expects before acting on them. Kinds 0 and 8 remove a global
 * layout listener from a view's tree observer and unregister component callbacks from the
 * application context. Other kinds remove the payload from collections held by the owner, add it
 * to one, or pass stored entries on. A kind outside 0 to 11 matches no case, so dispose does
 * nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.l0_2;
import androidx.lifecycle.o0_2;
import androidx.lifecycle.u0_2;

import b1.h0_2;
import b1.i1_2;
import b1.j1_2;
import b1.l1_2;
import b1.m0_2;
import b1.p1_2;

import e1.m_2;
import e1.n_2;
import e1.o_2;

import h1.g0_2;

import java.util.List;

import k5.e0_2;
import k5.h_2;

import kotlin.jvm.internal.Intrinsics;

import navigation.i_2;

import q1.h1_2;
import q1.j3_2;
import q1.p0_2;

/**
 * The library-internal kinds of DisposableAction (Compose animation, runtime, UI and
 * navigation-compose internals), moved here verbatim; left out of the build (see README).
 */
public final class DisposableActionLibraryCases implements p0_2 {
    /**
     * Selects the case in dispose; a wrong kind for the owner and payload fails with
     * ClassCastException there.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    public DisposableActionLibraryCases(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override // q1.p0_2
    public final void dispose() {
        int kind = this.kind;
        Object payload = this.payload;
        Object owner = this.owner;
        // No default branch, so an unknown kind returns silently.
        switch (kind) {
            case 0:
                ((View) owner).getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) payload);
                return;
            case 1: {
                m0_2 animationOwner = (m0_2) owner;
                h0_2 animation = (h0_2) payload;
                // getClass() throws NullPointerException for a null owner before the payload is
                // checked.
                animationOwner.getClass();
                Intrinsics.checkNotNullParameter(animation, "animation");
                animationOwner.a.l(animation);
                return;
            }
            case 2: {
                p1_2 parent = (p1_2) owner;
                p1_2 transition = (p1_2) payload;
                parent.getClass();
                Intrinsics.checkNotNullParameter(transition, "transition");
                parent.i.remove(transition);
                return;
            }
            case 3: {
                p1_2 parent = (p1_2) owner;
                j1_2 deferredAnimation = (j1_2) payload;
                parent.getClass();
                Intrinsics.checkNotNullParameter(deferredAnimation, "deferredAnimation");
                // A deferred animation with no current state, or a state with no animation,
                // removes nothing.
                i1_2 animationState = (i1_2) deferredAnimation.c.getValue();
                if (animationState != null) {
                    l1_2 animation = animationState.e;
                    if (animation != null) {
                        Intrinsics.checkNotNullParameter(animation, "animation");
                        parent.h.remove(animation);
                    }
                }
                return;
            }
            case 4: {
                p1_2 parent = (p1_2) owner;
                l1_2 animation = (l1_2) payload;
                parent.getClass();
                Intrinsics.checkNotNullParameter(animation, "animation");
                parent.h.remove(animation);
                return;
            }
            case 5:
                ((g0_2) owner).c.add(payload);
                return;
            case 6: {
                h1_2 state = (h1_2) owner;
                // The state is cleared only when it held a value, so a second dispose does nothing
                // more.
                o_2 current = (o_2) state.getValue();
                if (current != null) {
                    n_2 next = new n_2(current);
                    m_2 source = (m_2) payload;
                    // A null payload skips the hand-off, but the state is still reset to null.
                    if (source != null) {
                        source.b(next);
                    }
                    state.setValue(null);
                }
                return;
            }
            case 7:
                ((o0_2) owner).j((u0_2) payload);
                return;
            case 8:
                ((Context) owner).getApplicationContext().unregisterComponentCallbacks((l0_2) payload);
                // Unregisters from the application context, not from the given context itself.
                return;
            case 9: {
                e0_2 navigator = (i_2) owner;
                h_2 entry = (h_2) payload;
                navigator.getClass();
                Intrinsics.checkNotNullParameter(entry, "entry");
                navigator.b().c(entry);
                return;
            }
            case 10:
                ((h_2) owner).m0.c((androidx.lifecycle.e0_2) payload);
                return;
            case 11:
                // Each entry of the current list is handed to the same payload, one after another;
                // an empty list does nothing.
                for (h_2 entry : (List<h_2>) ((j3_2) owner).getValue()) {
                    e0_2 navigator = (l5.e_2) payload;
                    navigator.getClass();
                    Intrinsics.checkNotNullParameter(entry, "entry");
                    navigator.b().c(entry);
                }
                return;
        }
    }
}
