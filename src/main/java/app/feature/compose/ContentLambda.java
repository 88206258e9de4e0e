/*
 * Packs the arguments of one of six composable calls into a single two-argument lambda and runs
 * that call when it is invoked. The constructor stores three untyped arguments, a content lambda,
 * flags, a changed value and a kind. invoke unboxes its changed argument and passes the composer
 * to renderContent. renderContent switches on kind and casts the stored fields to the types its
 * target expects. Kinds 0 to 4 each pick one target, and any other kind falls to the default,
 * which expects a List and two Function1 values.
 */
package app.feature.compose;

import aj.c1_2;

import app.persistence.cursor.k3_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import app.flow.collect.b4_2;
import app.flow.collect.d8_2;

import u2.f1_2;

// Forwards to one of several composables, selected by kind.
public final class ContentLambda extends Lambda implements Function2 {
    /**
     * Drives the switch in both methods, so values outside 0 to 4 all reach the default branch.
     */
    public final int kind;
    /**
     * first, second and third are cast only when renderContent runs, so a field whose type does
     * not fit its kind fails there with ClassCastException rather than at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final dn.b_2 content;
    public final int flags;
    public final int changed;

    public ContentLambda(Object first, Object second, Object third, dn.b_2 content, int flags, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.content = content;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Every branch forwards flags with its lowest bit set through z0 (flags 6 becomes 7, flags 7
     * stays 7), together with the changed value stored at construction.
     */
    public final void renderContent(q1.i_2 composer, int changed) {
        Object first = this.first;
        int kind = this.kind;
        int flags = this.flags;
        dn.b_2 content = this.content;
        Object third = this.third;
        Object second = this.second;
        switch (kind) {
            case 0:
                b0.s_2.g(first, (c2.m_2) second, (b1.b0_2) third, (Function3) content, composer, c0.f_2.z0(flags | 1), this.changed);
                return;
            case 1:
                mg.a_2.e((qn.a_2) first, (c2.m_2) second, (h1.y_2) third, (Function2) content, composer, c0.f_2.z0(flags | 1), this.changed);
                return;
            case 2:
                k3_2.j((o1.q_2) first, (d8_2) second, (b4_2) third, (Function2) content, composer, c0.f_2.z0(flags | 1), this.changed);
                return;
            case 3:
                androidx.compose.ui.layout.a_2.d((f1_2) first, (c2.m_2) second, (Function2) third, (Function2) content, composer, c0.f_2.z0(flags | 1), this.changed);
                return;
            case 4:
                q3.g_2.a((q3.o_2) first, (qn.a_2) second, (q3.p_2) third, (Function2) content, composer, c0.f_2.z0(flags | 1), this.changed);
                return;
            default:
                c1_2.g((List) first, (Function1) second, (Function1) third, (qn.a_2) content, composer, c0.f_2.z0(flags | 1), this.changed);
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                renderContent((q1.i_2) composer, ((Number) changed).intValue());
                return unit;
            case 1:
                renderContent((q1.i_2) composer, ((Number) changed).intValue());
                return unit;
            case 2:
                renderContent((q1.i_2) composer, ((Number) changed).intValue());
                return unit;
            case 3:
                renderContent((q1.i_2) composer, ((Number) changed).intValue());
                return unit;
            case 4:
                renderContent((q1.i_2) composer, ((Number) changed).intValue());
                return unit;
            default:
                renderContent((q1.i_2) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
