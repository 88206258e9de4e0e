/*
 * Two-argument callback that dispatches on kind (0 to 22) to one of many composable calls, using
 * first, second and index as that call's arguments. Kind 2 is a measure step: invoke builds an
 * f1.u_2 from the measure scope and constraints, wraps second in a new kind-1 DispatchLambda,
 * gives it to f0 and passes the returned list to first. Every other kind goes through
 * renderContent, where kind 1 runs second with that f1.u_2. Some kinds forward straight to another
 * function; others first test flags and may skip.
 */
package app.tasks2;

import androidx.compose.ui.platform.AndroidComposeView;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.contactdetails.report.ReportUserViewModel;

import app.persistence.cursor.ArticleUtils;
import app.repository.CursorHelper;
import app.dashboard.DashboardFragment;
import app.events.sheets.ModalBottomSheetFunctions;
import app.ui2.ContactTextFormatter;

import app.tasks2.l_2;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.flow.collect.a4_2;
import app.flow.collect.d8_2;
import app.flow.collect.h6_2;
import app.flow.collect.x7_2;
import app.flow.collect.y3_2;

import q1.j3_2;

public final class DispatchLambda extends Lambda implements Function2 {
    /**
     * The expected types of first and second depend on this value; a wrong type throws
     * ClassCastException only when the lambda runs.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final int index;

    public DispatchLambda(Object f, Object s, int i, int kind) {
        super(2);
        this.kind = kind;
        this.first = f;
        this.second = s;
        this.index = i;
    }

    /**
     * Kind 22 uses index as the selected position, compared with each list position in the default
     * branch.
     */
    public DispatchLambda(List list, int i, c2.m_2 modifier) {
        super(2);
        this.kind = 22;
        this.second = list;
        this.index = i;
        this.first = modifier;
    }

    // kind-17
    public DispatchLambda(Function0 onClick, int i, j3_2 state) {
        super(2);
        this.kind = 17;
        this.first = onClick;
        this.index = i;
        this.second = state;
    }

    // kind 5
    public DispatchLambda(Function2 content, c2.m_2 modifier, int i) {
        super(2);
        this.kind = 5;
        this.second = content;
        this.first = modifier;
        this.index = i;
    }

    /**
     * flags is the int from invoke's second argument and is read only by the kinds that test it.
     */
    public final void renderContent(q1.i_2 scope, int flags) {
        int kindValue = this.kind;
        int idx = this.index;
        Object s = this.second;
        Object f = this.first;
        switch (kindValue) {
            case 0:
                // Forwarding kinds pass index | 1 through c0.f_2.z0; for index 4 the value given
                // to z0 is 5.
                androidx.compose.foundation.a_2.a((c2.m_2) f, (Function1) s, scope, c0.f_2.z0(idx | 1));
                return;
            case 1: {
                // Skip test shared by several kinds: with flags & 0xb equal to 2 and composer.C()
                // true, V() is called and nothing else runs. Flags 2 gives 2 and can skip; flags 3
                // gives 3 and always proceeds.
                if ((flags & 0xb) == 2) {
                    q1.w_2 composer = (q1.w_2) scope;
                    if (composer.C()) {
                        composer.V();
                        return;
                    }
                }
                l_2 sentinel = q1.x_2.a;
                ((Function3) f).invoke((f1.u_2) s, scope, idx >> 6 & 0x70);
                return;
            }
            case 3:
                com.bumptech.glide.c_2.f((Function0) f, (g1.c0_2) s, scope, c0.f_2.z0(idx | 1));
                return;
            case 4: {
                if ((flags & 0xb) == 2) {
                    q1.w_2 composer = (q1.w_2) scope;
                    if (composer.C()) {
                        composer.V();
                        return;
                    }
                }
                l_2 sentinel = q1.x_2.a;
                h1.g0_2 holder = (h1.g0_2) f;
                z1.i_2 context = c0.f_2.v0(scope);
                // The value goes into holder's b before second runs, so the content invoked next
                // already sees it.
                holder.b.setValue(context);
                ((Function3) s).invoke(holder, scope, idx << 3 & 0x70 | 8);
                return;
            }
            case 5: {
                if ((flags & 0xb) == 2) {
                    q1.w_2 composer = (q1.w_2) scope;
                    if (composer.C()) {
                        composer.V();
                        return;
                    }
                }
                l_2 sentinel = q1.x_2.a;
                Function2 content = (Function2) s;
                // A null content falls back to l1.c_2.b with the modifier and index >> 3 & 0xe;
                // otherwise content gets index >> 6 & 0xe. For index 72 that is 8 for the fallback
                // and 0 for content.
                if (content == null) {
                    q1.w_2 composer = (q1.w_2) scope;
                    composer.b0(1275643833);
                    l1.c_2.b((c2.m_2) f, scope, idx >> 3 & 0xe);
                    composer.u(false);
                } else {
                    q1.w_2 composer = (q1.w_2) scope;
                    composer.b0(1275643903);
                    content.invoke(scope, idx >> 6 & 0xe);
                    composer.u(false);
                }
                return;
            }
            case 6:
                l1.d_2.a((b3.e_2) f, (List) s, scope, c0.f_2.z0(idx | 1));
                return;
            case 7: {
                if ((flags & 0xb) == 2) {
                    q1.w_2 composer = (q1.w_2) scope;
                    if (composer.C()) {
                        composer.V();
                        return;
                    }
                }
                l_2 sentinel = q1.x_2.a;
                // second and index are wrapped in o1.d_2 with the extra argument 3 and passed
                // through rn.n_2.l before reaching x7_2.a.
                x7_2.a(((d8_2) f).i, rn.n_2.l(scope, 181426554, new o1.d_2((Function2) s, idx, 3)), scope, 48);
                return;
            }
            case 8: {
                if ((flags & 0xb) == 2) {
                    q1.w_2 composer = (q1.w_2) scope;
                    if (composer.C()) {
                        composer.V();
                        return;
                    }
                }
                l_2 sentinel = q1.x_2.a;
                ((Function3) f).invoke(((a4_2) s).b, scope, idx >> 9 & 0x70);
                return;
            }
            case 9: {
                if ((flags & 0xb) == 2) {
                    q1.w_2 composer = (q1.w_2) scope;
                    if (composer.C()) {
                        composer.V();
                        return;
                    }
                }
                l_2 sentinel = q1.x_2.a;
                // The y3_2.a.b result is the only array element; index 0x380000 shifted right 15
                // and masked gives 0x70, ORed with 8 to 0x78.
                l1.a1_2.a(new q1.v1_2[]{y3_2.a.b((o1.f1_2) f)}, (Function2) s, scope, idx >> 15 & 0x70 | 8);
                return;
            }
            case 10: {
                if ((flags & 0xb) == 2) {
                    q1.w_2 composer = (q1.w_2) scope;
                    if (composer.C()) {
                        composer.V();
                        return;
                    }
                }
                l_2 sentinel = q1.x_2.a;
                Function3 fn = (Function3) f;
                FragmentUtils.assertNullObject(s);
                Intrinsics.checkNotNull(null);
                fn.invoke(null, scope, idx >> 3 & 0x70);
                return;
            }
            case 11: {
                if ((flags & 0xb) == 2) {
                    q1.w_2 composer = (q1.w_2) scope;
                    if (composer.C()) {
                        composer.V();
                        return;
                    }
                }
                l_2 sentinel = q1.x_2.a;
                ((Function3) f).invoke((List) s, scope, idx >> 9 & 0x70 | 8);
                return;
            }
            case 12:
                x7_2.a((b3.a0_2) f, (Function2) s, scope, c0.f_2.z0(idx | 1));
                return;
            case 13: {
                q1.v1_2[] values = (q1.v1_2[]) f;
                // Arrays.copyOf gives l1.a1_2.a a new array of the same length, so the callee
                // never holds the array kept in first.
                l1.a1_2.a(Arrays.copyOf(values, values.length), (Function2) s, scope, c0.f_2.z0(idx | 1));
                return;
            }
            case 14:
                Intrinsics.checkNotNullParameter(scope, "nc");
                ((x1.b_2) f).d(s, scope, c0.f_2.z0(idx) | 1);
                return;
            case 15:
                androidx.compose.ui.platform.m0_2.a((AndroidComposeView) f, (Function2) s, scope, c0.f_2.z0(idx | 1));
                return;
            case 16:
                CursorHelper.bind((List) f, (Collection) s, scope, idx | 1);
                return;
            case 17: {
                if ((flags & 0xb) == 2) {
                    q1.w_2 composer = (q1.w_2) scope;
                    if (composer.C()) {
                        composer.V();
                        return;
                    }
                }
                l_2 sentinel = q1.x_2.a;
                // The j3_2 value is read on each run, so a changed state is used at once; index
                // bits 4 to 6 move to bits 13 to 15, so index 16 gives 0x32186.
                b0.s_2.i(androidx.compose.foundation.layout.c_2.d(c2.j_2.c), ((q9.d_2) ((j3_2) s).getValue()).b.b, "", null, (Function0) f, q9.b_2.e, scope, 0x30186 | idx << 9 & 0xe000, 8);
                return;
            }
            case 18:
                ArticleUtils.ReportUserScreen((ReportUserViewModel) f, (Function0) s, scope, c0.f_2.z0(idx | 1));
                return;
            case 19:
                ContactTextFormatter.ListContent((List) f, (Function2) s, scope, c0.f_2.z0(idx | 1));
                return;
            case 20: {
                if ((flags & 0xb) == 2) {
                    q1.w_2 composer = (q1.w_2) scope;
                    if (composer.C()) {
                        composer.V();
                        return;
                    }
                }
                l_2 sentinel = q1.x_2.a;
                ((Function3) f).invoke((ModalBottomSheetFunctions) s, scope, idx >> 6 & 0x70 | 8);
                return;
            }
            case 21:
                DashboardFragment.Title((DashboardFragment) f, (String) s, scope, c0.f_2.z0(idx | 1));
                return;
            default: {
                if ((flags & 0xb) == 2) {
                    q1.w_2 composer = (q1.w_2) scope;
                    if (composer.C()) {
                        composer.V();
                        return;
                    }
                }
                l_2 sentinel = q1.x_2.a;
                Iterable iterable = (List) s;
                c2.m_2 modifier = (c2.m_2) f;
                int position = 0;
                // The counter is kept by hand; if it wraps negative,
                // CollectionsKt.throwIndexOverflow throws.
                for (Object item : iterable) {
                    int next = position + 1;
                    if (position < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    dn.l_2 pair = (dn.l_2) item;
                    // One item is selected when index is a valid position, index 1 marking the
                    // second item; an out-of-range index selects none.
                    boolean selected = idx == position;
                    c2.m_2 tabModifier = androidx.compose.foundation.a_2.e(modifier, c0.f_2.p(R.color.white, scope));
                    long selectedColor = c0.f_2.p(R.color.action_color, scope);
                    long unselectedColor = c0.f_2.p(R.color.n200, scope);
                    q1.w_2 composer = (q1.w_2) scope;
                    composer.b0(1157296644);
                    // The item's click callback is rebuilt when composer.f(pair) returns true or
                    // the slot holds m6.j_2.S; otherwise the held one is reused.
                    boolean changed = composer.f(pair);
                    Object value = composer.F();
                    if (changed || value == m6.j_2.S) {
                        value = new ab.e_2(pair, 12);
                        composer.n0(value);
                    }
                    composer.u(false);
                    h6_2.b(selected, (Function0) value, tabModifier, true, null, selectedColor, unselectedColor, rn.n_2.l(scope, 1898711493, new c1.k1_2(pair, 4, modifier)), scope, 12585984, 16);
                    position = next;
                }
                l_2 sentinel1 = q1.x_2.a;
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
            case 1:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
                renderContent((q1.i_2) p1, ((Number) p2).intValue());
                return unit;
            case 2:
                u2.g1_2 measureScope = (u2.g1_2) p1;
                long constraints = ((o3.a_2) p2).a;
                Intrinsics.checkNotNullParameter(measureScope, "$this$SubcomposeLayout");
                f1.u_2 boxScope = new f1.u_2(measureScope, constraints);
                // The nested kind-1 lambda carries second and the f1.u_2, so its content gets the
                // scope built from these exact constraints.
                List list = measureScope.f0(unit, rn.n_2.m(new DispatchLambda((Function3) this.second, boxScope, this.index, 1), true, -1945019079));
                return ((u2.j0_2) this.first).a(measureScope, list, constraints);
            default:
                renderContent((q1.i_2) p1, ((Number) p2).intValue());
                return unit;
        }
    }

}
