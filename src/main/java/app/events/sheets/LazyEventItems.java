/*
 * Builds each row of a lazy list of status options. For a given index it emits an EventListRow
 * whose modifier carries an EventStatusClickAction for that index. The row's two content slots are
 * EventListItemContent variants 0 and 1. All of them share the same list and onStatusSelected
 * callback.
 */
package app.events.sheets;

import eventui.EventComposables;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LazyEventItems extends Lambda implements Function4 {
    public final Function2 onStatusSelected;
    public final List options;

    public LazyEventItems(Function2 onSelected, List list) {
        super(4);
        onStatusSelected = onSelected;
        options = list;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) o;
        int index = ((Number) o1).intValue();
        q1.i_2 composer = (q1.i_2) o2;
        int changed = ((Number) o3).intValue();
        // A null item scope throws here, before anything is drawn.
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        q1.w_2 skipComposer;
        // If bits 0x70 of changed are clear, 32 or 16 is ORed in, depending on composer.d(index).
        // The result masked with 0x2d1 must equal 144 to skip. For example, changed 0x80 with d
        // returning false gives 0x90, which is 144, so a true C() leads to V() and no row is
        // drawn.
        if ((((changed & 0x70) == 0 ? changed | (((q1.w_2) composer).d(index) ? 32 : 16) : changed) & 0x2d1) == 144
                && (skipComposer = (q1.w_2) composer).C()) {
            skipComposer.V();
        } else {
            c1.l_2 traceMarker = q1.x_2.a;
            c2.j_2 emptyModifier = c2.j_2.c;
            Function2 onSelected = this.onStatusSelected;
            List list = options;
            EventComposables.EventListRow(androidx.compose.foundation.a_2.k(emptyModifier, new EventStatusClickAction(index, list, onSelected)),
                    rn.n_2.l(composer, -206509894, new EventListItemContent(index, 0, list)), null, false, null, null,
                    rn.n_2.l(composer, -700805995, new EventListItemContent(index, 1, list)), composer, 1572912, 60);
        }
        return Unit.INSTANCE;
    }
}
