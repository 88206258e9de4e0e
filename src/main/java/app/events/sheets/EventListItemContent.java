/*
 * Draws one of two parts of a status option row, chosen by variant. A variant of 0 shows the
 * option's icon, with its label as the description. Any other value shows the label as plain text.
 * Both variants read the EventStatusOption at index from the shared list. The index must therefore
 * lie inside the list, or get throws IndexOutOfBoundsException.
 */
package app.events.sheets;

import eventmodel.EventStatusOption;

import g3.d0_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.flow.collect.u1_2;
import app.flow.collect.x7_2;

public final class EventListItemContent extends Lambda implements Function2 {
    public final int variant;
    public final List options;
    public final int index;

    /**
     * The arguments come in the order position, kind, list, which is not the field order.
     * LazyEventItems passes the row index first, then 0 or 1 as kind.
     */
    public EventListItemContent(int position, int kind, List list) {
        super(2);
        variant = kind;
        options = list;
        index = position;
    }

    public final void render(q1.i_2 composer, int changed) {
        int variant = this.variant;
        int position = index;
        List list = options;
        switch (variant) {
            case 0:
                {
                    // If the masked changed bits equal 2 and the composer's C() returns true, V()
                    // is called and the method returns without drawing. Each variant repeats this
                    // check.
                    if ((changed & 0xb) == 2) {
                        q1.w_2 skipComposer = (q1.w_2) composer;
                        if (skipComposer.C()) {
                            skipComposer.V();
                            return;
                        }
                    }
                    c1.l_2 traceMarker = q1.x_2.a;
                    // The icon resource id is turned into a k2.c_2 painter through the composer.
                    // The painter is then passed with the label and the value 25.
                    k2.c_2 painter = com.bumptech.glide.c_2.X(((EventStatusOption) list.get(position)).iconRes, composer);
                    String label = ((EventStatusOption) list.get(position)).label;
                    c2.j_2 emptyModifier = c2.j_2.c;
                    e4.m_2 spacingRef = o3.d_2.L;
                    u1_2.a(painter, label, androidx.compose.foundation.layout.c_2.i(emptyModifier, 25), h2.r_2.c, composer, 3464, 0);
                    return;
                }
            default:
                {
                    if ((changed & 0xb) == 2) {
                        q1.w_2 skipComposer = (q1.w_2) composer;
                        if (skipComposer.C()) {
                            skipComposer.V();
                            return;
                        }
                    }
                    c1.l_2 traceMarker = q1.x_2.a;
                    // Only the label is passed here, together with d0_2.n0. The icon is not used
                    // in this variant.
                    x7_2.b(((EventStatusOption) list.get(position)).label, null, 0L, 0L, null, d0_2.n0, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 196608, 0, 131038);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Unit unit = Unit.INSTANCE;
        // Both branches are identical, because render does the real dispatch on variant. The boxed
        // int is unboxed through Number.
        switch (variant) {
            case 0:
                render((q1.i_2) o, ((Number) o2).intValue());
                return unit;
            default:
                render((q1.i_2) o, ((Number) o2).intValue());
                return unit;
        }
    }
}
