/*
 * Semantics block for a "$this$semantics" receiver: it writes a fixed true flag, a mapping
 * function, one of two text values chosen by selected, optional click and extra actions, and a
 * description. Each property write goes through a z2.r_2 key and the matching entry of z2.t_2.a,
 * and each action is wrapped in z2.a_2 with a null first argument.
 */
package app.tasks2;

import app.tasks2.n2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class SemanticsBlock extends Lambda implements Function1 {

    public final Object state;
    public final Object stateValue;
    public final Object onClick;
    public final Object onAction;
    public final Object stateDescription;
    public final boolean selected;

    /**
     * state is later cast to Function1 and onClick to Function2, so their objects must implement
     * those interfaces or invoke throws ClassCastException.
     */
    public SemanticsBlock(h1.c0_2 state, boolean selected, z2.h_2 stateValue, n2_2 onClick, a1.x_2 onAction, z2.b_2 stateDescription) {
        this.state = state;
        this.selected = selected;
        this.stateValue = stateValue;
        this.onClick = onClick;
        this.onAction = onAction;
        this.stateDescription = stateDescription;
        super(1);
    }

    public final Object invoke(Object p1) {
        z2.v_2 receiver = (z2.v_2) p1;
        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        KProperty[] properties = z2.t_2.a;
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        z2.u_2 flagKey = z2.r_2.l;
        KProperty[] delegatedProperties = z2.t_2.a;
        flagKey.a(receiver, delegatedProperties[6], Boolean.TRUE);
        Function1 mapping = (Function1) this.state;
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(mapping, "mapping");
        z2.u_2 mappingKey = z2.r_2.C;
        z2.j_2 configuration = (z2.j_2) receiver;
        configuration.e(mappingKey, mapping);
        boolean isSelected = this.selected;
        Object value = this.stateValue;
        // selected true stores stateValue under r_2.p with property entry 9, false under r_2.o
        // with entry 8, so only one of the two keys is set per call.
        if (isSelected) {
            z2.h_2 text = (z2.h_2) value;
            Intrinsics.checkNotNullParameter(receiver, "<this>");
            Intrinsics.checkNotNullParameter(text, "<set-?>");
            z2.r_2.p.a(receiver, delegatedProperties[9], text);
        } else {
            z2.h_2 text = (z2.h_2) value;
            Intrinsics.checkNotNullParameter(receiver, "<this>");
            Intrinsics.checkNotNullParameter(text, "<set-?>");
            z2.r_2.o.a(receiver, delegatedProperties[8], text);
        }
        Function2 clickAction = (Function2) this.onClick;
        // A null onClick or onAction just leaves that action unset; the other writes still happen.
        if (clickAction != null) {
            Intrinsics.checkNotNullParameter(receiver, "<this>");
            configuration.e(z2.i_2.d, new z2.a_2(null, clickAction));
        }
        Function1 action = (Function1) this.onAction;
        if (action != null) {
            Intrinsics.checkNotNullParameter(receiver, "<this>");
            Intrinsics.checkNotNullParameter(action, "action");
            configuration.e(z2.i_2.e, new z2.a_2(null, action));
        }
        z2.b_2 description = (z2.b_2) this.stateDescription;
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        // Runs last; a null description fails the check above before this write.
        z2.r_2.f.a(receiver, delegatedProperties[16], description);
        return Unit.INSTANCE;
    }
}
